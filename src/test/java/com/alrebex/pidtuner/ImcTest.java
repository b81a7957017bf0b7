/*
 * Robolectric tests of the IMC rule screen, opened as row 3 of the rule list through Screens.
 * chooseModel unchecks switch_advanced, which shows a dialog sheet, and then calls the formula
 * WebView's "Android" JavaScript interface as a tap in the page would. Results are read as
 * flattened tables. A toolbar title still reading "IMC" after a tap on fab shows that no result
 * was opened.
 */
package com.alrebex.pidtuner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import bridge.KatexJsBridge;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The IMC screen: lambda tuning, model selection, the equation view and the clear button. */
@RunWith(RobolectricTestRunner.class)
public class ImcTest {

    /**
     * Types the arguments into input_first, input_integral, input_derivative and input_delay in
     * that order; an empty string leaves that field blank, which the error test relies on.
     */
    static Screens values(Screens app, String gain, String time, String third, String lambda) {
        return app.type(R.id.input_first, gain).type(R.id.input_integral, time).type(R.id.input_derivative, third)
                .type(R.id.input_delay, lambda);
    }

    /** Switches to model mode and picks a model on the sheet as a tap on its formula does. */
    static Screens chooseModel(Screens app, int webViewId, String model) {
        // Unchecking the advanced switch is what shows the model sheet, so the latest dialog right
        // after it is that sheet.
        app.check(R.id.switch_advanced, false);
        Dialog sheet = ShadowDialog.getLatestDialog();
        WebView formula = sheet.findViewById(webViewId);
        ((KatexJsBridge) shadowOf(formula).getJavascriptInterface("Android")).onValueSelected(model);
        // Runs the work posted by the bridge call, so the choice is applied and the sheet is
        // dismissed before isShowing is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(sheet.isShowing());
        return app;
    }

    @Test
    public void lambdaTuningComputesPiAndPid() {
        // PID results appear without ticking its box, so ticking PI as well yields two tables with
        // PI first; numbers print without trailing zeros (Kp=2) and Td with three decimals
        // (1.667).
        Screens app = values(new Screens().openRule(3).check(R.id.check_pi, true), "2", "10", "4", "3").tap(R.id.fab);
        assertEquals("PI: Kp=2 Ti=12; PID: Kp=1.2 Ti=12 Td=1.667", app.results());
    }

    @Test
    public void aChosenModelSetsTheFormAndComputesItsController() {
        Screens app = new Screens().openRule(3);
        // Keeps the first visit's WebView so the test can show that it gets no equation once its
        // screen has been left.
        WebView left = app.activity.findViewById(R.id.model_webview);
        app.activity.onBackPressed();
        chooseModel(app.openRule(3), R.id.html_pi, "PI");
        // A screen that was left gets no more equations
        assertNull(shadowOf(left).getLastEvaluatedJavascript());
        CheckBox pi = app.activity.findViewById(R.id.check_pi);
        // Choosing the PI model leaves only PI usable: its box is ticked and enabled, PID is
        // disabled and the third field is hidden.
        assertTrue(pi.isChecked() && pi.isEnabled());
        assertFalse(((CheckBox) app.activity.findViewById(R.id.check_pid)).isEnabled());
        assertFalse(app.shown(R.id.layout_third));
        assertEquals("updateEquation(Android.setModelEquation('PI'))",
                shadowOf((WebView) app.activity.findViewById(R.id.model_webview)).getLastEvaluatedJavascript());
        // The third field stays blank because the PI model hides it; the expected Ti equals the
        // second input, 5.
        values(app, "2", "5", "", "2").tap(R.id.fab);
        assertEquals("PI: Kp=1.25 Ti=5", app.results());
        assertFalse(app.shown(R.id.expose_button));
        // The damped second-order model uses the third field as the damping ratio
        app = chooseModel(new Screens().openRule(3), R.id.html_ziegler_nichols, "PID2");
        assertEquals("Damping ratio ζ", ((TextInputLayout) app.activity.findViewById(R.id.layout_third)).getHint().toString());
        values(app, "2", "5", "0.5", "2").tap(R.id.fab);
        assertEquals("PID: Kp=1.25 Ti=5 Td=5", app.results());
    }

    @Test
    public void closingTheSheetWithoutAChoiceResetsTheForm() {
        // Unchecking the switch opens the sheet; dismissing it with no model picked must restore
        // the switch, untick PID and send an empty model name to the equation page.
        Screens app = new Screens().openRule(3).check(R.id.switch_advanced, false);
        ShadowDialog.getLatestDialog().dismiss();
        ShadowLooper.idleMainLooper();
        assertTrue(((CompoundButton) app.activity.findViewById(R.id.switch_advanced)).isChecked());
        assertFalse(((CheckBox) app.activity.findViewById(R.id.check_pid)).isChecked());
        assertEquals("updateEquation(Android.setModelEquation(''))",
                shadowOf((WebView) app.activity.findViewById(R.id.model_webview)).getLastEvaluatedJavascript());
    }

    @Test
    public void clearButtonEmptiesTheFourFields() {
        Screens app = values(new Screens().openRule(3), "2", "10", "4", "3").tap(R.id.calculate);
        for (int id : new int[] {R.id.input_first, R.id.input_integral, R.id.input_derivative, R.id.input_delay}) {
            assertEquals("", ((EditText) app.activity.findViewById(id)).getText().toString());
        }
    }

    @Test
    public void wrongInputShowsErrorsAndComputesNothing() {
        // Leaving the second and fourth inputs blank puts an error on each matching layout, and
        // the title staying "IMC" shows that no result was opened.
        Screens app = values(new Screens().openRule(3), "2", "", "4", "").tap(R.id.fab);
        assertEquals("Enter the time constant", app.error(R.id.layout_second).toString());
        assertEquals("Enter the process gain", app.error(R.id.layout_delay).toString());
        assertEquals("IMC", app.title());
        // With PID unticked and PI never ticked, no controller is chosen, so only a toast appears.
        app = values(new Screens().openRule(3).check(R.id.check_pid, false), "2", "10", "4", "3").tap(R.id.fab);
        assertEquals("Select at least one controller", ShadowToast.getTextOfLatestToast());
        assertEquals("IMC", app.title());
        app = chooseModel(new Screens().openRule(3), R.id.html_cohencoon, "PID1").tap(R.id.fab);
        assertEquals("Enter the dead time", app.error(R.id.layout_third).toString());
        assertEquals("IMC", app.title());
    }
}
