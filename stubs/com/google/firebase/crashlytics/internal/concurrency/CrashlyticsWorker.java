// Stand-in for Crashlytics' worker: runs the reporting tasks in order, one at a time.
package com.google.firebase.crashlytics.internal.concurrency;

public final class CrashlyticsWorker {
    public synchronized void submit(Runnable task) {
        // Runs on the caller's thread; Crashlytics queues it.
        task.run();
    }
}
