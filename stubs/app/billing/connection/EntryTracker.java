// Stand-in for Firebase measurement's entry tracker: the active and pending entries, and the entries recorded.
package app.billing.connection;

import java.util.ArrayList;

public final class EntryTracker {
    public final Object host;
    public PurchaseEntry activeEntry;
    public PurchaseEntry pendingEntry;
    public final ArrayList<PurchaseEntry> recorded = new ArrayList<>();
    public final ArrayList<Long> recordedAt = new ArrayList<>();

    public EntryTracker(ServiceHost host) {
        this.host = host;
    }

    /** Keeps entry as recorded at timeMillis, marked acknowledged or not. */
    public synchronized void recordEntry(PurchaseEntry entry, boolean acknowledged, long timeMillis) {
        entry.acknowledged = acknowledged;
        recorded.add(entry);
        recordedAt.add(timeMillis);
    }

    /**
     * When the entry changes (or force), previous is recorded delayMillis after it began and
     * current becomes the active entry; extra is not used.
     */
    public synchronized void handleTransition(PurchaseEntry previous, PurchaseEntry current, long delayMillis, boolean force, Object extra) {
        if (!force && previous == current) {
            return;
        }
        if (previous != null) {
            recordEntry(previous, previous.acknowledged, previous.timestampMillis + delayMillis);
        }
        activeEntry = current;
    }
}
