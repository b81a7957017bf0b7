// Stand-in for Kotlin's Reflection.getOrCreateKotlinClass.
package N4;

import lang.ClassRef;

public final class o_2 {
    public static ClassRef a(Class<?> jClass) {
        return new ClassRef(jClass);
    }
}
