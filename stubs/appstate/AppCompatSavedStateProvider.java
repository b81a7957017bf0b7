// Stand-in for AppCompat's saved-state provider: saves the delegate's title with the activity.
package appstate;

import android.os.Bundle;

import compat.CompatActivity;
import registry.StateRegistry;

public final class AppCompatSavedStateProvider implements StateRegistry.SavedStateProvider {
    public final CompatActivity activity;

    public AppCompatSavedStateProvider(CompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public Bundle saveState() {
        Bundle state = new Bundle();
        state.putCharSequence("title", activity.getCompatDelegate().title);
        return state;
    }
}
