// Stand-in for androidx CoordinatorLayout.LayoutParams (a child's behavior).
package coordinator;

import android.widget.FrameLayout;

public class ChildLayoutParams extends FrameLayout.LayoutParams {
    public Object behavior;

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }
}
