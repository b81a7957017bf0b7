// Stand-in for Play Billing's BillingFlowParams: what one purchase flow buys.
package com.android.billingclient.api;

import java.util.ArrayList;

import com.google.android.gms.internal.play_billing.B_2;

public final class BillingFlowParams {
    /** One product of a purchase flow. */
    public static final class ProductDetailsParams {
        public final ProductDetails productDetails;

        public ProductDetailsParams(Builder builder) {
            this.productDetails = (ProductDetails) builder.productDetails;
        }

        /** The product to buy and its offer token. */
        public static final class Builder {
            public Object productDetails;
            public Object offerToken;
        }
    }

    /** The subscription a flow replaces (kind 14: none). */
    public static final class SubscriptionUpdateParams {
        public final int kind;

        public SubscriptionUpdateParams(int kind) {
            this.kind = kind;
        }
    }

    // Whether the product names its package
    public boolean a;
    public SubscriptionUpdateParams subscriptionUpdateParams;
    // The products (ProductDetailsParams)
    public B_2 productDetailsParamsList;
    public ArrayList d;
}
