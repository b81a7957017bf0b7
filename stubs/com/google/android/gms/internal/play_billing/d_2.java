// Stand-in for the Play Store's billing service interface: the calls the billing client makes on it.
package com.google.android.gms.internal.play_billing;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface d_2 extends IInterface {
    /** The response code for billing of type for the app packageName (0 when supported). */
    int a(int apiVersion, String packageName, String type) throws RemoteException;

    /** The details of the products, each a JSON object, or null on failure. */
    List<String> b(String packageName, List<String> productIds, String type) throws RemoteException;

    /** The response code for acknowledging the purchase with that token. */
    int d(String packageName, String purchaseToken) throws RemoteException;
}
