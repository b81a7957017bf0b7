// Stand-in for Kotlin's KClass.qualifiedName.
package naming;

import lang.ClassRef;

public final class ClassNames {

    public static String canonicalName(ClassRef clazz) {
        return clazz.jClass.getCanonicalName();
    }
}
