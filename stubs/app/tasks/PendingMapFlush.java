// Stand-in for Crashlytics' keys writer: a keys map whose changes wait, marked, until one flush writes them.
package app.tasks;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import common.SinkTarget;

public final class PendingMapFlush {
    // The flush that is scheduled, or null
    public final AtomicReference<Runnable> scheduled = new AtomicReference<>();
    // The values, marked while they have changes not yet written
    public final AtomicMarkableReference<PendingValues> pendingMap = new AtomicMarkableReference<>(new PendingValues(), false);
    // Where the values go (a MetadataSink and a name)
    public final SinkTarget sinkTarget;
    public final int sinkId;

    public PendingMapFlush(SinkTarget sinkTarget, int sinkId) {
        this.sinkTarget = sinkTarget;
        this.sinkId = sinkId;
    }
}
