// Stand-in for the second client kind that Play Billing's builder can make: it works as the plain client.
package z1;

import android.content.Context;

import com.android.billingclient.api.PurchasesUpdatedListener;

import billing.BillingController;
import k0.A_2;

public final class l_2 extends BillingController {
    public l_2(A_2 pendingPurchases, Context context, PurchasesUpdatedListener listener) {
        super(pendingPurchases, context, listener);
    }

    public l_2(A_2 pendingPurchases, Context context) {
        super(pendingPurchases, context);
    }
}
