// Stand-in for Play services' Tasks.
package taskutil;

import tasks.Task;

public final class TaskUtils {

    public static Task forResult(Object value) {
        Task task = new Task();
        task.trySetResult(value);
        return task;
    }
}
