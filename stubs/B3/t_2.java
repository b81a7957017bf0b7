// Stand-in for Crashlytics' log task: writes one log message, with the time since start, to the reports.
package B3;

public final class t_2 implements Runnable {
    public final v_2 core;
    public final long elapsedMillis;
    public final String message;
    public final int kind;

    public t_2(v_2 core, long elapsedMillis, String message, int kind) {
        this.core = core;
        this.elapsedMillis = elapsedMillis;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        core.write("log " + elapsedMillis + " " + message);
    }
}
