// Stand-in for AndroidX's MenuProvider: adds items to a host's menu and handles their clicks.
package viewcompat;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public interface MenuItemProvider {
    void onCreateMenu(Menu menu, MenuInflater menuInflater);

    /**
     * No defaults, unlike MenuProvider.
     */
    void onPrepareMenu(Menu menu);

    boolean onMenuItemSelected(MenuItem menuItem);

    void onMenuClosed(Menu menu);
}
