// Stand-in for AndroidX Navigation's NavController: moves between the graph's destinations.
package nav;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;

import fragments.BaseFragment;
import s0.h_2;
import s0.o_2;
import s0.x_2;

public final class NavigationController {
    public final NavHostFragment graphOwner;
    public final ArrayList<o_2> listeners = new ArrayList<>();
    public final ArrayList<x_2> backStack = new ArrayList<>();
    public final ArrayList<Bundle> backStackArguments = new ArrayList<>();

    public NavigationController(NavHostFragment graphOwner) {
        this.graphOwner = graphOwner;
    }

    public x_2 getCurrentDestination() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }

    public void addDestinationListener(o_2 listener) {
        listeners.add(listener);
        x_2 current = getCurrentDestination();
        if (current != null) {
            listener.a(this, current, backStackArguments.get(backStackArguments.size() - 1));
        }
    }

    /** Follows an action of the current destination, a global action, or goes to a destination id. */
    public void navigate(int id, Bundle args, NavigationOptions options) {
        NavigationGraph graph = graphOwner.getGraph();
        x_2 current = getCurrentDestination();
        Integer target = current != null ? current.actions.get(id) : null;
        if (target == null) {
            target = graph.actions.get(id);
        }
        x_2 destination = graph.findNode(target != null ? target : id);
        if (destination == null) {
            throw new IllegalArgumentException("Navigation action/destination "
                    + graphOwner.getResources().getResourceName(id)
                    + " cannot be found from the current destination " + current);
        }
        show(destination, args);
    }

    void show(x_2 destination, Bundle args) {
        Bundle bundle = new Bundle();
        for (java.util.Map.Entry<String, h_2> argument : destination.f().entrySet()) {
            bundle.putInt(argument.getKey(), (Integer) argument.getValue().d);
        }
        if (args != null) {
            bundle.putAll(args);
        }
        BaseFragment fragment;
        try {
            fragment = (BaseFragment) Class.forName(destination.className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + destination.className, e);
        }
        fragment.setArguments(bundle);
        backStack.add(destination);
        backStackArguments.add(bundle);
        graphOwner.getChildFragmentManager().replace(graphOwner.frame, fragment, null);
        for (o_2 listener : new ArrayList<>(listeners)) {
            listener.a(this, destination, bundle);
        }
    }

    /** Goes back to the previous destination; false when the start destination is shown. */
    public boolean popBackStack() {
        if (backStack.size() < 2) {
            return false;
        }
        backStack.remove(backStack.size() - 1);
        backStackArguments.remove(backStackArguments.size() - 1);
        x_2 previous = backStack.remove(backStack.size() - 1);
        show(previous, backStackArguments.remove(backStackArguments.size() - 1));
        return true;
    }
}
