// Stand-in for the class-loader creator that reads the app's ExtendableSavedState (kind 7).
package F;

import android.os.Parcel;
import android.os.Parcelable;

import app.savedstate.ExtendableSavedState;

public final class h_2 implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        if (kind != 7) {
            throw new IllegalStateException("No parcelable of kind " + kind);
        }
        return new ExtendableSavedState(parcel, loader);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new ExtendableSavedState[size];
    }
}
