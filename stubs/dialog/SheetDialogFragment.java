// Stand-in for Material's BottomSheetDialogFragment: shows the fragment's view in a dialog.
package dialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import fragment.FragmentController;
import fragments.BaseFragment;

public class SheetDialogFragment extends BaseFragment {
    public Dialog dialog;

    public void show(FragmentController manager, String tag) {
        manager.add(null, this, tag);
        dialog = new Dialog(requireContext());
        if (view != null) {
            dialog.setContentView(view);
        }
        dialog.setOnDismissListener(d -> manager.remove(this));
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
