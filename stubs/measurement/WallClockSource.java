// Stand-in for the data-transport library's wall clock.
package measurement;

public final class WallClockSource {
    public final int kind;

    public WallClockSource(int kind) {
        this.kind = kind;
    }
}
