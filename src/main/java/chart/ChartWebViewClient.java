/*
 * Once the chart page finishes loading, this WebViewClient sets the page's dark mode and asks for
 * a step response built from the values captured at construction.
 */
package chart;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import tuning.ui.EvaluateStepRunnable;

/**
 * Draws the first step response once the chart page has loaded.
 */
public final class ChartWebViewClient extends WebViewClient {
    public final WebView chartView;
    public final boolean darkMode;
    public final double processGain, timeConstant, deadTime, gainP, gainI, gainD;

    public ChartWebViewClient(WebView chartView, boolean darkMode, double processGain, double timeConstant,
            double deadTime, double gainP, double gainI, double gainD) {
        this.chartView = chartView;
        this.darkMode = darkMode;
        this.processGain = processGain;
        this.timeConstant = timeConstant;
        this.deadTime = deadTime;
        this.gainP = gainP;
        this.gainI = gainI;
        this.gainD = gainD;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The boolean is concatenated into the call as true or false, and the call is sent before
        // the step response.
        view.evaluateJavascript("setDarkMode(" + darkMode + ")", null);
        // run() is called directly, so the step request happens inside this callback on the UI
        // thread.
        new EvaluateStepRunnable(processGain, timeConstant, deadTime, gainP, gainI, gainD, chartView).run();
    }
}
