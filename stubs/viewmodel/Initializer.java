// Stand-in for androidx.lifecycle.viewmodel.ViewModelInitializer.
package viewmodel;

import functions.InitializerFunction;

import lang.ClassRef;

public final class Initializer {
    public final ClassRef clazz;
    public final InitializerFunction initializer;

    public Initializer(ClassRef clazz, InitializerFunction initializer) {
        this.clazz = clazz;
        this.initializer = initializer;
    }
}
