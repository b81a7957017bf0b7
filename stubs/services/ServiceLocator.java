// Stand-in for AndroidX's ContextCompat.getSystemService: the system service of a class.
package services;

import android.content.Context;

public final class ServiceLocator {
    public static <T> T getService(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }
}
