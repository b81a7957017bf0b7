// Stand-in for AndroidX Lifecycle's SavedStateViewModelFactory: makes a view model of a given class.
package androidx.lifecycle;

import android.app.Application;
import android.os.Bundle;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class SavedStateViewModelFactory {
    public final Application application;
    public final Object owner;
    public final Bundle defaultArgs;

    public SavedStateViewModelFactory(Application application, Object owner, Bundle defaultArgs) {
        this.application = application;
        this.owner = owner;
        this.defaultArgs = defaultArgs;
    }

    /** Calls the class's (Application) constructor, or its no-argument one. */
    public ViewModel create(KClass modelClass) {
        // Never passes a SavedStateHandle, unlike AndroidX's factory, which gives one to models
        // whose constructor takes it.
        Class<?> jClass = JvmClassMappingKt.getJavaClass(modelClass);
        try {
            try {
                return (ViewModel) jClass.getConstructor(Application.class).newInstance(application);
            } catch (NoSuchMethodException e) {
                return (ViewModel) jClass.getConstructor().newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + jClass, e);
        }
    }
}
