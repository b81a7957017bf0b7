/*
 * Static helpers that pull the results screen's arguments out of a Bundle with the class-typed
 * getters.
 */
package bundles;

import android.os.Bundle;

import java.util.ArrayList;

import model.ControllerState;
import model.RuleListItem;

/**
 * Reads the results screen's arguments with the typed getters.
 */
public final class ParcelReader {

    public static RuleListItem readTuning(Bundle bundle) {
        return bundle.getParcelable("tuning", RuleListItem.class);
    }

    public static ControllerState readController(Bundle bundle) {
        return bundle.getParcelable("controller", ControllerState.class);
    }

    /**
     * Shares the "controller" key with readController, so the right reader depends on whether one
     * object or a list was stored under it.
     */
    public static ArrayList<ControllerState> readControllers(Bundle bundle) {
        return bundle.getParcelableArrayList("controller", ControllerState.class);
    }
}
