// Stand-in for Crashlytics' worker: runs the reporting tasks in order, one at a time.
package B3;

public final class Worker {
    // submit
    public synchronized void a(Runnable task) {
        task.run();
    }
}
