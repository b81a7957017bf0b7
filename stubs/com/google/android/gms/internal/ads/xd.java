// Stand-in for AndroidX Lifecycle's ViewModelProvider: the store's view model under a key, made once.
package com.google.android.gms.internal.ads;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import lang.ClassRef;
import p0.d_2;

public final class xd {
    public final ViewModelStore store;
    public final SavedStateViewModelFactory factory;
    public final d_2 extras;

    public xd(ViewModelStore store, SavedStateViewModelFactory factory, d_2 extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    // get(modelClass, key)
    public ViewModel l(ClassRef modelClass, String key) {
        ViewModel model = store.map.get(key);
        if (!modelClass.jClass.isInstance(model)) {
            model = factory.create(modelClass);
            store.map.put(key, model);
        }
        return model;
    }
}
