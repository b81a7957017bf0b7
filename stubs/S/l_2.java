// Stand-in for AndroidX's MenuHostHelper.LifecycleContainer: a lifecycle and the observer added to it.
package S;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public final class l_2 {
    public final Lifecycle a;
    public LifecycleEventObserver b;

    public l_2(Lifecycle lifecycle, LifecycleEventObserver observer) {
        this.a = lifecycle;
        this.b = observer;
        lifecycle.addObserver(observer);
    }
}
