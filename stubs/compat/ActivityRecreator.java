// Stand-in for AndroidX's ActivityRecreator: the framework parts that relaunch an activity, found by reflection.
package compat;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Only looks up the reflective parts, whereas AndroidX's ActivityRecreator also offers
 * recreate(Activity), which relaunches the activity through them.
 */
public final class ActivityRecreator {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Class<?> activityThreadClass = findClass("android.app.ActivityThread");
    // The record the activity thread keeps of each activity
    public static final Class<?> sessionClass = findClass("android.app.ActivityThread$ActivityClientRecord");
    public static final Field tokenField = findField("mToken");
    public static final Field threadField = findField("mMainThread");
    // The thread's relaunch method, used on API 26 and 27 only
    public static final Method relaunch = findRelaunch();

    static Class<?> findClass(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable e) {
            return null;
        }
    }

    static Field findField(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable e) {
            return null;
        }
    }

    static Method findRelaunch() {
        int sdk = Build.VERSION.SDK_INT;
        if ((sdk != 26 && sdk != 27) || activityThreadClass == null) {
            return null;
        }
        try {
            Method method = activityThreadClass.getDeclaredMethod("requestRelaunchActivity", IBinder.class, List.class, List.class,
                    int.class, boolean.class, Configuration.class, Configuration.class, boolean.class, boolean.class);
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    }
}
