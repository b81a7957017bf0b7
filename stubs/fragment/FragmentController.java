// Stand-in for AndroidX's FragmentManager: adds, replaces and removes fragments and runs their lifecycle.
package fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.ArrayList;

import androidx.lifecycle.Lifecycle;

import compat.CompatActivity;
import fragments.BaseFragment;
import androidx.fragment.app.FragmentViewLifecycleOwner;
import registry.SavedStateController;

public class FragmentController {
    public final CompatActivity activity;
    public final BaseFragment parent;
    public final ArrayList<BaseFragment> fragments = new ArrayList<>();
    public final ArrayDeque<LaunchedFragmentInfo> launchedFragments = new ArrayDeque<>();
    public final FragmentStore fragmentStore = new FragmentStore();

    public FragmentController(CompatActivity activity, BaseFragment parent) {
        this.activity = activity;
        this.parent = parent;
    }

    /** Adds the fragment and brings it to the resumed state; its view goes into container when there is one. */
    public void add(ViewGroup container, BaseFragment fragment, String tag) {
        // Runs the whole lifecycle at once, with no onAttach call; AndroidX's FragmentManager runs
        // it when a transaction commits, and calls onAttach first.
        fragment.activity = activity;
        fragment.fragmentManager = this;
        fragment.container = container;
        fragment.tag = tag;
        fragments.add(fragment);
        fragment.called = false;
        fragment.onCreate(null);
        check(fragment, "onCreate");
        // The view's owners exist while onCreateView runs, and only if it makes a view
        fragment.viewLifecycleOwner = new FragmentViewLifecycleOwner();
        fragment.stateHost = new SavedStateController();
        View view = fragment.onCreateView(LayoutInflater.from(activity), container);
        fragment.view = view;
        if (view != null) {
            if (container != null) {
                container.addView(view);
            }
            fragment.onViewCreated(view);
            moveView(fragment, Lifecycle.Event.ON_CREATE);
        } else {
            fragment.viewLifecycleOwner = null;
            fragment.stateHost = null;
        }
        fragment.called = false;
        fragment.onStart();
        check(fragment, "onStart");
        moveView(fragment, Lifecycle.Event.ON_START);
        fragment.called = false;
        fragment.onResume();
        check(fragment, "onResume");
        moveView(fragment, Lifecycle.Event.ON_RESUME);
    }

    /** Destroys the fragment's view and forgets the fragment. */
    public void remove(BaseFragment fragment) {
        // Only onDestroyView is called here; AndroidX also calls onPause, onStop, onDestroy and
        // onDetach on a fragment it removes.
        if (!fragments.remove(fragment)) {
            return;
        }
        if (fragment.view != null) {
            moveView(fragment, Lifecycle.Event.ON_PAUSE);
            moveView(fragment, Lifecycle.Event.ON_STOP);
            moveView(fragment, Lifecycle.Event.ON_DESTROY);
            fragment.called = false;
            fragment.onDestroyView();
            check(fragment, "onDestroyView");
            if (fragment.container != null) {
                fragment.container.removeView(fragment.view);
            }
            fragment.view = null;
            fragment.viewLifecycleOwner = null;
            fragment.stateHost = null;
        }
    }

    /** Moves the lifecycle of the fragment's view, when it has one. */
    static void moveView(BaseFragment fragment, Lifecycle.Event event) {
        if (fragment.viewLifecycleOwner != null) {
            fragment.viewLifecycleOwner.registry.handleLifecycleEvent(event);
        }
    }

    /** Removes every fragment shown in container, then adds fragment there. */
    public void replace(ViewGroup container, BaseFragment fragment, String tag) {
        for (BaseFragment shown : new ArrayList<>(fragments)) {
            if (shown.container == container) {
                remove(shown);
            }
        }
        add(container, fragment, tag);
    }


    static void check(BaseFragment fragment, String method) {
        if (!fragment.called) {
            throw new IllegalStateException("Fragment " + fragment + " did not call through to super." + method + "()");
        }
    }
}
