// Stand-in for androidx.customview.view.AbsSavedState.
package Z;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

public abstract class b_2 extends AbsSavedState {

    public b_2(Parcelable superState) {
        super(superState);
    }

    public b_2(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
