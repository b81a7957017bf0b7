// Stand-in for Crashlytics' user metadata target: the sink that keys are written to, and their name there.
package common;

public final class SinkTarget {
    // The sink (app.tasks.MetadataSink)
    public final Object sink;
    // The name (String)
    public final Object key;

    public SinkTarget(Object sink, Object key) {
        this.sink = sink;
        this.key = key;
    }
}
