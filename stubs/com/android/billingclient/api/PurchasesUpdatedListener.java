// Stand-in for Play Billing's PurchasesUpdatedListener: told how a purchase flow ended.
package com.android.billingclient.api;

import java.util.List;

import billing.BillingStatus;

public interface PurchasesUpdatedListener {
    // onPurchasesUpdated; purchases is null when none was bought
    void d(BillingStatus result, List purchases);
}
