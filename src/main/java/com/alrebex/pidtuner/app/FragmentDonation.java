/*
 * Builds the donation screen from a layout whose required child views are checked one by one. It
 * then creates a billing client from a builder in onViewCreated, stores it in billingClient and
 * passes a BillingSetupListener over this fragment to its e(...) method. The chip group and the
 * two buttons kept in the binding get listeners that each hold this fragment. An EmptyMenuProvider
 * is registered in the activity's MenuHostHelper against the view lifecycle. onCreateView must run
 * first, because onViewCreated reads binding, and purchaseListener is the same instance handed to
 * the billing builder.
 */
package com.alrebex.pidtuner.app;

import billing.BillingSetupListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import compat.CompatActivity;

import app.ui.DonationBillingListener;
import app.ui.EmptyMenuProvider;
import app.ui.PurchaseClickListener;

import databinding.FragmentDonationBinding;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import k0.A_2;
import androidx.fragment.app.FragmentViewLifecycleOwner;
import fragments.BaseFragment;

import ui.ViewUtils;

import androidx.core.view.MenuHostHelper;

import billing.BillingController;
import com.android.billingclient.api.ProductDetails;
import z1.l_2;

public class FragmentDonation extends BaseFragment {
    public FragmentDonationBinding binding;
    public BillingController billingClient;
    public ProductDetails purchaseHelper;
    /**
     * Six fixed product ID strings; Arrays.asList gives a fixed-size list, so add or remove on it
     * throws UnsupportedOperationException.
     */
    public final List donationProductIds = Arrays.asList("donation_1", "donation_2", "donation_3", "donation_5", "donation_10", "donation_15");
    public final HashMap productDetailsMap = new HashMap<>();
    /**
     * Created with the fragment and given to the billing builder as its purchases listener; the
     * chip group gets a separate DonationBillingListener built with 0 instead of 1.
     */
    public final DonationBillingListener purchaseListener = new DonationBillingListener(this, 1);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
        // Inflated with attachToRoot false, so the returned root is not yet added to group.
        View view = inflater.inflate(2131492916, group, false);
        int missingId;
        // Each required child view is looked up in turn; the first missing one is reported
        findViews:
        {
            missingId = 2131296275;
            if ((Chip) ViewUtils.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131296276;
            if ((Chip) ViewUtils.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131296277;
            if ((Chip) ViewUtils.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131296278;
            if ((Chip) ViewUtils.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131296279;
            if ((Chip) ViewUtils.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131296280;
            if ((Chip) ViewUtils.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131296281;
            // Only the chip group and the two buttons are kept; the six chips and the three text
            // views are checked for presence only.
            ChipGroup chipGroup = (ChipGroup) ViewUtils.findChildViewById(view, missingId);
            if (chipGroup == null) break findViews;
            missingId = 2131296312;
            MaterialButton donateButton = (MaterialButton) ViewUtils.findChildViewById(view, missingId);
            if (donateButton == null) break findViews;
            missingId = 2131296318;
            MaterialButton manageButton = (MaterialButton) ViewUtils.findChildViewById(view, missingId);
            if (manageButton == null) break findViews;
            missingId = 2131296328;
            if ((MaterialTextView) ViewUtils.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131296329;
            if ((MaterialTextView) ViewUtils.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131296330;
            if ((MaterialTextView) ViewUtils.findChildViewById(view, missingId) == null) break findViews;
            // The inflated root itself must be the NestedScrollView; any other root type throws
            // ClassCastException here, before the last lookup runs.
            NestedScrollView root = (NestedScrollView) view;
            missingId = 2131296721;
            if ((LottieAnimationView) ViewUtils.findChildViewById(view, missingId) == null) break findViews;
            // Reached only when every lookup succeeded, so the binding never holds a null view.
            binding = new FragmentDonationBinding(root, chipGroup, donateButton, manageButton, 3);
            return root;
        }
        // Reached only by a break, so missingId still holds the first ID whose lookup returned
        // null, and getResourceName turns it into a readable name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view) {
        // Начальная настройка клиента с обработчиком покупок
        Context context = requireContext();
        BillingController.Builder builder = new BillingController.Builder(context);
        builder.a = new A_2(14);
        builder.b = purchaseListener;
        // The listener is checked before the pending-purchases object, so if both were missing the
        // listener message would be the one thrown.
        if (builder.b == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if (builder.a == null) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        BillingController client;
        if (builder.b != null) {
            A_2 pendingPurchases = (A_2) builder.a;
            DonationBillingListener listener = (DonationBillingListener) builder.b;
            // The result of builder.a() picks the client type: true builds an l_2, false a plain
            // BillingController, both from the same pending-purchases object, context and
            // listener.
            if (builder.a()) {
                client = new l_2(pendingPurchases, context, listener);
            } else {
                client = new BillingController(pendingPurchases, context, listener);
            }
        } else {
            A_2 pendingPurchases = (A_2) builder.a;
            if (builder.a()) {
                client = new l_2(pendingPurchases, context);
            } else {
                client = new BillingController(pendingPurchases, context);
            }
        }
        // billingClient is assigned before e(...) is called, so the field is already set if the
        // BillingSetupListener reaches back into this fragment during that call.
        billingClient = client;
        client.e(new BillingSetupListener(this));

        // Each listener receives this fragment; the 0 and 1 arguments tell apart two instances of
        // the same listener class.
        binding.chipGroup.setOnCheckedStateChangeListener(new DonationBillingListener(this, 0));
        binding.donateButton.setOnClickListener(new PurchaseClickListener(this, 0));
        binding.manageButton.setOnClickListener(new PurchaseClickListener(this, 1));

        // Menu provider bound to the view lifecycle while it is at least resumed
        CompatActivity activity = requireActivity();
        EmptyMenuProvider menuProvider = new EmptyMenuProvider();
        FragmentViewLifecycleOwner viewLifecycleOwner = this.viewLifecycleOwner;
        // The view lifecycle owner exists only between onCreateView and onDestroyView, so
        // registering the menu outside that window fails here.
        if (viewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner for " + this
                    + " when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        Lifecycle.State state = Lifecycle.State.RESUMED;
        MenuHostHelper menuHost = activity.menuHost;
        Lifecycle lifecycle = viewLifecycleOwner.getLifecycle();
        HashMap containers = menuHost.providerToLifecycleContainers;
        // Any container already stored under this provider key has its observer detached and
        // cleared before the new one is stored, so the map keeps at most one entry per key.
        MenuHostHelper.LifecycleContainer previous = (MenuHostHelper.LifecycleContainer) containers.remove(menuProvider);
        if (previous != null) {
            previous.lifecycle.removeObserver(previous.observer);
            previous.observer = null;
        }
        MenuHostHelper.ProviderObserver observer = new MenuHostHelper.ProviderObserver(menuHost, state, menuProvider);
        containers.put(menuProvider, new MenuHostHelper.LifecycleContainer(lifecycle, observer));
    }
}
