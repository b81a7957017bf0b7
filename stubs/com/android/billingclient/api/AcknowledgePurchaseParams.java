// Stand-in for Play Billing's AcknowledgePurchaseParams (kind 2): the token of the purchase to acknowledge.
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    public final int kind;
    public String purchaseToken;

    public AcknowledgePurchaseParams(int kind) {
        this.kind = kind;
    }
}
