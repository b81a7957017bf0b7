package parsing;

/**
 * Reads the numbers typed into the forms.
 */
public final class NumberParser {

    public static double parseDouble(String text) {
        // Spaces are trimmed, and "1e3", "NaN" and "Infinity" are accepted; "1,5" throws
        // NumberFormatException.
        return Double.parseDouble(text);
    }
}
