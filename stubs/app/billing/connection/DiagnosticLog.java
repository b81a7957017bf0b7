// Stand-in for Firebase measurement's log: error and verbose channels that write to the device log.
package app.billing.connection;

import android.util.Log;

import java.util.ArrayList;

public final class DiagnosticLog {
    /** One level of the log; it also keeps its messages. */
    public static final class Channel {
        public final int priority;
        public final ArrayList<String> messages = new ArrayList<>();

        public Channel(int priority) {
            this.priority = priority;
        }

        public synchronized void log(String message) {
            messages.add(message);
            Log.println(priority, "FA", message);
        }

        public void logValue(Object value, String message) {
            log(message + ": " + value);
        }
    }

    public final Channel errors = new Channel(Log.ERROR);
    public final Channel verbose = new Channel(Log.VERBOSE);
}
