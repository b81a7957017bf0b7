// Stand-in for Play Billing's BillingFlowParams: what one purchase flow buys.
package z1;

import java.util.ArrayList;

import com.google.android.gms.internal.play_billing.B_2;

public final class c_2 {
    // Whether the product names its package
    public boolean a;
    public i4.a_2 b;
    // The products (z1.b_2)
    public B_2 c;
    public ArrayList d;
}
