// Stand-in for the billing service's Proxy: makes the service's calls through a binder of another process.
package com.google.android.gms.internal.play_billing;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class b_2 implements d_2 {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public b_2(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public int a(int apiVersion, String packageName, String type) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        data.writeInt(apiVersion);
        data.writeString(packageName);
        data.writeString(type);
        Parcel reply = call(c_2.x, data);
        try {
            return reply.readInt();
        } finally {
            reply.recycle();
        }
    }

    /**
     * Sends the product ids as a plain string list and reads back a list of strings. The real
     * billing service's product details call takes and returns Bundle objects instead.
     */
    @Override
    public List<String> b(String packageName, List<String> productIds, String type) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        data.writeString(packageName);
        data.writeStringList(productIds);
        data.writeString(type);
        Parcel reply = call(c_2.x + 1, data);
        try {
            return reply.createStringArrayList();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public int d(String packageName, String purchaseToken) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        data.writeString(packageName);
        data.writeString(purchaseToken);
        Parcel reply = call(c_2.x + 2, data);
        try {
            return reply.readInt();
        } finally {
            reply.recycle();
        }
    }

    Parcel call(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
