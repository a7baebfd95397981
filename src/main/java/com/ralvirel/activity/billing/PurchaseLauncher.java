/*
 * Starts the purchase of the single "remove_ads" in-app item. requestPurchase uses the current
 * client when its c() returns true. Otherwise it builds a new client with the given listener and
 * continues only from h()'s callback. startPurchaseFlow asks g() for the item's details and hands
 * the first entry to d() along with the activity. A failure at any stage ends in a short toast.
 */
package com.ralvirel.activity.billing;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.h;
import com.android.billingclient.api.i;
import com.android.billingclient.api.j;

import e.w.d.g;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseLauncher {
    private final Context context;
    /**
     * Mutable because requestPurchase may swap in a rebuilt client; the callbacks read it back
     * through getBillingClient.
     */
    private com.android.billingclient.api.c_2 billingClient;

    public PurchaseLauncher(Context context, com.android.billingclient.api.c_2 billingClient) {
        g.e(context, "context");
        this.context = context;
        this.billingClient = billingClient;
    }

    private final void startPurchaseFlow(final Activity activity) {
        List<String> skuList = new ArrayList<>();
        skuList.add("remove_ads");
        i.a params = i.c();
        g.d(params, "SkuDetailsParams.newBuilder()");
        params.b(skuList);
        params.c("inapp");
        com.android.billingclient.api.c_2 client = this.billingClient;
        g.c(client);
        client.g(params.a(), new j() {
            @Override // com.android.billingclient.api.j
            public final void a(com.android.billingclient.api.g billingResult, List<SkuDetails> list) {
                g.e(billingResult, "billingResult");
                Toast toast = null;
                if (billingResult.b() == 0) {
                    // Only the first details entry is used; a null or empty list shows "Purchase
                    // Item not Found" instead.
                    if (list != null && list.size() > 0) {
                        com.android.billingclient.api.f.a flowBuilder = com.android.billingclient.api.f.b();
                        flowBuilder.b(list.get(0));
                        com.android.billingclient.api.f flowParams = flowBuilder.a();
                        g.d(flowParams, "BillingFlowParams.newBui\u2026                 .build()");
                        com.android.billingclient.api.c_2 currentClient = PurchaseLauncher.this.getBillingClient();
                        g.c(currentClient);
                        g.d(currentClient.d(activity, flowParams), "billingClient!!.launchBi\u2026low(activity, flowParams)");
                        return;
                    }
                    toast = Toast.makeText(PurchaseLauncher.this.getContext(), "Purchase Item not Found", 0);
                } else {
                    // Any non-zero code shows a toast with the result's a() text appended.
                    toast = Toast.makeText(PurchaseLauncher.this.getContext(), " Error connection: " + billingResult.a(), 0);
                }
                toast.show();
            }
        });
    }

    public final com.android.billingclient.api.c_2 getBillingClient() {
        return this.billingClient;
    }

    public final Context getContext() {
        return this.context;
    }

    public final void requestPurchase(final Activity activity, h purchasesUpdatedListener) {
        g.e(activity, "activity");
        g.e(purchasesUpdatedListener, "purchasesUpdatedListener");
        com.android.billingclient.api.c_2 client = this.billingClient;
        g.c(client);
        if (client.c()) {
            startPurchaseFlow(activity);
            return;
        }
        com.android.billingclient.api.c_2.a builder = com.android.billingclient.api.c_2.e(this.context);
        builder.b();
        // The caller's listener is registered on the rebuilt client, in the same way
        // BillingController registers itself on the client it builds.
        builder.c(purchasesUpdatedListener);
        // Overwrites the field, so later calls and the details callback use the new client, while
        // BillingController still holds the old one.
        this.billingClient = builder.a();
        com.android.billingclient.api.c_2 newClient = this.billingClient;
        g.c(newClient);
        newClient.h(new com.android.billingclient.api.e_2() {
            @Override // com.android.billingclient.api.e_2
            public void a(com.android.billingclient.api.g billingResult) {
                g.e(billingResult, "billingResult");
                if (billingResult.b() == 0) {
                    PurchaseLauncher.this.startPurchaseFlow(activity);
                } else {
                    // A failed result shows its a() text and no purchase flow starts; the b()
                    // override below is left empty.
                    Toast.makeText(PurchaseLauncher.this.getContext(), "Error connection: " + billingResult.a(), 0).show();
                }
            }

            @Override // com.android.billingclient.api.e_2
            public void b() {
            }
        });
    }
}
