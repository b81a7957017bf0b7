// Stand-in for Material's sheet settle task: runs its step once per frame while the sheet settles.
package sheets;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SettleTask {
    public final SideSheetBehavior sheet;
    public int targetState;
    public boolean pending;
    // The settle step (it clears pending and calls settle again while the sheet moves)
    public Runnable step;

    public SettleTask(SideSheetBehavior sheet) {
        this.sheet = sheet;
    }

    /** Settles the sheet toward state: the step runs on the next frame, once. */
    public void settle(int state) {
        targetState = state;
        if (!pending && sheet.view != null && step != null) {
            pending = true;
            sheet.view.postOnAnimation(step);
        }
    }
}
