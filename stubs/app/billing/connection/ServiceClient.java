// Stand-in for Firebase measurement's service client: queues jobs for the service and runs them on its worker.
package app.billing.connection;

import java.util.ArrayList;

import jobs.PendingJob;

public final class ServiceClient {
    // The thread that may use the client; any thread while null
    public Thread worker;
    public boolean active = true;
    public final ArrayList<PendingJob> jobs = new ArrayList<>();

    public void checkOnWorker() {
        if (worker != null && Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void checkActive() {
        if (!active) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /** Queues the job and runs the queue. */
    public void enqueue(PendingJob job) {
        jobs.add(job);
        while (!jobs.isEmpty()) {
            jobs.remove(0).run();
        }
    }
}
