/*
 * Callback object for the donation screen whose behavior depends on mode. A chip selection
 * triggers a details query for the chosen in-app product, the reply is stored on the fragment, and
 * purchases not yet acknowledged are sent for acknowledgement. Each billing request gets a new
 * instance, built with mode 2 for the single-product query or 3 for acknowledgement, while other
 * modes fill productDetailsMap. Every piece of state it changes, purchaseHelper, productDetailsMap
 * and the donate button, lives on the shared FragmentDonation.
 */
package app.ui;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.LogTask;

import app.tasks.TaskRunnable;

import android.os.Handler;

import billing.BillingStatus;

import chip.CheckedStateListener;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import android.os.Looper;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.android.gms.internal.play_billing.B_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.alrebex.pidtuner.app.FragmentDonation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class DonationBillingListener implements CheckedStateListener, PurchasesUpdatedListener,
        ProductDetailsResponseListener, AcknowledgePurchaseResponseListener {
    /**
     * Selects the branch in c: 2 keeps one product as the current choice, any other value stores a
     * whole reply in productDetailsMap.
     */
    public final int mode;
    public final FragmentDonation donation;

    public DonationBillingListener(FragmentDonation fragmentDonation, int mode) {
        this.mode = mode;
        this.donation = fragmentDonation;
    }

    /**
     * Posts a TaskRunnable with mode 12 to the main looper, so it runs on the UI thread, but only
     * when result.a is 0; other values are ignored.
     */
    public void a(BillingStatus result) {
        if (result.a == 0) {
            new Handler(Looper.getMainLooper()).post(new TaskRunnable(this.donation, 12));
        }
    }

    @Override
    public void onCheckedChanged(ChipGroup chipGroup, ArrayList arrayList) {
        // With no chip checked, the choice is cleared and the donate button turned off, so a click
        // on it cannot start a purchase.
        if (arrayList.isEmpty()) {
            this.donation.purchaseHelper = null;
            this.donation.binding.donateButton.setEnabled(false);
            this.donation.binding.donateButton.setClickable(false);
        } else {
            FragmentDonation fragmentDonation = this.donation;
            // The product id is the checked chip's tag as a String; only the first checked id is
            // used.
            String productId = String.valueOf(((Chip) chipGroup.findViewById(((Integer) arrayList.get(0)).intValue())).getTag());
            QueryProductDetailsParams.Builder queryBuilder = new QueryProductDetailsParams.Builder(28);
            QueryProductDetailsParams.Product.Builder productBuilder = new QueryProductDetailsParams.Product.Builder(1);
            productBuilder.productId = productId;
            productBuilder.productType = "inapp";
            queryBuilder.setProductList(Collections.singletonList(productBuilder.build()));
            // Rejects a missing product list before the params object is built.
            if (((B_2) queryBuilder.productList) == null) {
                throw new IllegalArgumentException("Product list must be set to a non empty list.");
            }
            QueryProductDetailsParams queryParams = new QueryProductDetailsParams(queryBuilder);
            // The reply goes to a fresh mode-2 listener, which sets purchaseHelper when it
            // arrives.
            fragmentDonation.billingClient.d(queryParams, new DonationBillingListener(fragmentDonation, 2));
            this.donation.binding.donateButton.setEnabled(true);
            this.donation.binding.donateButton.setClickable(true);
            return;
        }
    }

    public void c(BillingStatus result, ArrayList arrayList) {
        switch (this.mode) {
            case 2:
                // Only the first returned product is kept; a nonzero result.a or an empty list
                // leaves purchaseHelper as it was.
                if (result.a == 0 && !arrayList.isEmpty()) {
                    this.donation.purchaseHelper = (ProductDetails) arrayList.get(0);
                    String message = "Selected: " + this.donation.purchaseHelper.title;
                    Toast.makeText(this.donation.requireContext(), message, 0).show();
                }
                break;
            default:
                if (result.a == 0) {
                    // Entries are keyed by productId, so a repeated id overwrites the earlier
                    // details.
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        ProductDetails details = (ProductDetails) it.next();
                        this.donation.productDetailsMap.put(details.productId, details);
                    }
                } else {
                    // Log the failure and its debug message to Crashlytics
                    CrashlyticsCore core = FirebaseCrashlytics.getInstance().core;
                    // The log time is given as milliseconds elapsed since core.startTime.
                    long elapsed = System.currentTimeMillis() - core.startTime;
                    core.crashlyticsWorkers.common.submit(new LogTask(core, elapsed, "Billing:Failed to query product details", 0));
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    // The debug message is logged as a second entry after the fixed text.
                    String debugMessage = result.b;
                    CrashlyticsCore core2 = crashlytics.core;
                    long elapsed2 = System.currentTimeMillis() - core2.startTime;
                    core2.crashlyticsWorkers.common.submit(new LogTask(core2, elapsed2, debugMessage, 0));
                }
                break;
        }
    }

    /**
     * When result.a is 0 and the list is non-null, each purchase is checked for acknowledgement; a
     * result.a of 1 shows a toast, and any other code does nothing.
     */
    public void d(BillingStatus result, List list) {
        int responseCode = result.a;
        if (responseCode == 0 && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                JSONObject jSONObject = purchase.c;
                // Missing keys default to purchaseState 1 and acknowledged true, so a purchase
                // without an acknowledged flag is skipped, as is any with purchaseState 4.
                if (jSONObject.optInt("purchaseState", 1) != 4 && !jSONObject.optBoolean("acknowledged", true)) {
                    // The "token" key wins; "purchaseToken" is read only when "token" is absent.
                    String purchaseToken = jSONObject.optString("token", jSONObject.optString("purchaseToken"));
                    if (purchaseToken == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    AcknowledgePurchaseParams acknowledgeParams = new AcknowledgePurchaseParams(2);
                    acknowledgeParams.purchaseToken = purchaseToken;
                    // Each acknowledgement gets its own mode-3 listener.
                    this.donation.billingClient.a(acknowledgeParams, new DonationBillingListener(this.donation, 3));
                }
            }
        } else if (responseCode == 1) {
            Toast.makeText(this.donation.requireContext(), this.donation.getString(2131951996), 0).show();
        }
    }
}
