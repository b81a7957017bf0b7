// Stand-in for the billing service's Stub: a local service object, found by the client through its binder.
package com.google.android.gms.internal.play_billing;

import android.os.Binder;
import android.os.IBinder;

public abstract class c_2 extends Binder implements d_2 {
    public static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    // The first transaction code of the service's calls
    public static int x = IBinder.FIRST_CALL_TRANSACTION;

    public c_2() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
