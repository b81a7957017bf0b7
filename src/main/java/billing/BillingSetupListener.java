/*
 * Handles the outcome of the donation screen's billing setup. When result.a is not
 * BillingStatus.OK, a Crashlytics log entry with result.b appended to its text is submitted and
 * nothing is queried. Otherwise one in-app product is built for each id in donationProductIds, and
 * the products are wrapped into one QueryProductDetailsParams that goes to billingClient.d
 * together with the screen's purchaseListener.
 */
package billing;

import com.alrebex.pidtuner.app.FragmentDonation;

import java.util.ArrayList;

import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.LogTask;

import common.Holder;

/**
 * Told how the donation screen's billing setup ended: once connected, the donation products are
 * queried and their details kept on the screen; otherwise the failure is logged.
 */
public final class BillingSetupListener extends Holder {

    public BillingSetupListener(FragmentDonation donation) {
        super(donation);
    }

    @Override
    public void handle(BillingStatus result) {
        FragmentDonation donation = (FragmentDonation) value;
        if (result.a != BillingStatus.OK) {
            CrashlyticsCore core = FirebaseCrashlytics.getInstance().core;
            // The time passed to LogTask is relative: the milliseconds since the Crashlytics
            // core's start time.
            core.crashlyticsWorkers.common.submit(new LogTask(core, System.currentTimeMillis() - core.startTime, "Billing:Setup failed: " + result.b, 0));
            return;
        }
        ArrayList<Object> products = new ArrayList<>();
        // An empty donationProductIds still reaches billingClient.d, with an empty product list.
        for (Object productId : donation.donationProductIds) {
            QueryProductDetailsParams.Product.Builder productBuilder = new QueryProductDetailsParams.Product.Builder(1);
            productBuilder.productId = (String) productId;
            productBuilder.productType = "inapp";
            products.add(productBuilder.build());
        }
        QueryProductDetailsParams.Builder queryBuilder = new QueryProductDetailsParams.Builder(28);
        queryBuilder.setProductList(products);
        donation.billingClient.d(new QueryProductDetailsParams(queryBuilder), donation.purchaseListener);
    }
}
