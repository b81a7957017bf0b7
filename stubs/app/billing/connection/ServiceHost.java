// Stand-in for Firebase measurement's service: its log, scheduler and service client.
package app.billing.connection;

public final class ServiceHost {
    public DiagnosticLog log = new DiagnosticLog();
    public Scheduler scheduler = new Scheduler();
    public ServiceClient client = new ServiceClient();

    public ServiceClient serviceClient() {
        checkInitialized(client);
        return client;
    }

    /** A part of the service must exist before it is used. */
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
