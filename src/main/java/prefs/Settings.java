package prefs;

import android.content.Context;
import android.content.res.Configuration;

/**
 * The app's settings as the screens read them.
 */
public final class Settings {
    public final Context context;
    public final int kind;

    public Settings(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /** Dark mode follows the device's night mode. */
    public boolean isDarkModeOn() {
        // Only the night bits of uiMode count; both UNDEFINED and NO read as light.
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }
}
