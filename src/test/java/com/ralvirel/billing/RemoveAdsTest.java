/*
 * Drives the remove-ads flow through the triangle screen and RemoveAdsActivity. Owned purchases
 * are fed to the shop through c_2's static addOwnedPurchase and clearOwnedPurchases. The tests
 * then read back toasts, view texts and the RemoveAdsStore flag. Each test starts with
 * ProVersionState not pro, and the After hook clears owned purchases so one test's purchases do
 * not reach the next.
 */
package com.ralvirel.billing;

import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.c_2;
import com.ralvirel.ViewIds;
import com.ralvirel.activity.billing.ProVersionState;
import com.ralvirel.activity.billing.RemoveAdsActivity;
import com.ralvirel.activity.billing.prefs.RemoveAdsStore;
import com.ralvirel.activity.triangles.uiactivities.EquilateralTriangleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.ralvirel.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RemoveAdsTest {
    private final RemoveAdsStore removeAds = new RemoveAdsStore(RuntimeEnvironment.getApplication());

    @Before
    public void notPro() {
        ProVersionState.instance.setPro(false);
    }

    @After
    public void emptyStore() {
        c_2.clearOwnedPurchases();
    }

    @Test
    public void cartOpensShopWithPriceAndBuyingIsCanceled() {
        EquilateralTriangleActivity triangle = open(EquilateralTriangleActivity.class);
        click(triangle, ViewIds.btnRemoveAds);
        // getNextStartedActivity removes the intent it returns, so the shop built below uses the
        // intent from the second click.
        assertEquals(RemoveAdsActivity.class.getName(),
                shadowOf(triangle).getNextStartedActivity().getComponent().getClassName());
        click(triangle, ViewIds.btnCartRemoveAds);
        RemoveAdsActivity shop = Robolectric.buildActivity(RemoveAdsActivity.class,
                shadowOf(triangle).getNextStartedActivity()).setup().get();
        idle();
        // The price label is expected once setup and the looper have run.
        assertEquals("Remove Ads / US$0.99", text(shop, ViewIds.btnBuyRemoveAds));
        click(shop, ViewIds.btnBuyRemoveAds);
        // A canceled purchase must show this toast and leave the flag false, and a fresh triangle
        // screen must still show the price.
        assertEquals("Purchase Canceled", toast());
        assertFalse(removeAds.isRemoveAds());
        assertEquals("Remove Ads / US$0.99",
                text(open(EquilateralTriangleActivity.class), ViewIds.btnRemoveAds));
    }

    @Test
    public void ownedPurchasesAreJudgedByStateAndNeverGranted() throws Exception {
        String zeros = java.util.Base64.getEncoder().encodeToString(new byte[256]);
        // Each of the three signature strings, with purchase state 1, must give the
        // invalid-purchase toast and leave the flag unset.
        for (String forged : new String[]{zeros, "A", ""}) {
            assertEquals("Error : Invalid Purchase", shopWith(1, forged));
            assertFalse(removeAds.isRemoveAds());
        }
        // State 2 gives the pending toast and the pending status text. State 0 gives the
        // unknown-status toast, and the test expects the shop to reset the flag that was set just
        // before.
        assertEquals("Purchase is Pending. Please complete Transaction", shopWith(2, zeros));
        assertEquals("Purchase is Pending", text(shop(), ViewIds.resultPurchaseStatus));
        removeAds.setRemoveAds(true);
        assertEquals("Purchase Status Unknown", shopWith(0, zeros));
        assertFalse(removeAds.isRemoveAds());
    }

    @Test
    public void storedRemovalShowsThanksAndBackMakesTriangleScreenAdFree() throws Exception {
        // Kept as a controller so it can be paused and resumed after the shop closes.
        var triangle = Robolectric.buildActivity(EquilateralTriangleActivity.class).setup();
        // The store must report a purchase, or the shop takes the flag back to false.
        c_2.addOwnedPurchase("inapp", purchase(2, ""));
        removeAds.setRemoveAds(true);
        RemoveAdsActivity shop = shop();
        // With the flag stored and a state-2 purchase present, the shop must hide the buy button
        // and show the thanks text.
        assertEquals(View.GONE, shop.findViewById(ViewIds.btnBuyRemoveAds).getVisibility());
        assertEquals("Thank you! Ads are removed.", text(shop, ViewIds.info_remove_ads));
        click(shop, ViewIds.btnBack);
        // Back must set the pro state. After the triangle screen resumes, all three ad views must
        // be gone and the pro state is expected to be false again.
        assertTrue(ProVersionState.instance.isPro());
        triangle.pause().resume();
        idle();
        EquilateralTriangleActivity adFree = triangle.get();
        for (int id : new int[]{ViewIds.adsView, ViewIds.btnCartRemoveAds, ViewIds.btnRemoveAds}) {
            assertEquals(View.GONE, adFree.findViewById(id).getVisibility());
        }
        assertFalse(ProVersionState.instance.isPro());
    }

    /**
     * Replaces all owned purchases with one, opens a fresh shop and returns the latest toast, or
     * null if none was shown.
     */
    private String shopWith(int state, String signature) throws Exception {
        c_2.clearOwnedPurchases();
        c_2.addOwnedPurchase("inapp", purchase(state, signature));
        shop();
        return toast();
    }

    /**
     * The JSON carries the product id, the given purchase state and a fixed, unacknowledged token.
     * The signature is passed through unchanged.
     */
    private static Purchase purchase(int state, String signature) throws Exception {
        return new Purchase("{\"productId\":\"remove_ads\",\"purchaseState\":" + state
                + ",\"purchaseToken\":\"token\",\"acknowledged\":false}", signature);
    }

    /**
     * Idles after setup so that queued work, including tasks delayed up to five seconds, has run
     * before the shop is inspected.
     */
    private static RemoveAdsActivity shop() {
        RemoveAdsActivity shop = Robolectric.buildActivity(RemoveAdsActivity.class).setup().get();
        idle();
        return shop;
    }

    /**
     * The cast is unchecked, so the id must name a TextView.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
