// Stand-in for the Ads SDK's request log.
package adrequest;

public final class RequestLog {
    public static final Object lock = new Object();
}
