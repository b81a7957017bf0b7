// Stand-in for AndroidX's LifecycleEventObserver: told of each event of a lifecycle.
package androidx.lifecycle;

public interface LifecycleEventObserver {
    /**
     * No source owner is passed, unlike AndroidX.
     */
    void onStateChanged(Lifecycle.Event event);
}
