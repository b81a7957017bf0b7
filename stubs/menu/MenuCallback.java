// Stand-in for androidx MenuBuilder.Callback.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuBuilder builder, MenuItem menuItem);

    void onMenuModeChange(MenuBuilder builder);
}
