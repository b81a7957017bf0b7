// Stand-in for AppCompat's context-available listener: restores the delegate's saved state.
package compat;

import android.content.Context;
import android.os.Bundle;

public final class ContextAvailableHook {
    public final CompatActivity activity;

    public ContextAvailableHook(CompatActivity activity) {
        this.activity = activity;
    }

    public void onContextAvailable(Context context) {
        // AppCompat's listener also runs the delegate's onCreate here.
        Bundle state = activity.savedStateController.registry.consumeRestoredState("androidx:appcompat");
        if (state != null) {
            activity.getCompatDelegate().title = state.getCharSequence("title");
        }
    }
}
