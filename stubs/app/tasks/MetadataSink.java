// Stand-in for Crashlytics' metadata store: writes a set of keys and values to the local reports.
package app.tasks;

import java.util.Map;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class MetadataSink {
    public final CrashlyticsCore core;

    public MetadataSink(CrashlyticsCore core) {
        this.core = core;
    }

    public void accept(String name, Map values, int sinkId) {
        core.write("keys " + name + " " + sinkId + " " + values);
    }
}
