// Stand-in for Crashlytics' keys map: named values, changed by the app and copied when written.
package app.tasks;

import java.util.HashMap;
import java.util.Map;

public final class PendingValues {
    public final HashMap<String, String> values = new HashMap<>();

    public synchronized void put(String key, String value) {
        values.put(key, value);
    }

    /** A copy of the values as they are now. */
    public synchronized Map<String, String> snapshot() {
        return new HashMap<>(values);
    }
}
