// Stand-in for Crashlytics' record-exception task: writes the throwable and its stack trace.
package B3;

import android.util.Log;

public final class m_2 implements Runnable {
    public final v_2 core;
    public final Throwable throwable;

    public m_2(v_2 core, Throwable throwable) {
        this.core = core;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        core.write("exception " + System.currentTimeMillis() + "\n" + Log.getStackTraceString(throwable));
    }
}
