// Stand-in for the install referrer service's Proxy: the service of another process, through its binder.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;

public final class z_2 implements B_2 {
    public final IBinder remote;

    public z_2(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
