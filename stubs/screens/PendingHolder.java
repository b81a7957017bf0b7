// Stand-in for a library's deferred step: one task waiting to run.
package screens;

public final class PendingHolder {
    public Runnable pending;
}
