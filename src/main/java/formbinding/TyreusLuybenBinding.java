/*
 * Holds the Tyreus-Luyben form's nine views, set once by the constructor. Every field is typed
 * only as View, so any widget-specific call needs a cast first.
 */
package formbinding;

import android.view.View;

/**
 * The views of the Tyreus-Luyben form.
 */
public final class TyreusLuybenBinding {
    public final View root;
    public final View submitButton;
    public final View piCheckBox;
    public final View pidCheckBox;
    public final View gainInput;
    public final View timeInput;
    public final View gainLayout;
    public final View timeLayout;
    public final View webView;

    /**
     * All nine parameters share the View type, so argument order alone ties each view to its
     * field.
     */
    public TyreusLuybenBinding(View root, View submitButton, View piCheckBox, View pidCheckBox, View gainInput,
            View timeInput, View gainLayout, View timeLayout, View webView) {
        this.root = root;
        this.submitButton = submitButton;
        this.piCheckBox = piCheckBox;
        this.pidCheckBox = pidCheckBox;
        this.gainInput = gainInput;
        this.timeInput = timeInput;
        this.gainLayout = gainLayout;
        this.timeLayout = timeLayout;
        this.webView = webView;
    }
}
