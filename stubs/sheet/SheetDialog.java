// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialog.
package sheet;

import android.app.Dialog;
import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SheetDialog extends Dialog {
    public final BottomSheetBehavior behavior = new BottomSheetBehavior();
    public final FrameLayout container;
    public EdgeToEdgeCallback edgeToEdgeCallback;

    public SheetDialog(Context context) {
        super(context);
        container = new FrameLayout(context);
        setContentView(container);
    }
}
