// Stand-in for WorkManager's task start step (kind 7): runs the work item's task.
package starters;

import work.TaskHolder;

public final class TaskStarter implements Runnable {
    public final TaskHolder holder;
    public final int kind;

    public TaskStarter(TaskHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        holder.task.run();
    }
}
