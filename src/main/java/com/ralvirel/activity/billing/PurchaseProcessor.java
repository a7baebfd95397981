/*
 * Turns a list of purchases into app state by checking each purchase's b() code. For code 1 it
 * verifies the signed JSON with SignatureVerifier, then either grants the remove-ads flag directly
 * when e() is true, or sends an acknowledge request whose listener grants it on success. Code 2
 * records a pending message, and code 0 clears the flag. Granting stores the flag, saves a result
 * message, shows a toast and recreates the activity, so the screen is rebuilt with the new state.
 */
package com.ralvirel.activity.billing;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;

import com.ralvirel.activity.billing.prefs.PurchaseResultStore;
import com.ralvirel.activity.billing.prefs.RemoveAdsStore;

import e.w.d.g;

import java.io.IOException;
import java.util.List;

public final class PurchaseProcessor {
    private final Activity activity;
    /**
     * One listener is shared by every acknowledge request. On code 0 it grants without checking
     * the stored flag, unlike the e() path, which grants only while the flag is still false.
     */
    private com.android.billingclient.api.b_2 acknowledgeListener;
    private final Context context;
    private final RemoveAdsStore proPreferences;

    public PurchaseProcessor(Activity activity, Context context, RemoveAdsStore removeAdsStore) {
        g.e(activity, "activity");
        g.e(context, "context");
        this.activity = activity;
        this.context = context;
        this.proPreferences = removeAdsStore;
        this.acknowledgeListener = new com.android.billingclient.api.b_2() {
            @Override // com.android.billingclient.api.b_2
            public final void a(com.android.billingclient.api.g billingResult) {
                RemoveAdsStore removeAdsStore2;
                g.e(billingResult, "billingResult");
                if (billingResult.b() == 0) {
                    removeAdsStore2 = PurchaseProcessor.this.getProPreferences();
                    if (removeAdsStore2 != null) {
                        removeAdsStore2.setRemoveAds(true);
                    }
                    new PurchaseResultStore(PurchaseProcessor.this.getContext()).setPurchaseResult("Pro Version Purchased");
                    Toast.makeText(PurchaseProcessor.this.getContext(), "Pro Version Purchased", 0).show();
                    PurchaseProcessor.this.getActivity().recreate();
                }
            }
        };
    }

    /**
     * Checks the data against the embedded Base64 key. A key that cannot be parsed raises
     * IOException, which becomes false, so the purchase counts as invalid.
     */
    private final boolean verifySignature(String str, String str2) {
        try {
            return SignatureVerifier.verifyPurchase("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAlerubU1Pq810vRS8w1fUAd9QCyGYxx9er+AO06rtSBncIM8CrH02pgZsE90Lyi9UPFcpmdPVEn6Etj3nJENiTV3u5Nbz4mppy4d+Yzj2gTJMOYUzxOgm07/kZpYOzWbkMtjD0qC0j+gDUMiPXNxbEKNZeoXNFuJQUKxvMZlJqB3Dof3HkOw+cUJOPvehSeZpQ1dpiB5S/pw8tDMLLSUUlBsucm1mqHxNRLwSE3JpjeER/pFA4Q6ZCLILGQR17v4zEv6HehGRq3alLlyATwex+UhGZBt2hqieC5/0I08m03a5rp1SSBT5sQYSFQK2k0bR5CsyaBdObRCCzkVTnlwEgwIDAQAB", str, str2);
        } catch (IOException e) {
            return false;
        }
    }

    public final Activity getActivity() {
        return this.activity;
    }

    public final Context getContext() {
        return this.context;
    }

    public final RemoveAdsStore getProPreferences() {
        return this.proPreferences;
    }

    public final void processPurchases(List<? extends Purchase> purchases, com.android.billingclient.api.c_2 client) {
        Context context;
        String str;
        g.e(purchases, "purchases");
        for (Purchase purchase : purchases) {
            if (purchase.b() == 1) {
                String originalJson = purchase.a();
                g.d(originalJson, "purchase.originalJson");
                String signature = purchase.d();
                g.d(signature, "purchase.signature");
                // One failed check shows an error and returns, so purchases later in the list are
                // not processed at all.
                if (!verifySignature(originalJson, signature)) {
                    Toast.makeText(this.context, "Error : Invalid Purchase", 0).show();
                    return;
                } else if (purchase.e()) {
                    RemoveAdsStore removeAdsStore = this.proPreferences;
                    Boolean removeAds;
                    if (removeAdsStore != null) {
                        removeAds = removeAdsStore.isRemoveAds();
                    } else {
                        removeAds = null;
                    }
                    g.c(removeAds);
                    // Grants only while the flag is false. A purchase processed again after
                    // recreate(), when the new screen's controller reads purchases once more,
                    // therefore does not trigger another recreate.
                    if (!removeAds) {
                        this.proPreferences.setRemoveAds(true);
                        new PurchaseResultStore(this.context).setPurchaseResult("Pro Version Purchased");
                        Toast.makeText(this.context, "Pro Version Purchased", 0).show();
                        this.activity.recreate();
                    }
                } else {
                    // When e() is false, the purchase's c() value is sent in the acknowledge
                    // request, and granting waits for acknowledgeListener.
                    com.android.billingclient.api.a.a_2 builder = com.android.billingclient.api.a.b();
                    builder.b(purchase.c());
                    com.android.billingclient.api.a params = builder.a();
                    g.d(params, "AcknowledgePurchaseParam\u2026                 .build()");
                    // With a null client the acknowledge step is skipped, and nothing is granted
                    // for this purchase.
                    if (client != null) {
                        client.a(params, this.acknowledgeListener);
                    }
                }
                // Every code-1 path shows its own toasts or none, so the shared toast below is
                // skipped.
                continue;
            } else if (purchase.b() == 2) {
                new PurchaseResultStore(this.context).setPurchaseResult("Purchase is Pending");
                context = this.context;
                str = "Purchase is Pending. Please complete Transaction";
            } else if (purchase.b() == 0) {
                RemoveAdsStore removeAdsStore2 = this.proPreferences;
                if (removeAdsStore2 != null) {
                    removeAdsStore2.setRemoveAds(false);
                }
                context = this.context;
                str = "Purchase Status Unknown";
            } else {
                // Any other code is ignored without a message.
                continue;
            }
            Toast.makeText(context, str, 0).show();
        }
    }
}
