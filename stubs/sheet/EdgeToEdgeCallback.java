// Stand-in for BottomSheetDialog's edge-to-edge callback: pads the sheet below the top inset.
package sheet;

import android.view.View;
import android.view.Window;

import viewcompat.WindowInsetsWrapper;

public final class EdgeToEdgeCallback {
    public final View sheet;
    public final WindowInsetsWrapper insets;
    public Window window;

    public EdgeToEdgeCallback(View sheet, WindowInsetsWrapper insets) {
        this.sheet = sheet;
        this.insets = insets;
        // Pads at once; Material pads only under the top inset.
        sheet.setPadding(sheet.getPaddingLeft(), insets.getSystemWindowInsetTop(),
                sheet.getPaddingRight(), sheet.getPaddingBottom());
    }

    public void setWindow(Window window) {
        this.window = window;
    }
}
