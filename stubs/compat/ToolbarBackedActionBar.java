// Stand-in for AppCompat's ToolbarActionBar: an action bar drawn by a toolbar.
package compat;

import android.widget.Toolbar;

public final class ToolbarBackedActionBar extends androidx.appcompat.app.ActionBar {
    public final Toolbar toolbar;
    public final WindowCallback windowCallback;
    // Fills the toolbar's menu from the activity
    public final Runnable menuCallback;

    public ToolbarBackedActionBar(Toolbar toolbar, CharSequence title, WindowCallback windowCallback) {
        this.toolbar = toolbar;
        this.windowCallback = windowCallback;
        toolbar.setTitle(title);
        toolbar.setOnMenuItemClickListener(item -> windowCallback.onMenuItemSelected(0, item));
        menuCallback = () -> {
            toolbar.getMenu().clear();
            windowCallback.onCreatePanelMenu(toolbar.getMenu());
        };
    }

    @Override
    public void setTitle(CharSequence title) {
        toolbar.setTitle(title);
    }

    @Override
    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        // Uses the framework's ic_menu_revert icon, whereas AppCompat shows the theme's up
        // indicator.
        toolbar.setNavigationIcon(enabled ? toolbar.getContext().getDrawable(android.R.drawable.ic_menu_revert) : null);
    }
}
