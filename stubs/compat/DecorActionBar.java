// Stand-in for AppCompat's window-decor action bar: the bar a theme with windowActionBar supplies.
package compat;

import android.app.Activity;

public final class DecorActionBar extends androidx.appcompat.app.ActionBar {
    public final Activity activity;

    public DecorActionBar(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void setTitle(CharSequence title) {
        activity.setTitle(title);
    }

    /**
     * Ignored here; AppCompat's decor bar shows the up arrow.
     */
    @Override
    public void setDisplayHomeAsUpEnabled(boolean enabled) {
    }
}
