// Stand-in for the safe-parcel creator that reads the app's NamedCount back (kind 13).
package android.support.v4.media;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import app.model.NamedCount;

public final class a_2 implements Parcelable.Creator {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind != 13) {
            throw new IllegalStateException("No parcelable of kind " + kind);
        }
        // Block header: the 20293 marker, then the size of the fields that follow.
        if (parcel.readInt() != 20293) {
            throw new BadParcelableException("Expected the safe-parcel header");
        }
        int end = parcel.readInt() + parcel.dataPosition();
        String name = null;
        int count = 0;
        while (parcel.dataPosition() < end) {
            // Id and size are two ints here; real safe parcels pack them into one.
            int id = parcel.readInt();
            int next = parcel.readInt() + parcel.dataPosition();
            if (id == 1) {
                name = parcel.readString();
            } else if (id == 2) {
                count = parcel.readInt();
            }
            // Unknown fields are skipped by their size.
            parcel.setDataPosition(next);
        }
        parcel.setDataPosition(end);
        return new NamedCount(name, count);
    }

    @Override
    public Object[] newArray(int size) {
        return new NamedCount[size];
    }
}
