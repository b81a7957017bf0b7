package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The views of the forms with fifteen bound views (Chien-Hrones-Reswick, Ziegler-Nichols), in the
 * order each form passes them: root, button, then the form's controls. The views from f to k
 * differ by form.
 */
public final class FormBinding {
    public final NestedScrollView root;
    public final Button calculateButton;
    public final CheckBox pCheckBox;
    public final CheckBox piCheckBox;
    public final CheckBox pidCheckBox;
    /**
     * The views from f to k are typed as plain View because their types differ by form; only the
     * form that passed them knows what to cast them to.
     */
    public final View f;
    public final View g;
    public final View h;
    public final View i;
    public final View j;
    public final View k;
    public final TextInputLayout firstLayout;
    public final TextInputLayout secondLayout;
    public final TextInputLayout thirdLayout;
    public final WebView webView;

    /**
     * The arguments are positional, and the three CheckBoxes, the six Views and the three layouts
     * each share a type, so a swapped argument still compiles.
     */
    public FormBinding(NestedScrollView root, Button calculateButton, CheckBox pCheckBox, CheckBox piCheckBox, CheckBox pidCheckBox, View f,
            View g, View h, View i, View j, View k, TextInputLayout firstLayout, TextInputLayout secondLayout, TextInputLayout thirdLayout,
            WebView webView) {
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
