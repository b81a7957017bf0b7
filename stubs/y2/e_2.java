// Stand-in for AndroidX's MenuHostHelper: the menu providers of an activity, asked for its menu.
package y2;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import viewcompat.MenuItemProvider;

public final class e_2 {
    public final Runnable onInvalidateMenu;
    public final CopyOnWriteArrayList<MenuItemProvider> menuProviders = new CopyOnWriteArrayList<>();
    // Each provider's lifecycle container (S.l_2)
    public final HashMap z = new HashMap();

    public e_2(Runnable onInvalidateMenu) {
        this.onInvalidateMenu = onInvalidateMenu;
    }

    public void addMenuProvider(MenuItemProvider provider) {
        menuProviders.add(provider);
        onInvalidateMenu.run();
    }

    /** Takes the provider's items out of the menu; its lifecycle container stays. */
    public void hideMenuProvider(MenuItemProvider provider) {
        menuProviders.remove(provider);
        onInvalidateMenu.run();
    }

    /** Forgets the provider and detaches it from its lifecycle. */
    public void removeMenuProvider(MenuItemProvider provider) {
        menuProviders.remove(provider);
        S.l_2 container = (S.l_2) z.remove(provider);
        if (container != null) {
            container.a.removeObserver(container.b);
            container.b = null;
        }
        onInvalidateMenu.run();
    }

    public void onCreateMenu(Menu menu, MenuInflater inflater) {
        for (MenuItemProvider provider : menuProviders) {
            provider.onCreateMenu(menu, inflater);
        }
    }

    public void onPrepareMenu(Menu menu) {
        for (MenuItemProvider provider : menuProviders) {
            provider.onPrepareMenu(menu);
        }
    }

    /** The first provider that handles the item ends the search. */
    public boolean onMenuItemSelected(MenuItem item) {
        for (MenuItemProvider provider : menuProviders) {
            if (provider.onMenuItemSelected(item)) {
                return true;
            }
        }
        return false;
    }

    public void onMenuClosed(Menu menu) {
        for (MenuItemProvider provider : menuProviders) {
            provider.onMenuClosed(menu);
        }
    }
}
