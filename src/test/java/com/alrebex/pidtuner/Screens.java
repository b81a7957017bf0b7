/*
 * Launches one MainActivity per instance and drives it through chainable calls that return this:
 * openRule clicks a list row, type and check set views directly, and tap clicks and then drains
 * the main looper. The reader methods return the toolbar title, a TextInputLayout error, a view's
 * visibility and the result tables flattened into one string.
 */
package com.alrebex.pidtuner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toolbar;

import com.alrebex.pidtuner.app.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Drives the app's screens as a user does: launch, tap rows and buttons, type into fields. */
public final class Screens {
    public final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /** Taps the rule list row at position (0 CHR, 1 CC, 2 IAE, 3 IMC, 4 ITAE, 5 TL, 6 ZN). */
    public Screens openRule(int position) {
        ListView list = activity.findViewById(R.id.tuning_list);
        // The row view, the position and an id equal to the position go to performItemClick, which
        // invokes the list's item click listener.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return this;
    }

    public Screens type(int fieldId, String text) {
        ((EditText) activity.findViewById(fieldId)).setText(text);
        return this;
    }

    public Screens check(int id, boolean checked) {
        ((CompoundButton) activity.findViewById(id)).setChecked(checked);
        return this;
    }

    public Screens tap(int id) {
        activity.findViewById(id).performClick();
        // Only tap idles the looper, so work posted by a click is done before the caller asserts;
        // type and check do not.
        ShadowLooper.idleMainLooper();
        return this;
    }

    public String title() {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString();
    }

    public CharSequence error(int layoutId) {
        return ((com.google.android.material.textfield.TextInputLayout) activity.findViewById(layoutId)).getError();
    }

    public boolean shown(int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The result tables as "title: label=value ...", joined by "; ". */
    public String results() {
        ViewGroup container = activity.findViewById(R.id.result_container);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < container.getChildCount(); i++) {
            View table = container.getChildAt(i);
            // Each child of result_container is one table: its title comes first, as in "PI:",
            // with "; " before every table but the first.
            text.append(i > 0 ? "; " : "").append(((TextView) table.findViewById(R.id.result_table_title)).getText()).append(":");
            ViewGroup rows = table.findViewById(R.id.result_entries);
            for (int r = 0; r < rows.getChildCount(); r++) {
                TextView label = rows.getChildAt(r).findViewById(R.id.title);
                // Rows without a title view are skipped, so the string holds only label=value
                // pairs such as " Kp=2".
                if (label != null) {
                    text.append(' ').append(label.getText()).append('=')
                            .append(((TextView) rows.getChildAt(r).findViewById(R.id.result)).getText());
                }
            }
        }
        return text.toString();
    }
}
