/*
 * Connects a purchase button to a billing client for a single in-app item. The constructor builds
 * the client with itself registered through builder.c, then passes h() a listener. When that
 * listener gets code 0, it loads the price onto the button and either forwards the purchases read
 * back by f("inapp") to PurchaseProcessor or, if there are none, clears the stored remove-ads
 * flag. Clicks on the button go to PurchaseLauncher, and a() handles results delivered to this
 * object as an h. RemoveAdsActivity calls release() from onDestroy.
 */
package com.ralvirel.activity.billing;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.h;

import com.ralvirel.activity.billing.prefs.RemoveAdsStore;

import e.w.d.g;

import java.util.List;

public final class BillingController implements h {
    /**
     * PurchaseLauncher gets this instance but keeps its own field, and it may build a replacement
     * client that this field never sees.
     */
    private com.android.billingclient.api.c_2 billingClient;
    private final Activity activity;
    private final Button button;
    private final Context context;
    private PurchaseLauncher purchaseLauncher;
    private RemoveAdsStore proPreferences;
    private PurchaseProcessor processor;

    public BillingController(Activity activity, Context context, Button button) {
        g.e(activity, "activity");
        g.e(context, "context");
        this.activity = activity;
        this.context = context;
        this.button = button;
        this.proPreferences = new RemoveAdsStore(context);
        this.processor = new PurchaseProcessor(activity, context, this.proPreferences);
        com.android.billingclient.api.c_2.a builder = com.android.billingclient.api.c_2.e(context);
        builder.b();
        builder.c(this);
        this.billingClient = builder.a();
        com.android.billingclient.api.c_2 client = this.billingClient;
        if (client != null) {
            client.h(new com.android.billingclient.api.e_2() {
                @Override // com.android.billingclient.api.e_2
                public void a(com.android.billingclient.api.g billingResult) {
                    List<Purchase> purchases = null;
                    RemoveAdsStore proPreferences;
                    g.e(billingResult, "billingResult");
                    // Only code 0 acts; any other result leaves the button text and the stored
                    // flag untouched.
                    if (billingResult.b() == 0) {
                        SkuPriceLoader.instance.loadPrice(BillingController.this.getContext(), BillingController.this.billingClient, BillingController.this.getButton());
                        Purchase.a purchasesResult = BillingController.this.billingClient != null ? BillingController.this.billingClient.f("inapp") : null;
                        if (purchasesResult != null) {
                            purchases = purchasesResult.a();
                        }
                        // Any returned purchase goes to the processor. An empty or missing list is
                        // treated as not owned, so the remove-ads flag is reset to false.
                        if (purchases != null && !purchases.isEmpty()) {
                            PurchaseProcessor processor = BillingController.this.processor;
                            if (processor != null) {
                                processor.processPurchases(purchases, BillingController.this.billingClient);
                            }
                            return;
                        }
                        proPreferences = BillingController.this.proPreferences;
                        if (proPreferences != null) {
                            proPreferences.setRemoveAds(false);
                        }
                    }
                }

                @Override // com.android.billingclient.api.e_2
                public void b() {
                }
            });
        }
        // Built after the h() call, sharing the same client instance.
        this.purchaseLauncher = new PurchaseLauncher(context, this.billingClient);
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    PurchaseLauncher purchaseLauncher;
                    purchaseLauncher = BillingController.this.purchaseLauncher;
                    if (purchaseLauncher != null) {
                        purchaseLauncher.requestPurchase(BillingController.this.getActivity(), BillingController.this);
                    }
                }
            });
        }
    }

    @Override // com.android.billingclient.api.h
    public void a(com.android.billingclient.api.g billingResult, List<? extends Purchase> list) {
        Context context;
        String str;
        g.e(billingResult, "billingResult");
        // A non-zero code or a null list takes the error path. Code 7 alone falls through to read
        // the purchases again and process them as on success.
        if (billingResult.b() != 0 || list == null) {
            if (billingResult.b() != 7) {
                if (billingResult.b() == 1) {
                    context = this.context;
                    str = "Purchase Canceled";
                    Toast.makeText(context, str, 0).show();
                    return;
                } else if (billingResult.b() == -1) {
                    Toast.makeText(this.context, "Lost connection", 0).show();
                    return;
                } else {
                    // Any other code only prints to standard output; the user sees no message.
                    System.out.println((Object) "Unknown Error ");
                    return;
                }
            }
            Purchase.a purchasesResult = this.billingClient != null ? this.billingClient.f("inapp") : null;
            if (purchasesResult != null) {
                list = purchasesResult.a();
            } else {
                list = null;
            }
            // If reading again yields no result, nothing is processed.
            if (list == null) {
                return;
            }
        }
        PurchaseProcessor purchaseProcessor = this.processor;
        if (purchaseProcessor == null) {
            return;
        }
        // For code 0 with a list, for example one bought item, the list goes straight to
        // processPurchases along with this controller's client.
        purchaseProcessor.processPurchases(list, this.billingClient);
    }

    public final Activity getActivity() {
        return this.activity;
    }

    public final Button getButton() {
        return this.button;
    }

    public final Context getContext() {
        return this.context;
    }

    public final void release() {
        com.android.billingclient.api.c_2 client = this.billingClient;
        if (client != null) {
            client.b();
        }
    }

}
