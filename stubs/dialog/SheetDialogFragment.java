// Stand-in for Material's BottomSheetDialogFragment: shows the fragment's view in a dialog.
package dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import fragment.FragmentController;
import fragments.BaseFragment;

public class SheetDialogFragment extends BaseFragment {
    public Dialog dialog;

    public void show(FragmentController manager, String tag) {
        manager.add(null, this, tag);
        // A plain dialog here; Material shows a BottomSheetDialog.
        dialog = new Dialog(requireContext());
        if (view != null) {
            dialog.setContentView(view);
        }
        dialog.setOnDismissListener(this::onDismiss);
        dialog.show();
    }

    /** Called when the dialog closes: the fragment leaves its manager. */
    public void onDismiss(DialogInterface dialog) {
        fragmentManager.remove(this);
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
