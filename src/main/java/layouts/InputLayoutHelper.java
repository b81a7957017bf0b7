package layouts;

import android.content.Context;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Puts form fields back as they start: shown and without errors.
 */
public final class InputLayoutHelper {

    /**
     * This changes only error and visibility; the hint text is left as it is.
     */
    public static void resetHints(Context context, TextInputLayout... layouts) {
        for (TextInputLayout layout : layouts) {
            layout.setError(null);
            layout.setErrorEnabled(false);
            layout.setVisibility(View.VISIBLE);
        }
    }
}
