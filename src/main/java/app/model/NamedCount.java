/*
 * Pairs a name with an int count and writes them to a Parcel as fields 1 and 2, between an opening
 * header call and a closing one.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import q2.a_2;

public final class NamedCount extends a_2 {
    public static final Parcelable.Creator<NamedCount> CREATOR = new android.support.v4.media.a_2(13);
    public final String name;
    public final int count;

    public NamedCount(String name, int count) {
        this.name = name;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = u2.a_2.Q(parcel, 20293);
        u2.a_2.L(parcel, 1, this.name);
        u2.a_2.T(parcel, 2, 4);
        parcel.writeInt(this.count);
        // The closing call takes the header value returned at the start, so the field writes must
        // stay between these two calls.
        u2.a_2.S(parcel, header);
    }
}
