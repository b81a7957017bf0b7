/*
 * Drives each tuning form through Screens: it opens a rule by index, ticks algorithms, types into
 * the three inputs and calculates. The joined result lines, the title, field errors and toasts are
 * then compared. The titles asserted here tie index 1 to Cohen-Coon, 4 to ITAE, 5 to Tyreus-Luyben
 * and 6 to Ziegler-Nichols. PID and servo are ticked on a fresh form: tests that tick other boxes
 * still get PID rows, and unticking them is what produces the "select" toasts.
 */
package com.alrebex.pidtuner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Each form computes its controllers and shows them on the results screen. */
@RunWith(RobolectricTestRunner.class)
public class FormsTest {

    /**
     * The three values go into the first, second and third inputs in that order, and the same
     * Screens is returned for chaining.
     */
    static Screens values(Screens app, String first, String second, String third) {
        return app.type(R.id.input_first, first).type(R.id.input_second, second).type(R.id.input_third, third);
    }

    @Test
    public void zieglerNicholsOpenLoop() {
        Screens app = values(new Screens().openRule(6).check(R.id.check_p, true).check(R.id.check_pi, true), "2", "10", "1")
                .tap(R.id.calculate);
        assertEquals("Results", app.title());
        // With K 2, T 10 and L 1, T/(KL) = 5. PI gives 0.9 · 5 = 4.5 and Ti = 1/0.3 = 3.33. PID
        // gives 1.2 · 5 = 6, Ti = 2L = 2 and Td = 0.5L = 0.5.
        assertEquals("P: Kp=5; PI: Kp=4.5 Ti=3.33; PID: Kp=6 Ti=2 Td=0.5", app.results());
        // The process values go into the formula page once it has loaded
        android.webkit.WebView formula = app.activity.findViewById(R.id.process_webview);
        assertEquals("file:///android_asset/katex_function_layout.html", shadowOf(formula).getLastLoadedUrl());
        shadowOf(formula).getWebViewClient().onPageFinished(formula, "");
        // Each value is formatted to four significant digits, so 2 prints as 2.000 and 10 as
        // 10.00. The doubled backslashes stay in the script text, and false is the light mode.
        assertEquals("updateEquation('K = 2.000, \\\\quad T = 10.00, \\\\quad L = 1.000', false)",
                shadowOf(formula).getLastEvaluatedJavascript());
    }

    @Test
    public void zieglerNicholsClosedLoopSwapsTheFields() {
        // Switching to closed loop clears the 9 already typed, hides the first field and relabels
        // the second as the critical gain.
        Screens app = new Screens().openRule(6).type(R.id.input_second, "9").tap(R.id.radio_closed);
        assertEquals("", ((TextView) app.activity.findViewById(R.id.input_second)).getText().toString());
        assertFalse(app.shown(R.id.layout_first));
        assertEquals("Critical gain Kcr", ((TextInputLayout) app.activity.findViewById(R.id.layout_second)).getHint().toString());
        app.check(R.id.check_p, true).type(R.id.input_second, "10").type(R.id.input_third, "8").tap(R.id.calculate);
        // With Kcr 10 and Pcr 8, P gives 0.5 · 10 = 5. PID gives 0.6 · 10 = 6, Ti = 8/2 = 4 and Td
        // = 8/8 = 1.
        assertEquals("P: Kp=5; PID: Kp=6 Ti=4 Td=1", app.results());
        // Closed-loop results have no detail sheet
        assertFalse(app.shown(R.id.expose_button));
    }

    @Test
    public void cohenCoon() {
        Screens app = values(new Screens().openRule(1).check(R.id.check_p, true).check(R.id.check_pd, true)
                .check(R.id.check_pi, true), "2", "10", "1").tap(R.id.calculate);
        // Results come in the order P, PD, PI, PID, whatever order the boxes were ticked in.
        assertEquals("P: Kp=5.325; PD: Kp=6.28 Td=0.258; PI: Kp=4.542 Ti=0.683; PID: Kp=6.875 Ti=2.4 Td=0.364", app.results());
    }

    @Test
    public void chienHronesReswick() {
        Screens app = values(new Screens().openRule(0).check(R.id.check_p, true).check(R.id.check_pi, true), "2", "10", "1")
                .tap(R.id.calculate);
        assertEquals("P - SERVO: Kp=1.5; PI - SERVO: Kp=1.75 Ti=11.6; PID - SERVO: Kp=3 Ti=10 Td=0.5", app.results());
        app = values(new Screens().openRule(0).check(R.id.check_servo, false).check(R.id.check_regulator, true)
                .check(R.id.switch_overshoot, true), "2", "10", "2").tap(R.id.calculate);
        // With servo unticked, only the regulator rows remain. The overshoot switch adds "20" to
        // the label, and L is 2 here.
        assertEquals("PID - REGULATOR20: Kp=3 Ti=4 Td=0.84", app.results());
    }

