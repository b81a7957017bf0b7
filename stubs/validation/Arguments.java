// Stand-in for Play services' Preconditions.checkNotEmpty: a string argument must not be empty.
package validation;

public final class Arguments {
    public static String requireNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
