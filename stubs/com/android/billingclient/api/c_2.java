// Stand-in for the Play Billing client's BillingClient: an offline store that connects at once,
// sells one item ("remove_ads") and never takes payment.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class c_2 {
    private static final List<SkuDetails> CATALOGUE =
            Collections.singletonList(new SkuDetails("remove_ads", "inapp", "US$0.99"));

    // Owned purchases by sku type. Empty unless a test adds one.
    private static final Map<String, List<Purchase>> OWNED = new HashMap<>();

    private final h purchasesUpdatedListener;
    private boolean ready;

    private c_2(h purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /** New builder. */
    public static a e(Context context) {
        return new a();
    }

    /** For tests only; the app never calls it. Gives the store an owned purchase of the given type. */
    public static void addOwnedPurchase(String skuType, Purchase purchase) {
        List<Purchase> purchases = OWNED.get(skuType);
        if (purchases == null) {
            purchases = new ArrayList<>();
            OWNED.put(skuType, purchases);
        }
        purchases.add(purchase);
    }

    /** For tests only; the app never calls it. Removes every owned purchase. */
    public static void clearOwnedPurchases() {
        OWNED.clear();
    }

    /** Acknowledge purchase: marks the owned purchase with the token acknowledged. */
    public void a(com.android.billingclient.api.a params, b_2 listener) {
        boolean found = false;
        for (List<Purchase> purchases : OWNED.values()) {
            for (Purchase purchase : purchases) {
                if (purchase.c() != null && purchase.c().equals(params.purchaseToken)) {
                    purchase.markAcknowledged();
                    found = true;
                }
            }
        }
        listener.a(found ? new g(0, "") : new g(8, "Item not owned"));
    }

    /** End connection. */
    public void b() {
        this.ready = false;
    }

    /** Is ready. */
    public boolean c() {
        return this.ready;
    }

    /** Launch billing flow: no payment is taken, the user is reported to have cancelled. */
    public g d(Activity activity, f params) {
        g result = new g(1, "User cancelled");
        if (this.purchasesUpdatedListener != null) {
            this.purchasesUpdatedListener.a(result, null);
        }
        return result;
    }

    /** Query purchases: the owned purchases of the type. */
    public Purchase.a f(String skuType) {
        List<Purchase> purchases = OWNED.get(skuType);
        return new Purchase.a(purchases == null ? new ArrayList<Purchase>() : new ArrayList<>(purchases));
    }

    /** Query sku details: the catalogue entries whose sku and type match. */
    public void g(i params, j listener) {
        List<SkuDetails> found = new ArrayList<>();
        for (SkuDetails details : CATALOGUE) {
            if (details.type.equals(params.type) && params.skus.contains(details.sku)) {
                found.add(details);
            }
        }
        listener.a(new g(0, ""), found);
    }

    /** Start connection: connects at once. */
    public void h(e_2 listener) {
        this.ready = true;
        listener.a(new g(0, ""));
    }

    public static final class a {
        private h listener;

        private a() {
        }

        /** Build. */
        public c_2 a() {
            return new c_2(this.listener);
        }

        /** Enable pending purchases. */
        public a b() {
            return this;
        }

        /** Sets the purchases-updated listener. */
        public a c(h listener) {
            this.listener = listener;
            return this;
        }
    }
}
