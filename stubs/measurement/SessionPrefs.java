// Stand-in for the analytics SDK's stored session values.
package measurement;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SessionPrefs {
    public final AtomicBoolean startNewSession = new AtomicBoolean(false);
    public final AtomicLong lastActiveTime = new AtomicLong(0);
    public final AtomicLong sessionId = new AtomicLong(0);
    public final AtomicReference<String> rolloutState = new AtomicReference<>();
    // Thirty minutes of inactivity end a session.
    public long sessionTimeout = 30 * 60 * 1000L;

    public boolean isSessionExpired(long timestamp) {
        return timestamp - lastActiveTime.get() > sessionTimeout;
    }
}
