/*
 * Click handler for the donation screen with two actions chosen by mode. Mode 0 turns the product
 * held in purchaseHelper into BillingFlowParams, with one ProductDetailsParams entry carrying its
 * one-time offer token when there is one, and hands them with the activity to billingClient.c. Any
 * other mode opens the store listing for this app's package.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.google.android.gms.internal.play_billing.B_2;
import com.google.android.material.datepicker.u_2;
import com.alrebex.pidtuner.app.FragmentDonation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import fragments.BaseFragment;

public final class PurchaseClickListener implements View.OnClickListener {
    public final int mode;
    public final FragmentDonation donation;

    public PurchaseClickListener(FragmentDonation fragmentDonation, int mode) {
        this.mode = mode;
        this.donation = fragmentDonation;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                FragmentDonation fragmentDonation = this.donation;
                ProductDetails productDetails = fragmentDonation.purchaseHelper;
                // With no product chosen, for example after the chip selection was cleared, the
                // click does nothing.
                if (productDetails != null) {
                    BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = new BillingFlowParams.ProductDetailsParams.Builder();
                    paramsBuilder.productDetails = productDetails;
                    // Only the one-time offer supplies a token here; without one, offerToken stays
                    // unset.
                    if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                        productDetails.getOneTimePurchaseOfferDetails().getClass();
                        String offerToken = productDetails.getOneTimePurchaseOfferDetails().offerToken;
                        if (offerToken != null) {
                            paramsBuilder.offerToken = offerToken;
                        }
                    }
                    if (((ProductDetails) paramsBuilder.productDetails) == null) {
                        throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                    }
                    // A product with subscription offers needs an offer token, which only the
                    // one-time offer can supply on this path, so otherwise this throws.
                    if (((ProductDetails) paramsBuilder.productDetails).subscriptionOfferDetails != null && ((String) paramsBuilder.offerToken) == null) {
                        throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                    }
                    List list = Collections.singletonList(new BillingFlowParams.ProductDetailsParams(paramsBuilder));
                    ArrayList arrayList = new ArrayList(list);
                    boolean isEmpty = arrayList.isEmpty();
                    if (isEmpty) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }
                    u_2.r(arrayList, new z1.n_2());
                    BillingFlowParams flowParams = new BillingFlowParams();
                    flowParams.a = !isEmpty && !((BillingFlowParams.ProductDetailsParams) arrayList.get(0)).productDetails.json.optString("packageName").isEmpty();
                    boolean hasOldPurchase = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null);
                    boolean noExternalTransactionId = TextUtils.isEmpty(null);
                    if (hasOldPurchase && !noExternalTransactionId) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                    flowParams.subscriptionUpdateParams = new BillingFlowParams.SubscriptionUpdateParams(14);
                    flowParams.d = new ArrayList();
                    flowParams.productDetailsParamsList = B_2.l(arrayList);
                    // requireActivity throws IllegalStateException if the fragment is not attached
                    // at click time.
                    fragmentDonation.billingClient.c(fragmentDonation.requireActivity(), flowParams);
                }
                return;
            default:
                // Open the store app, falling back to the web page when it is unavailable
                BaseFragment fragment = this.donation;
                // The market URI carries this app's package name, so the listing opened is the
                // app's own.
                Uri uriParse = Uri.parse("market://details?id=" + fragment.requireActivity().getPackageName());
                Intent intent = new Intent("android.intent.action.VIEW", uriParse);
                // NO_HISTORY | MULTIPLE_TASK | NEW_DOCUMENT
                intent.addFlags(1208483840);
                try {
                    fragment.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // The fallback uses an https URL for the same package and carries none of the
                    // flags added above.
                    Uri uriParse2 = Uri.parse("https://play.google.com/store/apps/details?id=" + fragment.requireActivity().getPackageName());
                    fragment.startActivity(new Intent("android.intent.action.VIEW", uriParse2));
                }
                return;
        }
    }
}
