/*
 * Puts two keyed Bundles into an ExtendableSavedState, checks its text form, then sends it through
 * a Parcel and reads it back with the test's class loader. The keys, their positions and the
 * bundle contents must come out as they went in.
 */
package app.savedstate;

import static org.junit.Assert.*;

import android.os.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtendableSavedStateTest {

    @Test
    public void keyedBundlesSurviveParcelingInOrder() {
        ExtendableSavedState state = new ExtendableSavedState(android.view.AbsSavedState.EMPTY_STATE);
        Bundle bundle = new Bundle();
        bundle.putString("v", "a1");
        state.states.put("b", new Bundle());
        state.states.put("a", bundle);
        // The pattern expects the key "b" to be listed before "a" in the text form.
        assertTrue(state.toString().matches("ExtendableSavedState\\{\\w+ states=\\{b=Bundle.*, a=Bundle.*}}"));
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The cast to ClassLoaderCreator lets the test pass a class loader, which the nested
        // Bundles are read with.
        ExtendableSavedState read = (ExtendableSavedState) ((Parcelable.ClassLoaderCreator<?>) ExtendableSavedState.CREATOR)
                .createFromParcel(parcel, getClass().getClassLoader());
        // Three checks in one string: two entries survive, "b" is still at index 0, and the value
        // at index 1 still carries "a1".
        assertEquals("2 b a1", read.states.size() + " " + read.states.keyAt(0) + " " + ((Bundle) read.states.valueAt(1)).getString("v"));
    }
}
