// Stand-in for AppCompat's window-decor action bar: the bar a theme with windowActionBar supplies.
package compat;

import android.app.Activity;

public final class DecorActionBar extends android.support.v4.media.session.a_2 {
    public final Activity activity;

    public DecorActionBar(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void setTitle(CharSequence title) {
        activity.setTitle(title);
    }

    @Override
    public void setDisplayHomeAsUpEnabled(boolean enabled) {
    }
}
