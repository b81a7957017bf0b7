// Stand-in for a measurement service job: work queued for a service; its work is not rebuilt, it keeps only that it ran.
package jobs;

public final class PendingJob implements Runnable {
    public final Object owner;
    public final Object service;
    public final Object callback;
    public boolean ran;

    public PendingJob(Object owner, Object service, Object callback) {
        this.owner = owner;
        this.service = service;
        this.callback = callback;
    }

    public PendingJob(Object owner, Object service) {
        this(owner, service, null);
    }

    @Override
    public void run() {
        ran = true;
    }
}
