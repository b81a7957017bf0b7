/*
 * Menu provider that adds no items and handles no selections: it inflates one menu resource and
 * clears it again, and reports every selection as unhandled.
 */
package app.ui;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import viewcompat.MenuItemProvider;

public final class EmptyMenuProvider implements MenuItemProvider {
    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        // Returning false leaves the item for other handlers.
        return false;
    }

    @Override
    public final void onMenuClosed(Menu menu) {
    }

    // Inflates the menu and clears it right away, leaving it without items
    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(2131623936, menu);
        menu.clear();
    }

    @Override
    public final void onPrepareMenu(Menu menu) {
    }
}
