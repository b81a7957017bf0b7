/*
 * Keeps four views of the results screen plus an int kind, all final and set once by the
 * constructor.
 */
package resultbinding;

import android.view.View;

/**
 * The views of the results screen's layout.
 */
public final class TuningResultBinding {
    public final View root;
    public final View resultContainer;
    public final View webView;
    public final View divider;
    public final int kind;

    /**
     * The four View parameters share one type, so their order must match the fields.
     */
    public TuningResultBinding(View root, View resultContainer, View webView, View divider, int kind) {
        this.root = root;
        this.resultContainer = resultContainer;
        this.webView = webView;
        this.divider = divider;
        this.kind = kind;
    }
}
