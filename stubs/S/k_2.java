// Stand-in for AndroidX's MenuHostHelper observer: shows a menu provider while its lifecycle is at least in a state.
package S;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import viewcompat.MenuItemProvider;
import y2.e_2;

public final class k_2 implements LifecycleEventObserver {
    public final e_2 host;
    public final Lifecycle.State state;
    public final MenuItemProvider provider;

    public k_2(e_2 host, Lifecycle.State state, MenuItemProvider provider) {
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
