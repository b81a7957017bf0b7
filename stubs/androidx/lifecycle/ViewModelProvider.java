// Stand-in for AndroidX Lifecycle's ViewModelProvider: the store's view model under a key, made once.
package androidx.lifecycle;

import kotlin.reflect.KClass;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelProvider {
    public final ViewModelStore store;
    public final SavedStateViewModelFactory factory;
    public final CreationExtras extras;

    public ViewModelProvider(ViewModelStore store, SavedStateViewModelFactory factory, CreationExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    // The view model under key, made when the store has none of that class
    public ViewModel get(String key, KClass modelClass) {
        ViewModel model = store.map.get(key);
        if (!modelClass.isInstance(model)) {
            // AndroidX also passes the extras; this stub does not.
            model = factory.create(modelClass);
            store.map.put(key, model);
        }
        return model;
    }
}
