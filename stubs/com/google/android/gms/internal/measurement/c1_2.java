// Stand-in for Firebase measurement's purchase details: the product and price of one purchase.
package com.google.android.gms.internal.measurement;

public final class c1_2 {
    public final String productId;
    public final long priceMicros;
    public final String currency;

    public c1_2(String productId, long priceMicros, String currency) {
        this.productId = productId;
        this.priceMicros = priceMicros;
        this.currency = currency;
    }
}
