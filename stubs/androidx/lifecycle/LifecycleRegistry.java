// Stand-in for AndroidX's LifecycleRegistry: a lifecycle moved by the events handed to it.
package androidx.lifecycle;

import java.util.ArrayList;

public class LifecycleRegistry extends Lifecycle {
    public Lifecycle.State state = Lifecycle.State.INITIALIZED;
    public final ArrayList<LifecycleEventObserver> observers = new ArrayList<>();

    @Override
    public void addObserver(LifecycleEventObserver observer) {
        // A repeated observer is added again here, while AndroidX's registry ignores an observer
        // it already holds.
        observers.add(observer);
        Lifecycle.State reached = state == Lifecycle.State.DESTROYED ? Lifecycle.State.DESTROYED : Lifecycle.State.INITIALIZED;
        while (reached.compareTo(state) < 0) {
            reached = Lifecycle.State.values()[reached.ordinal() + 1];
            observer.onStateChanged(Event.upTo(reached));
        }
    }

    @Override
    public void removeObserver(LifecycleEventObserver observer) {
        observers.remove(observer);
    }

    @Override
    public Lifecycle.State getCurrentState() {
        return state;
    }

    public void handleLifecycleEvent(Event event) {
        state = event.getTargetState();
        // A copy, since an observer may remove itself
        for (LifecycleEventObserver observer : new ArrayList<>(observers)) {
            observer.onStateChanged(event);
        }
    }
}
