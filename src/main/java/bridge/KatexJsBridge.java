package bridge;

import android.webkit.JavascriptInterface;

import com.alrebex.pidtuner.app.InternalModelControlFragment;

import listeners.TuningValueListener;

/**
 * The object a formula page reaches as "Android": it gives the page the IMC model equations and
 * passes a tapped model on to the sheet (listener) or the IMC screen (fragment).
 */
public final class KatexJsBridge {
    public InternalModelControlFragment fragment;
    public TuningValueListener listener;

    /** The TeX of a process model (P, PD, PI, PID1, PID2), or of the lambda-tuning model for "". */
    @JavascriptInterface
    public String setModelEquation(String model) {
        // Any other string gets the lambda-tuning equation, including ""; a null model throws
        // NullPointerException, as any switch on a null String does.
        return switch (model) {
            case "P" -> "G(s) = \\frac{K}{s}";
            case "PD" -> "G(s) = \\frac{K}{s (T s + 1)}";
            case "PI" -> "G(s) = \\frac{K}{T s + 1}";
            case "PID1" -> "G(s) = \\frac{K}{(T_1 s + 1)(T_2 s + 1)}";
            case "PID2" -> "G(s) = \\frac{K}{T^2 s^2 + 2 \\zeta T s + 1}";
            default -> "G(s) = \\frac{K e^{-\\theta s}}{T s + 1}";
        };
    }

    /**
     * Pages call this on the WebView's bridge thread, not the UI thread.
     */
    @JavascriptInterface
    public void onValueSelected(String model) {
        // The sheet listener wins when both are set; with neither set, the tap is dropped.
        if (listener != null) {
            listener.onValueSelected(model);
        } else if (fragment != null) {
            fragment.onValueSelected(model);
        }
    }
}
