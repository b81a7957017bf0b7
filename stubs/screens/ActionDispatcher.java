// Stand-in for a library's action queue: actions queued for the main thread, run together in order.
package screens;

import java.util.ArrayList;

public final class ActionDispatcher {
    public final ArrayList<Runnable> actions = new ArrayList<>();

    public synchronized void queue(Runnable action) {
        actions.add(action);
    }

    /** Runs the queued actions in order, and empties the queue. */
    public static void dispatch(ActionDispatcher dispatcher) {
        ArrayList<Runnable> queued;
        synchronized (dispatcher) {
            queued = new ArrayList<>(dispatcher.actions);
            dispatcher.actions.clear();
        }
        for (Runnable action : queued) {
            action.run();
        }
    }
}
