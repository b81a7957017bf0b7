// Stand-in for Play Billing's QueryProductDetailsParams.Builder (kind 28): the products to query.
package B3;

import java.util.List;

import com.google.android.gms.internal.play_billing.B_2;

public final class n_2 {
    public final int kind;
    // The products (q1.j.Product), as a B_2
    public Object x;

    public n_2(int kind) {
        this.kind = kind;
    }

    // setProductList
    public void t(List products) {
        if (products == null || products.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        x = B_2.l(products);
    }
}
