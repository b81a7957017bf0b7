package g0;

import android.view.View;

/**
 * The views of the donation screen that it keeps: the root, the chip group and the two buttons.
 */
public final class r_2 {
    public final View root;
    public final View x;
    public final View y;
    public final View z;
    public final int kind;

    public r_2(View root, View chipGroup, View donateButton, View manageButton, int kind) {
        this.root = root;
        this.x = chipGroup;
        this.y = donateButton;
        this.z = manageButton;
        this.kind = kind;
    }
}
