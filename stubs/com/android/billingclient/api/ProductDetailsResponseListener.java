// Stand-in for Play Billing's ProductDetailsResponseListener: told the details of queried products.
package com.android.billingclient.api;

import java.util.ArrayList;

import billing.BillingStatus;

public interface ProductDetailsResponseListener {
    // onProductDetailsResponse, with ProductDetails items
    void c(BillingStatus result, ArrayList details);
}
