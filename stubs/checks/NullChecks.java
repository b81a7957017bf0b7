// Stand-in for Kotlin's Intrinsics.checkNotNullExpressionValue: a value must not be null.
package checks;

public final class NullChecks {
    public static void checkValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
