package ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

/**
 * View lookups shared by the screens.
 */
public final class ViewUtils {

    /**
     * Finds a view by id among the descendants of root's children, or null when root holds none.
     */
    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        // root itself is never matched: only its children and their descendants are searched,
        // first child first, and the first hit is returned.
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** Shows a short message from a string resource. */
    public static void showToast(Context context, int messageId) {
        // messageId must be a string resource id, or Resources.NotFoundException is thrown.
        Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
    }
}
