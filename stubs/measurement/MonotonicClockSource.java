// Stand-in for the data-transport library's monotonic (uptime) clock.
package measurement;

public final class MonotonicClockSource {
    public final int kind;

    public MonotonicClockSource(int kind) {
        this.kind = kind;
    }
}
