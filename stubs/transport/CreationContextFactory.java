// Stand-in for the data-transport library's creation-context factory.
package transport;

import android.content.Context;

import measurement.MonotonicClockSource;
import measurement.WallClockSource;

/**
 * Only stores its arguments; the library's class also builds creation contexts.
 */
public final class CreationContextFactory {
    public final Context context;
    public final WallClockSource wallClock;
    public final MonotonicClockSource monotonicClock;

    public CreationContextFactory(Context context, WallClockSource wallClock, MonotonicClockSource monotonicClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
