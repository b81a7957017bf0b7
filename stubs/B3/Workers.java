// Stand-in for Crashlytics' workers: the worker that writes reports.
package B3;

public final class Workers {
    public final Worker a = new Worker();
}
