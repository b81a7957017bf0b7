// Stand-in for the analytics SDK's session tracker, bound to the thread that made it.
package measurement;

public final class SessionTracker extends ServiceComponent {
    public final Thread worker = Thread.currentThread();

    public SessionTracker(MeasurementService service) {
        super(service);
    }

    public void checkOnWorkerThread() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected on the worker thread");
        }
    }

    public void checkReady() {
        if (service == null) {
            throw new IllegalStateException("Session tracker has no service");
        }
    }
}
