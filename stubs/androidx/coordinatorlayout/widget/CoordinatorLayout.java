// Stand-in for AndroidX's CoordinatorLayout: a frame that stacks the app bar, content and floating button.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import viewcompat.WindowInsetsWrapper;

/**
 * No behaviors run; children simply stack.
 */
public class CoordinatorLayout extends FrameLayout {
    // Last applied insets, and whether they have a top inset to draw behind the status bar.
    public WindowInsetsWrapper J;
    public boolean K;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
