// Stand-in for AndroidX Navigation's NavController: moves between the graph's destinations.
package androidx.navigation;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;

import fragments.BaseFragment;
import androidx.navigation.NavArgument;
import androidx.navigation.NavDestination;

public final class NavController {
    // Told each time the controller reaches a destination
    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController navController, NavDestination destination, Bundle bundle);
    }

    public final NavHostFragment graphOwner;
    public final ArrayList<OnDestinationChangedListener> listeners = new ArrayList<>();
    public final ArrayList<NavDestination> backStack = new ArrayList<>();
    public final ArrayList<Bundle> backStackArguments = new ArrayList<>();

    public NavController(NavHostFragment graphOwner) {
        this.graphOwner = graphOwner;
    }

    public NavDestination getCurrentDestination() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }

    public void addDestinationListener(OnDestinationChangedListener listener) {
        listeners.add(listener);
        NavDestination current = getCurrentDestination();
        if (current != null) {
            listener.onDestinationChanged(this, current, backStackArguments.get(backStackArguments.size() - 1));
        }
    }

    /** Follows an action of the current destination, a global action, or goes to a destination id. */
    public void navigate(int id, Bundle args, NavOptions options) {
        // The options are ignored here, while AndroidX's controller applies popUpTo, singleTop and
        // the animations from NavOptions.
        NavGraph graph = graphOwner.getGraph();
        NavDestination current = getCurrentDestination();
        Integer target = current != null ? current.actions.get(id) : null;
        if (target == null) {
            target = graph.actions.get(id);
        }
        NavDestination destination = graph.findNode(target != null ? target : id);
        if (destination == null) {
            throw new IllegalArgumentException("Navigation action/destination "
                    + graphOwner.getResources().getResourceName(id)
                    + " cannot be found from the current destination " + current);
        }
        show(destination, args);
    }

    void show(NavDestination destination, Bundle args) {
        Bundle bundle = new Bundle();
        for (java.util.Map.Entry<String, NavArgument> argument : destination.getArguments().entrySet()) {
            // Every default is put as an int here, where AndroidX keeps each argument's declared
            // type.
            bundle.putInt(argument.getKey(), (Integer) argument.getValue().defaultValue);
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
        for (OnDestinationChangedListener listener : new ArrayList<>(listeners)) {
            listener.onDestinationChanged(this, destination, bundle);
        }
    }

    /** Goes back to the previous destination; false when the start destination is shown. */
    public boolean popBackStack() {
        if (backStack.size() < 2) {
            return false;
        }
        backStack.remove(backStack.size() - 1);
        backStackArguments.remove(backStackArguments.size() - 1);
        NavDestination previous = backStack.remove(backStack.size() - 1);
        // Going back makes a fresh fragment from the saved arguments, while AndroidX pops the
        // fragment back stack and restores the earlier fragment's state.
        show(previous, backStackArguments.remove(backStackArguments.size() - 1));
        return true;
    }
}
