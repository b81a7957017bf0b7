// Stand-in for AndroidX's TraceCompat state: the trace level in use (0: off).
package tracing;

public final class TraceState {
    public static int level;
}
