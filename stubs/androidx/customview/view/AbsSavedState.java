// Stand-in for androidx.customview.view.AbsSavedState.
package androidx.customview.view;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Unlike AndroidX's, extends the platform's AbsSavedState.
 */
public abstract class AbsSavedState extends android.view.AbsSavedState {

    public AbsSavedState(Parcelable superState) {
        super(superState);
    }

    public AbsSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
