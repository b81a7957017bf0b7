// Stand-in for one level of the analytics SDK's logger; lines are kept and sent to logcat.
package measurement;

import android.util.Log;

import java.util.ArrayList;

public final class LogChannel {
    public final int priority;
    public final ArrayList<String> lines = new ArrayList<>();

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        lines.add(message);
        Log.println(priority, "FA", message);
    }

    public void logArg(Object arg, String message) {
        log(message + ": " + arg);
    }

    public void logTwoArgs(Object first, Object second, String message) {
        log(message + ": " + first + ", " + second);
    }

    public void logThreeArgs(String message, Object first, Object second, Object third) {
        log(message + ": " + first + ", " + second + ", " + third);
    }
}
