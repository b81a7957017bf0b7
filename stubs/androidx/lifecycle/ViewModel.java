// Stand-in for AndroidX Lifecycle's ViewModel: screen state that outlives the screen's views.
package androidx.lifecycle;

public abstract class ViewModel {
}
