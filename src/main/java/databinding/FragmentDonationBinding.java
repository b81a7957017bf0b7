package databinding;

import android.view.View;

/**
 * The views of the donation screen that it keeps: the root, the chip group and the two buttons.
 */
public final class FragmentDonationBinding {
    public final View root;
    public final View chipGroup;
    public final View donateButton;
    public final View manageButton;
    public final int kind;

    public FragmentDonationBinding(View root, View chipGroup, View donateButton, View manageButton, int kind) {
        this.root = root;
        this.chipGroup = chipGroup;
        this.donateButton = donateButton;
        this.manageButton = manageButton;
        this.kind = kind;
    }
}
