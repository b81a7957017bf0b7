package webclient;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Locale;

import model.ProcessParameters;

/**
 * Fills the formula page with the process values once it has loaded.
 */
public final class KatexWebViewClient extends WebViewClient {
    public final WebView webView;
    public final boolean darkMode;
    public final ProcessParameters parameters;
    public final Locale locale;

    public KatexWebViewClient(WebView webView, boolean darkMode, ProcessParameters parameters, Locale locale) {
        this.webView = webView;
        this.darkMode = darkMode;
        this.parameters = parameters;
        this.locale = locale;
    }

    /** The process values as TeX: K, T and L, or the critical gain and period. */
    public String equation() {
        if (parameters.criticalPeriod != 0) {
            return String.format(locale, "K_{cr} = %.4g, \\\\quad P_{cr} = %.4g", parameters.criticalGain, parameters.criticalPeriod);
        }
        return String.format(locale, "K = %.4g, \\\\quad T = %.4g, \\\\quad L = %.4g",
                parameters.processGain, parameters.timeConstant, parameters.deadTime);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        view.evaluateJavascript("updateEquation('" + equation() + "', " + darkMode + ")", null);
    }
}
