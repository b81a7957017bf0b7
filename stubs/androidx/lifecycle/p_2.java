// Stand-in for AndroidX's Lifecycle.State: how far a lifecycle has come.
package androidx.lifecycle;

public enum p_2 {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
