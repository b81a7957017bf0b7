// Stand-in for a library's lock object: the monitor that guards a shared structure.
package sync;

public final class Monitor {
}
