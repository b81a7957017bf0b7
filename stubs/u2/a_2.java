// Stand-in for the safe-parcel writer of Google Play services (tagged, length-prefixed fields).
package u2;

import android.os.Parcel;

public final class a_2 {

    // A field is written as its id, then its size in bytes, then its data.
    public static void T(Parcel parcel, int id, int size) {
        // Unlike Play services, small sizes aren't packed into the id's int.
        parcel.writeInt(id);
        parcel.writeInt(size);
    }

    // Opens a block whose size is not known yet; returns where its data starts.
    public static int Q(Parcel parcel, int id) {
        T(parcel, id, 0);
        return parcel.dataPosition();
    }

    // Closes the block opened by Q: writes the real size over the placeholder.
    public static void S(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    // A null string is left out.
    public static void L(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = Q(parcel, id);
        parcel.writeString(value);
        S(parcel, start);
    }
}
