/*
 * Writes one NamedCount into a Parcel, then a bare int after it, rewinds, and reads the record
 * back through its CREATOR. The record must read its own name and count and nothing more.
 */
package app.model;

import static org.junit.Assert.*;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NamedCountTest {

    @Test
    public void nameAndCountReadBackFromTheirBlock() {
        Parcel parcel = Parcel.obtain();
        new NamedCount("clicks", 42).writeToParcel(parcel, 0);
        // 99 is a marker: the final readInt returns it only if createFromParcel stopped exactly at
        // the end of the record.
        parcel.writeInt(99);
        parcel.setDataPosition(0);
        NamedCount read = NamedCount.CREATOR.createFromParcel(parcel);
        // The block's size leads the reader exactly to what follows it.
        assertEquals("clicks 42 99", read.name + " " + read.count + " " + parcel.readInt());
    }
}
