// Stand-in for AndroidX's fragment view lifecycle owner: the lifecycle of a fragment's view.
package k0;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

public final class P_2 {
    public final LifecycleRegistry registry = new LifecycleRegistry();

    // getLifecycle
    public Lifecycle f() {
        return registry;
    }
}
