// Stand-in for Firebase measurement's runtime: holds the local database.
package app.billing.connection;

public final class ServiceRuntime {
    public LocalDatabase database = new LocalDatabase();

    /** A part of the runtime must exist before it is used. */
    public static void checkReady(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
