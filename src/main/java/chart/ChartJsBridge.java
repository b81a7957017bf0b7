package chart;

import android.webkit.JavascriptInterface;

import java.util.Locale;

/**
 * The object the chart page reaches as "Android": it writes the axis numbers in the user's locale.
 */
public final class ChartJsBridge {
    public final Locale locale;

    public ChartJsBridge(Locale locale) {
        this.locale = locale;
    }

    @JavascriptInterface
    public String formatNumber(double value) {
        // This gives three significant digits with the locale's decimal mark: 0.5 gives "0.500"
        // and 1234.5 gives "1.23e+03".
        return String.format(locale, "%.3g", value);
    }
}