    @Test
    public void integralAbsoluteError() {
        Screens app = values(new Screens().openRule(2).check(R.id.check_pi, true).check(R.id.check_regulator, true), "1", "2", "1")
                .tap(R.id.calculate);
        // Ticking regulator adds its rows after the servo ones.
        assertEquals("PI - SERVO: Kp=1.377 Ti=2.33; PID - SERVO: Kp=1.983 Ti=2.963 Td=0.369; "
                + "PI - REGULATOR: Kp=1.949 Ti=2.015; PID - REGULATOR: Kp=2.717 Ti=1.355 Td=0.438", app.results());
    }

    @Test
    public void integralTimeAbsoluteError() {
        Screens app = values(new Screens().openRule(4), "1", "10", "2").tap(R.id.calculate);
        // Nothing is ticked, so the defaults give the single PID servo row.
        assertEquals("PID - SERVO: Kp=3.79 Ti=13.045 Td=0.691", app.results());
    }

    @Test
    public void tyreusLuyben() {
        Screens app = new Screens().openRule(5).check(R.id.check_pi, true)
                .type(R.id.input_first, "6.4").type(R.id.input_second, "10").tap(R.id.calculate);
        // Only the first two inputs are used. With 6.4 and 10: PI Kp = 6.4/3.2 = 2 and Ti = 2.2 ·
        // 10 = 22. PID Kp = 6.4/2.2 = 2.909 and Td = 10/6.3 = 1.587.
        assertEquals("PI: Kp=2 Ti=22; PID: Kp=2.909 Ti=22 Td=1.587", app.results());
        assertFalse(app.shown(R.id.expose_button));
    }

    @Test
    public void floatingButtonCalculatesTheFormOnScreen() {
        Screens app = new Screens().openRule(5);
        assertEquals("Tyreus-Luyben", app.title());
        assertTrue(app.shown(R.id.fab));
        // An app bar scrolled out of sight hides the button, a shown one brings it back
        android.view.View appBar = app.activity.findViewById(R.id.app_bar);
        // A zero-height app bar counts as scrolled away, and a 56-high one counts as shown again.
        appBar.layout(0, 0, 320, 0);
        assertFalse(app.shown(R.id.fab));
        appBar.layout(0, 0, 320, 56);
        assertTrue(app.shown(R.id.fab));
        app.type(R.id.input_first, "6.6").type(R.id.input_second, "12.6").tap(R.id.fab);
        // 6.6/2.2 = 3, 2.2 · 12.6 = 27.72 and 12.6/6.3 = 2. Once the results show, the button is
        // hidden.
        assertEquals("PID: Kp=3 Ti=27.72 Td=2", app.results());
        assertFalse(app.shown(R.id.fab));
    }

    @Test
    public void helpButtonOnAFormOpensThatRulesSheet() {
        Screens app = new Screens().openRule(1);
        // The help button shows the sheet for the rule currently on screen.
        app.activity.<android.widget.Toolbar>findViewById(R.id.toolbar).getMenu().performIdentifierAction(R.id.help_toolbar_button, 0);
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Cohen-Coon", ((TextView) sheet.findViewById(R.id.tuning_info_title)).getText().toString());
        assertEquals(app.activity.getString(R.string.cc_info_summary),
                ((TextView) sheet.findViewById(R.id.tuning_info_summary)).getText().toString());
    }

    @Test
    public void wrongInputShowsErrorsAndComputesNothing() {
        // Empty and non-numeric fields
        Screens app = values(new Screens().openRule(6), "", "ten", "1").tap(R.id.calculate);
        assertEquals("Enter the process gain", app.error(R.id.layout_first).toString());
        assertEquals("Enter the time constant", app.error(R.id.layout_second).toString());
        // A valid third field gets no error, and the form stays on screen.
        assertNull(app.error(R.id.layout_third));
        assertEquals("Ziegler-Nichols", app.title());
        // No algorithm ticked
        app = values(new Screens().openRule(6).check(R.id.check_pid, false), "2", "10", "1").tap(R.id.calculate);
        // Every algorithm box is unticked, so only a toast appears and the form stays.
        assertEquals("Select at least one controller", ShadowToast.getTextOfLatestToast());
        assertEquals("Ziegler-Nichols", app.title());
        // Neither servo nor regulator ticked
        app = values(new Screens().openRule(4).check(R.id.check_servo, false), "1", "10", "2").tap(R.id.calculate);
        assertEquals("Select servo or regulator", ShadowToast.getTextOfLatestToast());
        // Invalid values on the forms that parsed them anyway
        app = values(new Screens().openRule(4), "1", "x", "2").tap(R.id.calculate);
        assertEquals("Enter the time constant", app.error(R.id.layout_second).toString());
        assertEquals("ITAE", app.title());
        // The Tyreus-Luyben form reports the empty first field and stays on its own title.
        app = new Screens().openRule(5).type(R.id.input_first, "").type(R.id.input_second, "10").tap(R.id.calculate);
        assertEquals("Enter the process gain", app.error(R.id.layout_first).toString());
        assertEquals("Tyreus-Luyben", app.title());
    }
}
