// Stand-in for Play Billing's ProductDetails: a product as the store describes it in JSON.
package z1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class f_2 {
    /** The product's one-time purchase offer. */
    public static final class Offer {
        // The offer token, or null
        public final String a;

        Offer(JSONObject json) {
            this.a = json.has("offerToken") ? json.optString("offerToken") : null;
        }
    }

    // The product's fields
    public final JSONObject b;
    // The product id
    public final String c;
    public final String type;
    // The title
    public final String e;
    // The subscription offers, or null for a one-time product
    public final JSONArray h;

    public f_2(String json) throws JSONException {
        this.b = new JSONObject(json);
        this.c = b.getString("productId");
        this.type = b.optString("type");
        this.e = b.optString("title");
        this.h = b.optJSONArray("subscriptionOfferDetails");
    }

    // The one-time purchase offer, or null
    public Offer a() {
        JSONObject offer = b.optJSONObject("oneTimePurchaseOfferDetails");
        return offer == null ? null : new Offer(offer);
    }
}
