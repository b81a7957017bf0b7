// Stand-in for AndroidX's ActivityRecreator callbacks: watch one activity while it is relaunched.
package compat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public Activity activity;
    // The token of the activity being relaunched
    public Object token;
    public boolean started;
    public boolean destroyed;

    public ActivityCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity created, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity started) {
        if (started == activity) {
            this.started = true;
        }
    }

    @Override
    public void onActivityResumed(Activity resumed) {
    }

    /**
     * Empty in this stub; AndroidX's callback queues the stop of the destroyed, never-started old
     * activity here and clears the token.
     */
    @Override
    public void onActivityPaused(Activity paused) {
    }

    @Override
    public void onActivityStopped(Activity stopped) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity saved, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity gone) {
        if (gone == activity) {
            destroyed = true;
            activity = null;
        }
    }
}
