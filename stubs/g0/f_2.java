// Stand-in for Play Billing's BillingClient.Builder: the context, pending-purchase setting and purchases listener.
package g0;

import android.content.Context;

public final class f_2 {
    public final Context context;
    // The pending-purchase setting (k0.A_2)
    public Object a;
    // The purchases listener
    public Object b;
    // Asks for the second client kind, z1.l_2
    public boolean secondKind;

    public f_2(Context context) {
        this.context = context;
    }

    // Whether to build z1.l_2 rather than the plain client
    public boolean a() {
        return secondKind;
    }
}
