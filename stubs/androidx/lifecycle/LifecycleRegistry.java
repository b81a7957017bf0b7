// Stand-in for AndroidX's LifecycleRegistry: a lifecycle moved by the events handed to it.
package androidx.lifecycle;

import java.util.ArrayList;

public class LifecycleRegistry extends Lifecycle {
    public p_2 state = p_2.INITIALIZED;
    public final ArrayList<LifecycleEventObserver> observers = new ArrayList<>();

    @Override
    public void addObserver(LifecycleEventObserver observer) {
        observers.add(observer);
        p_2 reached = state == p_2.DESTROYED ? p_2.DESTROYED : p_2.INITIALIZED;
        while (reached.compareTo(state) < 0) {
            reached = p_2.values()[reached.ordinal() + 1];
            observer.onStateChanged(Event.upTo(reached));
        }
    }

    @Override
    public void removeObserver(LifecycleEventObserver observer) {
        observers.remove(observer);
    }

    @Override
    public p_2 getCurrentState() {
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
