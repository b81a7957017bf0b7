package databinding;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

/**
 * The views of the donation screen that it keeps: the root, the chip group and the two buttons.
 */
public final class FragmentDonationBinding {
    public final NestedScrollView root;
    public final ChipGroup chipGroup;
    public final MaterialButton donateButton;
    public final MaterialButton manageButton;
    public final int kind;

    /**
     * Both buttons share one type, so passing donateButton and manageButton in the wrong order
     * still compiles.
     */
    public FragmentDonationBinding(NestedScrollView root, ChipGroup chipGroup, MaterialButton donateButton, MaterialButton manageButton, int kind) {
        this.root = root;
        this.chipGroup = chipGroup;
        this.donateButton = donateButton;
        this.manageButton = manageButton;
        this.kind = kind;
    }
}
