package webclient;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alrebex.pidtuner.R;

import java.util.Locale;

import model.ProcessParameters;

/**
 * Fills a formula page once it has loaded: with the process values, or, in the model sheet, with
 * the model that the web view stands for, which a tap on the page then chooses.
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

    public KatexWebViewClient(WebView webView, boolean darkMode, Locale locale) {
        this(webView, darkMode, null, locale);
    }

    /** The process values as TeX: K, T and L, or the critical gain and period. */
    public String equation() {
        // A non-zero critical period marks closed-loop values. Otherwise the open-loop K, T and L
        // are shown. parameters must not be null here.
        if (parameters.criticalPeriod != 0) {
            // %.4g keeps four significant digits, e.g. 2 gives "2.000" and 10 gives "10.00". The
            // locale decides the decimal separator.
            return String.format(locale, "K_{cr} = %.4g, \\\\quad P_{cr} = %.4g", parameters.criticalGain, parameters.criticalPeriod);
        }
        return String.format(locale, "K = %.4g, \\\\quad T = %.4g, \\\\quad L = %.4g",
                parameters.processGain, parameters.timeConstant, parameters.deadTime);
    }

    /** The model each web view of the model sheet shows. */
    public String model() {
        int id = webView.getId();
        // Any id not listed here falls back to "P".
        return id == R.id.html_pi ? "PI" : id == R.id.html_pd ? "PD" : id == R.id.html_cohencoon ? "PID1"
                : id == R.id.html_ziegler_nichols ? "PID2" : "P";
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (parameters == null) {
            // Only the constructor without parameters leads here, for the model sheet. The page
            // first gets its model, then its equation text comes back from the page's Android
            // interface.
            view.evaluateJavascript("setModel('" + model() + "'); updateEquation(Android.setModelEquation('"
                    + model() + "'), " + darkMode + ")", null);
        } else {
            view.evaluateJavascript("updateEquation('" + equation() + "', " + darkMode + ")", null);
        }
    }
}
