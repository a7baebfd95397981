/*
 * Screen for buying the remove-ads item. onCreate inflates the layout, builds a BillingController
 * bound to the buy button, and reads RemoveAdsStore to either hide the button and show a thank-you
 * text or keep the button visible; both branches show the last stored purchase result. Going back
 * copies the stored flag into ProVersionState before finishing, and onDestroy calls release() on
 * the controller.
 */
package com.ralvirel.activity.billing;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.equilateralisoscele.ralvirel.R;

import com.ralvirel.ViewIds;
import com.ralvirel.activity.billing.prefs.PurchaseResultStore;
import com.ralvirel.activity.billing.prefs.RemoveAdsStore;

import e.w.d.g;

import java.util.HashMap;

public final class RemoveAdsActivity extends AppCompatActivity {

    private BillingController billingController;

    private RemoveAdsStore removeAdsStore;

    /**
     * Created lazily and keyed by view id; only findViewCached fills it.
     */
    private HashMap viewCache;

    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A cached null cannot be told apart from a miss, so ids absent from the layout are looked
        // up again on each call.
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed and copies the stored remove-ads flag into the
        // process-wide ProVersionState.
        ProVersionState proVersionState = ProVersionState.instance;
        RemoveAdsStore removeAdsStore = this.removeAdsStore;
        Boolean removeAds = removeAdsStore != null ? removeAdsStore.isRemoveAds() : null;
        g.c(removeAds);
        proVersionState.setPro(removeAds);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remove_ads);
        ((ImageButton) findViewCached(ViewIds.btnBack)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                RemoveAdsActivity.this.onBackPressed();
            }
        });
        // Created before the store is read. Its constructor starts the connection whose callback
        // may later change the stored flag and recreate this activity.
        this.billingController = new BillingController(this, this, (Button) findViewCached(ViewIds.btnBuyRemoveAds));
        this.removeAdsStore = new RemoveAdsStore(this);
        RemoveAdsStore removeAdsStore = this.removeAdsStore;
        Boolean removeAds = removeAdsStore != null ? removeAdsStore.isRemoveAds() : null;
        g.c(removeAds);
        if (removeAds) {
            Button button = (Button) findViewCached(ViewIds.btnBuyRemoveAds);
            g.d(button, "btnBuyRemoveAds");
            // 8 is View.GONE, so the hidden button takes no space; the 0 further down is
            // View.VISIBLE.
            button.setVisibility(8);
            String string = getResources().getString(R.string.thanks_remove_ads);
            g.d(string, "resources.getString(R.string.thanks_remove_ads)");
            TextView textView2 = (TextView) findViewCached(ViewIds.info_remove_ads);
            g.d(textView2, "info_remove_ads");
            textView2.setText(string);
            TextView textView3 = (TextView) findViewCached(ViewIds.resultPurchaseStatus);
            g.d(textView3, "resultPurchaseStatus");
            // The text comes from PurchaseResultStore, for example "Pro Version Purchased" after a
            // grant.
            textView3.setText(new PurchaseResultStore(this).getPurchaseResult());
        } else {
            Button button2 = (Button) findViewCached(ViewIds.btnBuyRemoveAds);
            g.d(button2, "btnBuyRemoveAds");
            button2.setVisibility(0);
            TextView textView4 = (TextView) findViewCached(ViewIds.resultPurchaseStatus);
            g.d(textView4, "resultPurchaseStatus");
            textView4.setText(new PurchaseResultStore(this).getPurchaseResult());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BillingController billingController = this.billingController;
        if (billingController != null) {
            billingController.release();
        }
    }
}
