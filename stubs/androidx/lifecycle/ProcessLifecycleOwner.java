// Stand-in for AndroidX's ProcessLifecycleOwner: the app's lifecycle, counted over its activities.
package androidx.lifecycle;

public class ProcessLifecycleOwner {
    public final LifecycleRegistry registry = new LifecycleRegistry();
    // Activities now started and now resumed
    public int startedCounter;
    public int resumedCounter;
    // Whether ON_PAUSE and ON_STOP were last sent
    public boolean pauseSent = true;
    public boolean stopSent = true;
}
