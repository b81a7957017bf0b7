/*
 * Replays a single transition from the previous to the current entry on its EntryTracker when run.
 */
package app.billing.connection;

public final class ReconnectTask implements Runnable {
    public final PurchaseEntry previous;
    public final PurchaseEntry current;
    public final long delayMillis;
    public final boolean force;

    public final EntryTracker owner;

    public ReconnectTask(
            EntryTracker tracker,
            PurchaseEntry previous,
            PurchaseEntry current,
            long delayMillis,
            boolean force
    ) {
        this.previous = previous;
        this.current = current;
        this.delayMillis = delayMillis;
        this.force = force;
        this.owner = tracker;
    }

    @Override
    public final void run() {
        boolean force = this.force;

        // Passes null as the last argument to handleTransition.
        owner.handleTransition(previous, current, delayMillis, force, null);
    }
}
