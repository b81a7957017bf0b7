package web;

import android.annotation.SuppressLint;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Sets up the web views that show formulas from the katex_function_layout.html asset.
 */
public final class WebViewConfigurator {
    public static final String PAGE = "file:///android_asset/katex_function_layout.html";
    public static final String PID_EQUATION = "u(t) = K_p e(t) + \\\\frac{K_p}{T_i} \\\\int_0^t e(\\\\tau) d\\\\tau + K_p T_d \\\\frac{de(t)}{dt}";

    /** Shows the general PID equation. */
    @SuppressLint("SetJavaScriptEnabled")
    public static void setupEquation(WebView webView, boolean darkMode) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setBackgroundColor(0);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                view.evaluateJavascript("updateEquation('" + PID_EQUATION + "', " + darkMode + ")", null);
            }
        });
        webView.loadUrl(PAGE);
    }
}
