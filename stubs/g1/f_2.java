// Stand-in for Play Billing's QueryProductDetailsParams: the products to query.
package g1;

import com.google.android.gms.internal.play_billing.B_2;

public final class f_2 {
    // The products (q1.j.Product)
    public final B_2 products;

    public f_2(B3.n_2 builder) {
        this.products = (B_2) builder.x;
    }
}
