// Stand-in for Crashlytics' log task: writes a message with the time since the core started.
package B3;

public final class t_2 implements Runnable {
    public final v_2 core;
    public final long elapsed;
    public final String message;
    public final int kind;

    public t_2(v_2 core, long elapsed, String message, int kind) {
        this.core = core;
        this.elapsed = elapsed;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        core.write("log " + elapsed + " " + message);
    }
}
