// Stand-in for Firebase measurement's scheduler: runs posted jobs in order on its own thread.
package app.billing.connection;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Scheduler {
    public final ExecutorService worker = Executors.newSingleThreadExecutor();

    public void post(Runnable job) {
        worker.execute(job);
    }
}
