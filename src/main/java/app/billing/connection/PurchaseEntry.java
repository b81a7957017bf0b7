/*
 * Describes one purchase by sku, token, purchase time, renewal flag and expiry. It starts
 * unacknowledged, and acknowledged is its only mutable field.
 */
package app.billing.connection;

public final class PurchaseEntry {
    public final String sku;
    public final String token;
    public final long timestampMillis;
    public boolean acknowledged;
    public final boolean autoRenewing;
    public final long expiryMillis;

    public PurchaseEntry(
            String sku,
            String token,
            long timestampMillis,
            boolean autoRenewing,
            long expiryMillis
    ) {
        this.sku = sku;
        this.token = token;
        this.timestampMillis = timestampMillis;
        this.acknowledged = false;
        this.autoRenewing = autoRenewing;
        this.expiryMillis = expiryMillis;
    }
    /**
     * Short form that sets autoRenewing to false and expiryMillis to 0.
     */
    public PurchaseEntry(String sku, String token, long timestampMillis) {
        this(sku, token, timestampMillis, false, 0L);
    }
}
