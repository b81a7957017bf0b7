package validation;

import android.widget.EditText;

import parsing.NumberParser;

/**
 * Checks of the form fields.
 */
public final class InputValidator {

    /** True when the field is empty or does not hold a number. */
    public static boolean isInvalid(EditText field) {
        String text = field.getText().toString();
        // Blank or spaces-only text counts as invalid before any parse is tried.
        if (text.trim().isEmpty()) {
            return true;
        }
        try {
            NumberParser.parseDouble(text);
            return false;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * This is plain concatenation: join("a", ", ", "b") gives "a, b", and a null part becomes
     * "null".
     */
    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }
}
