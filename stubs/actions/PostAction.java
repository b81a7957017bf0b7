// Stand-in for AndroidX's ActivityRecreator steps posted around a relaunch: 16 hands the callbacks the token, 17 unregisters them.
package actions;

import android.app.Application;

import compat.ActivityCallbacks;

public final class PostAction implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public PostAction(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 16:
                ((ActivityCallbacks) target).token = arg;
                break;
            case 17:
                ((Application) target).unregisterActivityLifecycleCallbacks((ActivityCallbacks) arg);
                break;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
