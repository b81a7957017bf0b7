/*
 * Holds an immutable purchase time window, a renewal flag and details.
 */
package app.billing.connection;

import com.google.android.gms.internal.measurement.c1_2;

public final class PurchaseSnapshot {
    public final long startMillis;
    public final long endMillis;
    public final boolean autoRenewing;
    public final c1_2 details;

    public PurchaseSnapshot(
            long startMillis,
            long endMillis,
            boolean autoRenewing,
            c1_2 details
    ) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.autoRenewing = autoRenewing;
        this.details = details;
    }
}
