// Stand-in for WorkManager's work item: a task and the executor it runs on.
package work;

import scheduling.ExecutorHolder;

public final class TaskHolder {
    public final ExecutorHolder executor;
    public final Runnable task;

    public TaskHolder(ExecutorHolder executor, Runnable task) {
        this.executor = executor;
        this.task = task;
    }
}
