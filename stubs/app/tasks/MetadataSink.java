// Stand-in for Crashlytics' metadata store: writes a set of keys and values to the local reports.
package app.tasks;

import java.util.Map;

import B3.v_2;

public final class MetadataSink {
    public final v_2 core;

    public MetadataSink(v_2 core) {
        this.core = core;
    }

    public void accept(String name, Map values, int sinkId) {
        core.write("keys " + name + " " + sinkId + " " + values);
    }
}
