// Stand-in for AndroidX's SavedStateRegistry: named providers whose state is saved with the activity.
package registry;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class StateRegistry {
    public interface SavedStateProvider {
        Bundle saveState();
    }

    public static final String KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";
    public final LinkedHashMap<String, SavedStateProvider> providers = new LinkedHashMap<>();
    public Bundle restoredState;

    public void registerProvider(String key, SavedStateProvider provider) {
        if (providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        providers.put(key, provider);
    }

    /** The state saved under key last time, handed out once. */
    public Bundle consumeRestoredState(String key) {
        // Before restoreState this returns null, where AndroidX throws.
        if (restoredState == null) {
            return null;
        }
        Bundle state = restoredState.getBundle(key);
        restoredState.remove(key);
        return state;
    }

    public void restoreState(Bundle savedState) {
        restoredState = savedState != null ? savedState.getBundle(KEY) : null;
    }

    public void performSave(Bundle outState) {
        // Restored state that was never consumed is dropped here; AndroidX saves it again.
        Bundle states = new Bundle();
        for (java.util.Map.Entry<String, SavedStateProvider> entry : providers.entrySet()) {
            states.putBundle(entry.getKey(), entry.getValue().saveState());
        }
        outState.putBundle(KEY, states);
    }
}
