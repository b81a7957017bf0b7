// Stand-in for a library's flush task: writes out what a buffered target holds.
package sync;

import android.util.Log;

import java.io.Flushable;
import java.io.IOException;

public final class FlushTask {
    public final Flushable target;

    public FlushTask(Flushable target) {
        this.target = target;
    }

    public void flush() {
        try {
            target.flush();
        } catch (IOException e) {
            Log.w("FlushTask", "Cannot flush", e);
        }
    }
}
