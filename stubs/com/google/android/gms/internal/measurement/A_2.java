// Stand-in for the install referrer service's Stub: a local service object, found through its binder.
package com.google.android.gms.internal.measurement;

import android.os.Binder;
import android.os.IBinder;

public abstract class A_2 extends Binder implements B_2 {
    public static final String DESCRIPTOR = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    // The first transaction code of the service's calls
    public static int w = IBinder.FIRST_CALL_TRANSACTION;

    public A_2() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
