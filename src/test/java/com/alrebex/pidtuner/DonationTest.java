/*
 * Opens the donation screen through the settings menu, either with no billing service or with
 * Store bound in its place. The tests then check the screen's menu, its chips and donate button,
 * purchase acknowledgement, failed setup and the rate button. Store answers 0 from a and d, builds
 * one JSON product per id in b, and records every token passed to d. The main looper is idled
 * after navigation and after purchases so that queued billing work runs before the asserts.
 */
package com.alrebex.pidtuner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.widget.Toolbar;

import com.alrebex.pidtuner.app.FragmentDonation;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.c_2;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Settings lead to the donation screen, whose billing answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class DonationTest {

    /** The test's own store: it describes the donation products and accepts acknowledgements. */
    static final class Store extends c_2 {
        /**
         * Purchase tokens passed to d, in call order.
         */
        final List<String> acknowledged = new ArrayList<>();

        @Override
        public int a(int apiVersion, String packageName, String type) {
            return 0;
        }

        @Override
        public List<String> b(String packageName, List<String> productIds, String type) {
            List<String> details = new ArrayList<>();
            for (String id : productIds) {
                // Each product is titled "Donation " plus its id, which is where the toast
                // "Selected: Donation donation_2" comes from.
                details.add("{\"productId\":\"" + id + "\",\"type\":\"inapp\",\"title\":\"Donation " + id + "\"}");
            }
            return details;
        }

        @Override
        public int d(String packageName, String purchaseToken) {
            acknowledged.add(purchaseToken);
            return 0;
        }
    }

    static Screens openDonation(Store store) {
        if (store != null) {
            // The Store answers binds to com.android.vending/BillingService. With a null store
            // nothing is bound, and billing setup fails.
            shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                    new ComponentName("com.android.vending", "BillingService"), store);
        }
        Screens app = new Screens();
        ((Toolbar) app.activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.settings_toolbar_button, 0);
        app.tap(R.id.settings_donation);
        ShadowLooper.idleMainLooper();
        return app;
    }

    static FragmentDonation donation(Screens app) {
        // This walks two fragment managers down and depends on the donation fragment being the
        // first child of the first top-level fragment.
        return (FragmentDonation) app.activity.getSupportFragmentManager().fragments.get(0).childFragmentManager.fragments.get(0);
    }

    @Test
    public void settingsLeadToTheDonationScreenWhoseMenuFollowsItsView() {
        Screens app = openDonation(null);
        assertEquals("Donation", app.title());
        assertTrue(app.shown(R.id.chip_group) && app.shown(R.id.chip_6) && app.shown(R.id.manage_button));
        // No chip is chosen yet, so donating is not possible.
        assertFalse(app.activity.findViewById(R.id.donate_button).isEnabled());
        // While the donation view is resumed its menu provider empties the toolbar menu
        Toolbar toolbar = app.activity.findViewById(R.id.toolbar);
        assertEquals(0, toolbar.getMenu().size());
        app.activity.onBackPressed();
        assertEquals("Settings", app.title());
        // Back on Settings, its own two menu items return.
        assertEquals(2, toolbar.getMenu().size());
    }

    @Test
    public void withoutABillingServiceSetupReportsItUnavailable() throws Exception {
        Screens app = openDonation(null);
        // Without a bound service, no product details arrive, and the setup failure is appended to
        // crash_reports.txt in the files directory.
        assertTrue(donation(app).productDetailsMap.isEmpty());
        String report = new String(Files.readAllBytes(new File(app.activity.getFilesDir(), "crash_reports.txt").toPath()));
        assertTrue(report.contains("Billing:Setup failed: Billing service unavailable on device."));
    }

    @Test
    public void aChosenChipQueriesItsProductAndDonatingEndsUnpaid() {
        Screens app = openDonation(new Store());
        // One entry arrives for each of the six products Store describes.
        assertEquals(6, donation(app).productDetailsMap.size());
        app.check(R.id.chip_2, true);
        ShadowLooper.idleMainLooper();
        assertTrue(app.activity.findViewById(R.id.donate_button).isEnabled());
        assertEquals("Selected: Donation donation_2", ShadowToast.getTextOfLatestToast());
        app.tap(R.id.donate_button);
        // The purchase flow ends unpaid in this environment, which the toast reports.
        assertEquals("The donation was not completed", ShadowToast.getTextOfLatestToast());
        app.check(R.id.chip_2, false);
        // Unticking the chip disables the button again.
        assertFalse(app.activity.findViewById(R.id.donate_button).isEnabled());
    }

    @Test
    public void anAcknowledgedPurchaseIsThanked() throws Exception {
        Store store = new Store();
        Screens app = openDonation(store);
        // A purchased (state 1), unacknowledged purchase is acknowledged through Store.d with its
        // token before the thanks toast is shown.
        donation(app).billingClient.deliverPurchases(List.of(new Purchase(
                "{\"purchaseToken\":\"token-1\",\"purchaseState\":1,\"acknowledged\":false}")));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("token-1"), store.acknowledged);
        assertEquals("Thank you for your donation!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateButtonOpensTheStoreListingOrItsWebAddress() {
        Screens app = openDonation(null);
        app.tap(R.id.manage_button);
        // With activity checks off, Robolectric records the market: intent whether or not anything
        // handles it.
        Intent store = shadowOf(app.activity).getNextStartedActivity();
        assertEquals("market://details?id=com.alrebex.pidtuner", store.getDataString());
        // From here on, starting an activity that nothing resolves throws. The market intent
        // fails, and the app falls back to the https address, which is the only one registered to
        // resolve.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://play.google.com/store/apps/details?id=com.alrebex.pidtuner")),
                new android.content.pm.ResolveInfo());
        app.tap(R.id.manage_button);
        assertEquals("https://play.google.com/store/apps/details?id=com.alrebex.pidtuner",
                shadowOf(app.activity).getNextStartedActivity().getDataString());
    }
}
