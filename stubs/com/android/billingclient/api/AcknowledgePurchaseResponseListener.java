// Stand-in for Play Billing's AcknowledgePurchaseResponseListener: told whether a purchase was acknowledged.
package com.android.billingclient.api;

import billing.BillingStatus;

public interface AcknowledgePurchaseResponseListener {
    // onAcknowledgePurchaseResponse
    void a(BillingStatus result);
}
