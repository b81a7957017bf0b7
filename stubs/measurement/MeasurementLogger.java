// Stand-in for the analytics SDK's logger with its level channels.
package measurement;

import android.util.Log;

public final class MeasurementLogger {
    public final LogChannel verbose = new LogChannel(Log.VERBOSE);
    public final LogChannel debug = new LogChannel(Log.DEBUG);
    public final LogChannel info = new LogChannel(Log.INFO);
    public final LogChannel warn = new LogChannel(Log.WARN);
    public final LogChannel warnService = new LogChannel(Log.WARN);
    public final LogChannel warnMonitored = new LogChannel(Log.WARN);
    public final LogChannel error = new LogChannel(Log.ERROR);
    public final LogChannel errorService = new LogChannel(Log.ERROR);
    public final LogChannel errorMonitored = new LogChannel(Log.ERROR);
}
