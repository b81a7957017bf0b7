// Stand-in for WorkManager's serial task executor: runs tasks one after another on a background thread.
package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import scheduling.ExecutorHolder;

public final class TaskExecutor implements ExecutorHolder {
    public final ExecutorService thread = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable task) {
        thread.execute(task);
    }
}
