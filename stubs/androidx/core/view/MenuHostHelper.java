// Stand-in for AndroidX's MenuHostHelper: the menu providers of an activity, asked for its menu,
// each shown while its lifecycle is at least in a state.
package androidx.core.view;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import viewcompat.MenuItemProvider;

public final class MenuHostHelper {
    public final Runnable onInvalidateMenu;
    public final CopyOnWriteArrayList<MenuItemProvider> menuProviders = new CopyOnWriteArrayList<>();
    // Each provider's lifecycle container
    public final HashMap providerToLifecycleContainers = new HashMap();

    public MenuHostHelper(Runnable onInvalidateMenu) {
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
        LifecycleContainer container = (LifecycleContainer) providerToLifecycleContainers.remove(provider);
        if (container != null) {
            container.lifecycle.removeObserver(container.observer);
            container.observer = null;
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

    /** A lifecycle and the observer added to it. */
    public static final class LifecycleContainer {
        public final Lifecycle lifecycle;
        public LifecycleEventObserver observer;

        public LifecycleContainer(Lifecycle lifecycle, LifecycleEventObserver observer) {
            this.lifecycle = lifecycle;
            this.observer = observer;
            lifecycle.addObserver(observer);
        }
    }

    /** Shows a menu provider while its lifecycle is at least in a state. */
    public static final class ProviderObserver implements LifecycleEventObserver {
        public final MenuHostHelper host;
        public final Lifecycle.State state;
        public final MenuItemProvider provider;

        public ProviderObserver(MenuHostHelper host, Lifecycle.State state, MenuItemProvider provider) {
            this.host = host;
            this.state = state;
            this.provider = provider;
        }

        @Override
        public void onStateChanged(Lifecycle.Event event) {
            if (event == Lifecycle.Event.upTo(state)) {
                host.addMenuProvider(provider);
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                host.removeMenuProvider(provider);
            } else if (event == Lifecycle.Event.downFrom(state)) {
                host.hideMenuProvider(provider);
            }
        }
    }
}
