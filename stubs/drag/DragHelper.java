// Stand-in for AndroidX's ViewDragHelper: moves a released view along its settle animation.
package drag;

import android.view.View;
import android.widget.OverScroller;

public final class DragHelper {
    public final OverScroller scroller;
    // The view being settled, or null
    public View captured;

    public DragHelper(OverScroller scroller) {
        this.scroller = scroller;
    }

    /** Moves the view one step; true while it is still settling. */
    public boolean continueSettling() {
        if (captured == null) {
            return false;
        }
        boolean moving = scroller.computeScrollOffset();
        // No callback hears of the move here, unlike ViewDragHelper.
        captured.offsetLeftAndRight(scroller.getCurrX() - captured.getLeft());
        captured.offsetTopAndBottom(scroller.getCurrY() - captured.getTop());
        if (!moving) {
            captured = null;
        }
        return moving;
    }
}
