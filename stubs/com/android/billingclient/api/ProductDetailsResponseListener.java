// Stand-in for Play Billing's ProductDetailsResponseListener: told the details of queried products.
package com.android.billingclient.api;

import java.util.ArrayList;

import billing.BillingStatus;

public interface ProductDetailsResponseListener {
    // onProductDetailsResponse, with z1.f_2 items
    void c(BillingStatus result, ArrayList details);
}
