package databinding;

import android.view.View;

/**
 * The views of the forms with fifteen bound views (Chien-Hrones-Reswick, Ziegler-Nichols), in the
 * order each form passes them: root, button, then the form's controls. The views from f to k
 * differ by form.
 */
public final class FormBinding {
    public final View root;
    public final View calculateButton;
    public final View pCheckBox;
    public final View piCheckBox;
    public final View pidCheckBox;
    public final View f;
    public final View g;
    public final View h;
    public final View i;
    public final View j;
    public final View k;
    public final View firstLayout;
    public final View secondLayout;
    public final View thirdLayout;
    public final View webView;

    public FormBinding(View root, View calculateButton, View pCheckBox, View piCheckBox, View pidCheckBox, View f,
            View g, View h, View i, View j, View k, View firstLayout, View secondLayout, View thirdLayout,
            View webView) {
        this.root = root;
        this.calculateButton = calculateButton;
        this.pCheckBox = pCheckBox;
        this.piCheckBox = piCheckBox;
        this.pidCheckBox = pidCheckBox;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.webView = webView;
    }
}
