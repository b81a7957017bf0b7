// Stand-in for WorkManager's task executor interface: where work tasks run.
package scheduling;

import java.util.concurrent.Executor;

public interface ExecutorHolder extends Executor {
}
