// Stand-in for the Play Store's install referrer service interface.
package com.google.android.gms.internal.measurement;

import android.os.IInterface;

public interface B_2 extends IInterface {
}
