// Stand-in for Play Billing's ProductDetails: a product as the store describes it in JSON.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProductDetails {
    /** The product's one-time purchase offer. */
    public static final class OneTimePurchaseOfferDetails {
        // The offer token, or null
        public final String offerToken;

        OneTimePurchaseOfferDetails(JSONObject json) {
            this.offerToken = json.has("offerToken") ? json.optString("offerToken") : null;
        }
    }

    // The product's fields
    public final JSONObject json;
    public final String productId;
    public final String title;
    // The subscription offers, or null for a one-time product
    public final JSONArray subscriptionOfferDetails;

    public ProductDetails(String json) throws JSONException {
        this.json = new JSONObject(json);
        this.productId = this.json.getString("productId");
        this.title = this.json.optString("title");
        this.subscriptionOfferDetails = this.json.optJSONArray("subscriptionOfferDetails");
    }

    // The one-time purchase offer, or null
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        JSONObject offer = json.optJSONObject("oneTimePurchaseOfferDetails");
        return offer == null ? null : new OneTimePurchaseOfferDetails(offer);
    }
}
