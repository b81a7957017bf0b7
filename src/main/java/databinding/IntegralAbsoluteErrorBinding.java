/*
 * Holds thirteen view references that are set once by the constructor and read through public
 * final fields. It does no lookup or logic of its own.
 */
package databinding;

import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The views of the forms with four check boxes and three fields (Cohen-Coon, IAE, ITAE), in
 * layout order.
 */
public final class IntegralAbsoluteErrorBinding {
    public final NestedScrollView root;
    public final Button calculateButton;
    /**
     * The four check boxes are known only by position. Which controller each one selects comes
     * from the layout order, not from the field names.
     */
    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;
    public final CheckBox thirdCheckBox;
    public final CheckBox fourthCheckBox;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;
    /**
     * The layouts are kept apart from the edit texts so that a whole field can be shown, hidden or
     * given an error, as TextFieldUtils and InputLayoutHelper do with TextInputLayout arguments.
     */
    public final TextInputLayout firstLayout;
    public final TextInputLayout secondLayout;
    public final TextInputLayout thirdLayout;
    public final WebView webView;

    /**
     * The parameters are positional and several share a type. Swapping two check boxes, two inputs
     * or two layouts at the call site still compiles but binds the wrong view, so callers must
     * follow the layout order exactly.
     */
    public IntegralAbsoluteErrorBinding(NestedScrollView root, Button calculateButton, CheckBox firstCheckBox,
            CheckBox secondCheckBox, CheckBox thirdCheckBox, CheckBox fourthCheckBox, TextInputEditText firstInput,
            TextInputEditText secondInput, TextInputEditText thirdInput, TextInputLayout firstLayout,
            TextInputLayout secondLayout, TextInputLayout thirdLayout, WebView webView) {
        this.root = root;
        this.calculateButton = calculateButton;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
        this.fourthCheckBox = fourthCheckBox;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.webView = webView;
    }
}
