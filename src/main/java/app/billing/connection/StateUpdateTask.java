/*
 * Updates an EntryTracker's active or pending entry when run, with the choice made by mode.
 */
package app.billing.connection;

import java.util.Objects;

public final class StateUpdateTask implements Runnable {
    public final EntryTracker owner;
    public final int mode;

    public StateUpdateTask(EntryTracker tracker, int mode) {
        this.mode = mode;


        // Both branches do the same thing, so mode only affects run.
        switch (mode) {
            case 1:
                Objects.requireNonNull(tracker);
                this.owner = tracker;
                break;
            default:
                Objects.requireNonNull(tracker);
                this.owner = tracker;
                break;
        }
    }

    @Override
    public final void run() {

        // mode 0 promotes the pending entry, any other mode clears it
        switch (mode) {
            case 0:
                // Copies the reference without clearing pendingEntry, so both fields point to the
                // same entry afterward.
                owner.activeEntry = owner.pendingEntry;
                break;
            default:
                owner.pendingEntry = null;
        }
    }
}
