/*
 * Receives item details for the price request. On code 0 it labels the button "Remove Ads / "
 * followed by the first entry's b() value, and saves that label in PriceItemStore.
 */
package com.ralvirel.activity.billing;

import android.content.Context;
import android.widget.Button;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.g;
import com.android.billingclient.api.j;

import com.ralvirel.activity.billing.prefs.PriceItemStore;

import java.util.List;

final class SkuPriceCallback implements j {
    final Button button;
    final Context context;

    SkuPriceCallback(Button button, Context context) {
        this.button = button;
        this.context = context;
    }

    @Override
    public final void a(g billingResult, List<SkuDetails> list) {
        e.w.d.g.e(billingResult, "billingResult");
        if (billingResult.b() == 0) {
            StringBuilder builder = new StringBuilder().append("Remove Ads / ");
            String price = null;
            SkuDetails details;
            // With no details the label ends in "null", for example "Remove Ads / null", and that
            // text is both shown and stored.
            if (list != null && !list.isEmpty() && (details = list.get(0)) != null) {
                price = details.b();
            }
            String label = builder.append(price).toString();
            Button button = this.button;
            // A null button still gets the label stored below.
            if (button != null) {
                button.setText(label);
            }
            new PriceItemStore(this.context).setPriceItem(label);
        }
    }
}
