/*
 * Holds the IMC form's seventeen view references, set once by the constructor and read directly
 * through public final fields. Besides the P, PD, PI and PID check boxes and four edit texts, it
 * keeps a switch and two buttons: one typed as a MaterialButton and one as a plain Button.
 */
package databinding;

import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The views of the IMC form.
 */
public final class InternalModelControlBinding {
    public final NestedScrollView root;
    public final MaterialButton materialButton;
    public final Button button;
    public final CheckBox pCheckBox;
    public final CheckBox pdCheckBox;
    public final CheckBox piCheckBox;
    public final CheckBox pidCheckBox;
    /**
     * The four edit texts are named for gain, delay, integral and derivative, and their order is
     * the order the constructor takes them in.
     */
    public final TextInputEditText gainInput;
    public final TextInputEditText delayInput;
    public final TextInputEditText integralInput;
    public final TextInputEditText derivativeInput;
    public final SwitchMaterial advancedSwitch;
    /**
     * The layouts follow the inputs' positional order, with delay in second place, but only
     * delayInputLayout is named for its field; the others are named first, second and third.
     */
    public final TextInputLayout firstInputLayout;
    public final TextInputLayout delayInputLayout;
    public final TextInputLayout secondInputLayout;
    public final TextInputLayout thirdInputLayout;
    public final WebView webView;

    /**
     * Seventeen positional parameters with repeated types mean that two CheckBoxes, two
     * TextInputEditTexts or two TextInputLayouts swapped at the call site still compile, so the
     * call must follow this exact order.
     */
    public InternalModelControlBinding(NestedScrollView root, MaterialButton materialButton, Button button,
            CheckBox pCheckBox, CheckBox pdCheckBox, CheckBox piCheckBox, CheckBox pidCheckBox,
            TextInputEditText gainInput, TextInputEditText delayInput, TextInputEditText integralInput,
            TextInputEditText derivativeInput, SwitchMaterial advancedSwitch, TextInputLayout firstInputLayout,
            TextInputLayout delayInputLayout, TextInputLayout secondInputLayout, TextInputLayout thirdInputLayout,
            WebView webView) {
        this.root = root;
        this.materialButton = materialButton;
        this.button = button;
        this.pCheckBox = pCheckBox;
        this.pdCheckBox = pdCheckBox;
        this.piCheckBox = piCheckBox;
        this.pidCheckBox = pidCheckBox;
        this.gainInput = gainInput;
        this.delayInput = delayInput;
        this.integralInput = integralInput;
        this.derivativeInput = derivativeInput;
        this.advancedSwitch = advancedSwitch;
        this.firstInputLayout = firstInputLayout;
        this.delayInputLayout = delayInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
        this.webView = webView;
    }
}
