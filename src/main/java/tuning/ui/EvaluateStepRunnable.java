/*
 * Deferred task that pushes a step-response update into a chart web page by calling its updateStep
 * JavaScript function with three process values and three gains. It has two forms: mode 0 holds a
 * TuningDetailFragment and looks up its chart WebView only when run, while mode 1 holds the
 * WebView itself.
 */
package tuning.ui;

import android.webkit.WebView;

public final class EvaluateStepRunnable implements Runnable {
    public final Object target;
    public final double pointX, pointY, pointZ, gainP, gainI, gainD;
    public final int mode;

    public EvaluateStepRunnable(TuningDetailFragment target, double pointX, double pointY, double pointZ,
                                double gainP, double gainI, double gainD) {
        mode = 0;
        this.target = target;
        this.pointX = pointX;
        this.pointY = pointY;
        this.pointZ = pointZ;
        this.gainP = gainP;
        this.gainI = gainI;
        this.gainD = gainD;
    }

    public EvaluateStepRunnable(double pointX, double pointY, double pointZ, double gainP, double gainI,
                                double gainD, WebView target) {
        mode = 1;
        this.target = target;
        this.pointX = pointX;
        this.pointY = pointY;
        this.pointZ = pointZ;
        this.gainP = gainP;
        this.gainI = gainI;
        this.gainD = gainD;
    }

    @Override
    public void run() {
        final double pointX, pointY, pointZ, gainP, gainI, gainD;
        switch (mode) {
            case 0:
                // The chart field is read at run time, so the fragment's view creation must have
                // set it before this runs.
                TuningDetailFragment target = (TuningDetailFragment) this.target;
                pointX = this.pointX;
                pointY = this.pointY;
                pointZ = this.pointZ;
                gainP = this.gainP;
                gainI = this.gainI;
                gainD = this.gainD;
                // Java string concatenation formats each double, so the values 2.0, 10.0, 1.5,
                // 0.8, 0.05 and 0.0 produce updateStep(2.0, 10.0, 1.5, 0.8, 0.05, 0.0); the
                // script's result is discarded.
                target.chartView.evaluateJavascript("updateStep("
                        + pointX + ", "
                        + pointY + ", "
                        + pointZ + ", "
                        + gainP + ", "
                        + gainI + ", "
                        + gainD + ")", null);
                break;
            default:
                ((WebView) this.target).evaluateJavascript("updateStep("
                + this.pointX + ", "
                + this.pointY + ", "
                + this.pointZ + ", "
                + this.gainP + ", "
                + this.gainI + ", "
                + this.gainD + ")", null);
        }
    }
}
