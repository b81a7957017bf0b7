/*
 * Static helpers that switch any number of TextInputLayouts between VISIBLE and GONE in one call.
 * GONE also removes the field's layout space.
 */
package fields;

import android.content.Context;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Shows and hides form fields; a hidden field also loses its error.
 */
public final class TextFieldUtils {

    public static void showFields(Context context, TextInputLayout... layouts) {
        for (TextInputLayout layout : layouts) {
            layout.setVisibility(View.VISIBLE);
        }
    }

    public static void hideFields(Context context, TextInputLayout... layouts) {
        for (TextInputLayout layout : layouts) {
            // The error is cleared here because showFields only changes visibility, so a stale
            // message would otherwise come back with the field.
            layout.setError(null);
            layout.setErrorEnabled(false);
            layout.setVisibility(View.GONE);
        }
    }
}
