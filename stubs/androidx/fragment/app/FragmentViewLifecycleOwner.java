// Stand-in for AndroidX's fragment view lifecycle owner: the lifecycle of a fragment's view.
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

public final class FragmentViewLifecycleOwner {
    public final LifecycleRegistry registry = new LifecycleRegistry();

    public Lifecycle getLifecycle() {
        return registry;
    }
}
