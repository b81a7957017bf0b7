package web;

import android.annotation.SuppressLint;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import model.ControlAlgorithm;
import model.ControllerType;

/**
 * Sets up the web views that show formulas from the katex_function_layout.html asset.
 */
public final class WebViewConfigurator {
    public static final String PAGE = "file:///android_asset/katex_function_layout.html";
    /**
     * Backslashes are doubled twice: once for Java and once more because show() puts the text
     * inside a single-quoted JavaScript literal.
     */
    public static final String PID_EQUATION = "u(t) = K_p e(t) + \\\\frac{K_p}{T_i} \\\\int_0^t e(\\\\tau) d\\\\tau + K_p T_d \\\\frac{de(t)}{dt}";
    public static final String PROCESS_MODEL = "G(s) = \\\\frac{K e^{-Ls}}{T s + 1}";

    /** Shows the general PID equation. */
    public static void setupEquation(WebView webView, boolean darkMode) {
        show(webView, PID_EQUATION, darkMode);
    }

    /** Shows the process model the forms' values describe. */
    public static void configure(WebView webView, boolean darkMode) {
        show(webView, PROCESS_MODEL, darkMode);
    }

    /** Shows the control law of one algorithm. */
    public static void configure(WebView webView, ControlAlgorithm algorithm, boolean darkMode) {
        String integral = " + \\\\frac{1}{T_i} \\\\int_0^t e(\\\\tau) d\\\\tau";
        String derivative = " + T_d \\\\frac{de(t)}{dt}";
        // An exhaustive switch over the enum, so a new ControlAlgorithm constant won't compile
        // until it gets a case here.
        String law = switch (algorithm) {
            case P -> "e(t)";
            case PI -> "e(t)" + integral;
            case PD -> "e(t)" + derivative;
            case PID -> "e(t)" + integral + derivative;
        };
        show(webView, "u(t) = K_p \\\\left(" + law + "\\\\right)", darkMode);
    }

    /** Shows the transfer function of the controller computed for one variant of a rule. */
    public static void setupControllerEquation(WebView webView, ControllerType type, boolean darkMode) {
        // The enum's toString() text becomes the subscript.
        show(webView, "C_{" + type + "}(s) = K_p \\\\left(1 + \\\\frac{1}{T_i s} + T_d s\\\\right)", darkMode);
    }

    @SuppressLint("SetJavaScriptEnabled")
    static void show(WebView webView, String tex, boolean darkMode) {
        webView.getSettings().setJavaScriptEnabled(true);
        // Color 0 is fully transparent, so whatever lies behind the view shows through.
        webView.setBackgroundColor(0);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs only once the page has finished loading, because updateEquation is looked
                // up in the loaded page. JavaScript must be on for this call to work.
                view.evaluateJavascript("updateEquation('" + tex + "', " + darkMode + ")", null);
            }
        });
        webView.loadUrl(PAGE);
    }
}
