/*
 * Before each test, the rule with index 6 is opened with only PI ticked and values 2, 10 and 1 are
 * calculated. The expose button then opens the detail sheet, whose dialog and chart web view the
 * tests share. The chart script takes K, T, L, Kp, Ti and Td in that order, so a PI result has Td
 * 0.0. Redraws after a toggle or a submit are posted 250 ms later on the main looper, and the
 * tests advance it to run them.
 */
package com.alrebex.pidtuner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The detail sheet of a Ziegler-Nichols PI result (K 2, T 10, L 1: Kp 4.5, Ti 3.33). */
@RunWith(RobolectricTestRunner.class)
public class DetailSheetTest {
    Dialog sheet;
    WebView chart;

    @Before
    public void openSheet() {
        // PID is unticked so that PI is the only result, and the expose button belongs to that
        // one.
        Screens app = FormsTest.values(new Screens().openRule(6).check(R.id.check_pi, true).check(R.id.check_pid, false),
                "2", "10", "1").tap(R.id.calculate);
        app.tap(R.id.expose_button);
        // The sheet is the most recently shown dialog.
        sheet = ShadowDialog.getLatestDialog();
        chart = sheet.findViewById(R.id.chart_convergence_behavior);
    }

    String text(int id) {
        return ((TextView) sheet.findViewById(id)).getText().toString();
    }

    @Test
    public void expandButtonOpensTheSheetWithTheComputedGains() {
        assertEquals("Ziegler-Nichols", text(R.id.tuning_title));
        assertEquals("Step response of the closed loop", text(R.id.tuning_subtitle));
        assertEquals("OPEN", text(R.id.tuning_type));
        assertEquals("4.5", text(R.id.gain_p_input));
        assertEquals("3.33", text(R.id.gain_i_input));
        assertEquals("0.0", text(R.id.gain_d_input));
        assertEquals("file:///android_asset/katex_function_layout.html",
                shadowOf((WebView) sheet.findViewById(R.id.view_control_parameters)).getLastLoadedUrl());
        assertEquals("file:///android_asset/chart_layout.html", shadowOf(chart).getLastLoadedUrl());
        // The first chart is drawn from the process values and gains once the page has loaded
        shadowOf(chart).getWebViewClient().onPageFinished(chart, "file:///android_asset/chart_layout.html");
        assertEquals("updateStep(2.0, 10.0, 1.0, 4.5, 3.33, 0.0)", shadowOf(chart).getLastEvaluatedJavascript());
    }

    @Test
    public void manualModeSwapsTheListForTheGainsAndBack() {
        View list = sheet.findViewById(R.id.list_convergence_iterations);
        sheet.findViewById(R.id.toggle_manual_input).performClick();
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.manual_input_panel).getVisibility());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.submit_manual_input).getVisibility());
        sheet.findViewById(R.id.toggle_manual_input).performClick();
        assertEquals(View.VISIBLE, list.getVisibility());
        // Turning manual mode off also posts a redraw with the computed gains, which runs once 250
        // ms have passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals("updateStep(2.0, 10.0, 1.0, 4.5, 3.33, 0.0)", shadowOf(chart).getLastEvaluatedJavascript());
    }

    @Test
    public void submittedGainsRedrawTheChartAfter250Ms() {
        sheet.findViewById(R.id.toggle_manual_input).performClick();
        ((EditText) sheet.findViewById(R.id.gain_p_input)).setText("3");
        ((EditText) sheet.findViewById(R.id.gain_d_input)).setText("0.5");
        long clicked = SystemClock.uptimeMillis();
        sheet.findViewById(R.id.submit_manual_input).performClick();
        assertEquals(Duration.ofMillis(clicked + 250), shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime());
        // This test never calls the page-finished hook, so any script seen later comes from the
        // delayed redraw alone.
        assertNull(shadowOf(chart).getLastEvaluatedJavascript());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        // Only the edited fields change: Kp 3 and Td 0.5, with Ti kept at 3.33 and the process
        // values unchanged.
        assertEquals("updateStep(2.0, 10.0, 1.0, 3.0, 3.33, 0.5)", shadowOf(chart).getLastEvaluatedJavascript());
    }

    @Test
    public void anEmptyGainShowsItsErrorAndSchedulesNothing() {
        sheet.findViewById(R.id.toggle_manual_input).performClick();
        ((EditText) sheet.findViewById(R.id.gain_i_input)).setText("");
        sheet.findViewById(R.id.submit_manual_input).performClick();
        // Even a full second later, no redraw has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Enter a gain", ((TextInputLayout) sheet.findViewById(R.id.gain_i_layout)).getError().toString());
        assertNull(((TextInputLayout) sheet.findViewById(R.id.gain_p_layout)).getError());
        // The empty Ti gets its own error, and the filled Kp field stays free of one.
        assertNull(shadowOf(chart).getLastEvaluatedJavascript());
        assertTrue(sheet.isShowing());
    }
}
