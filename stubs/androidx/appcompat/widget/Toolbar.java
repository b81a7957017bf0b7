// Stand-in for AndroidX AppCompat's Toolbar: the framework toolbar with the members the app calls.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import widget.ToolbarMenuItemListener;

public class Toolbar extends android.widget.Toolbar {
    public boolean backInvokedCallbackEnabled;
    // Menu providers, and the listener asked when none of them handles an item.
    public final androidx.core.view.MenuHostHelper f0 = new androidx.core.view.MenuHostHelper(this::invalidate);
    public ToolbarMenuItemListener h0;

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBackInvokedCallbackEnabled(boolean enabled) {
        // Only stored; AppCompat also updates back handling.
        backInvokedCallbackEnabled = enabled;
    }
}
