/*
 * Holds mutable byte, message, error and retry counters along with start and end times.
 */
package app.billing.connection;

public final class ConnectionStats {
    public long totalBytes;
    public long sentCount, receivedCount, errorCount, retryCount;
    public long startMillis, endMillis;
}
