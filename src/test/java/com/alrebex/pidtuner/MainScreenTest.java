/*
 * Robolectric tests of MainActivity's start screen. launch builds a fresh activity before each
 * test and keeps its framework Toolbar, through which the tests fire menu actions by id and read
 * the title. They cover the seven-row rule list, a database object created on launch, the help
 * sheet and its night-mode JavaScript, and the settings destination. They also cover the default
 * uncaught-exception handler, which writes crash_reports.txt and exits.
 */
package com.alrebex.pidtuner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toolbar;

import com.alrebex.pidtuner.app.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.security.Permission;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** The start screen: rule list, toolbar buttons, navigation and crash reporting. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    MainActivity activity;
    Toolbar toolbar;

    @Before
    public void launch() {
        // setup runs create, start and resume, so the layout and the toolbar menu exist before any
        // test touches them.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        toolbar = activity.findViewById(R.id.toolbar);
    }

    @Test
    public void launchShowsTheSevenRulesUnderTheStartLabel() {
        assertEquals("PID Tuner", toolbar.getTitle().toString());
        ListView list = activity.findViewById(R.id.tuning_list);
        assertEquals(7, list.getAdapter().getCount());
        // Index 6 is the last of the seven rows; a null convert view makes the adapter build a
        // fresh row.
        View row = list.getAdapter().getView(6, null, list);
        assertEquals("Ziegler-Nichols", ((TextView) row.findViewById(R.id.tuning_name)).getText().toString());
        assertEquals("Open-loop and closed-loop tuning",
                ((TextView) row.findViewById(R.id.tuning_description)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.fab).getVisibility());
        // Mode 0 opens the app's "Tuner" database; exactly one sqlite_master row named AdShowed
        // shows that launch created that object.
        SQLiteDatabase database = activity.openOrCreateDatabase("Tuner", 0, null);
        try (Cursor cursor = database.rawQuery("SELECT name FROM sqlite_master WHERE name = ?", new String[] {"AdShowed"})) {
            assertEquals(1, cursor.getCount());
        }
    }

    @Test
    public void helpButtonOnTheListOpensTheGeneralSheet() {
        // performIdentifierAction returns true only when the menu item was found and handled.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.help_toolbar_button, 0));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        WebView equation = sheet.findViewById(R.id.tuning_equation);
        assertEquals("file:///android_asset/katex_function_layout.html", shadowOf(equation).getLastLoadedUrl());
        assertEquals(activity.getString(R.string.tuning_info_message),
                ((TextView) sheet.findViewById(R.id.tuning_info_message)).getText().toString());
        assertEquals("Read more about PID controllers",
                ((TextView) sheet.findViewById(R.id.tuning_info_read_more)).getText().toString());
    }

    @Test
    @Config(qualifiers = "night")
    public void nightModeDarkensTheFormulas() {
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.help_toolbar_button, 0));
        WebView equation = ShadowDialog.getLatestDialog().findViewById(R.id.tuning_equation);
        // Robolectric loads no page, so onPageFinished is called by hand to make the client run
        // its JavaScript; under the night qualifier that call must end with a true argument.
        shadowOf(equation).getWebViewClient().onPageFinished(equation, "");
        assertTrue(shadowOf(equation).getLastEvaluatedJavascript().endsWith(", true)"));
    }

    @Test
    public void settingsButtonOpensTheSettingsDestination() {
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.settings_toolbar_button, 0));
        assertEquals("Settings", toolbar.getTitle().toString());
        assertNotNull(activity.findViewById(R.id.settings_donation));
        assertEquals(View.GONE, activity.findViewById(R.id.fab).getVisibility());
    }

    @Test
    public void crashHandlerRecordsTheThrowableThenExits() throws Exception {
        // Read after launch, so this is the handler in place once the activity is set up.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        SecurityManager previous = System.getSecurityManager();
        // With this manager, System.exit throws a SecurityException carrying its status instead of
        // stopping the test JVM; the empty checkPermission lets every other check pass, including
        // setting the manager back.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission permission) {
            }
        });
        try {
            handler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
            // Reached only if the handler returns without calling System.exit.
            fail("the handler ends the process");
        } catch (SecurityException exit) {
            assertEquals("exit 1", exit.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        // The file is read after exit was intercepted, so the handler must have written the report
        // before calling exit.
        String report = new String(Files.readAllBytes(new File(activity.getFilesDir(), "crash_reports.txt").toPath()));
        assertTrue(report.contains("java.lang.IllegalStateException: boom"));
    }
}
