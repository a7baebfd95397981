/*
 * Singleton that requests details for the "remove_ads" in-app item through g(), and lets
 * SkuPriceCallback write the result to the button and to the store.
 */
package com.ralvirel.activity.billing;

import android.content.Context;
import android.widget.Button;

import com.android.billingclient.api.i;

import e.w.d.g;

import java.util.ArrayList;

public final class SkuPriceLoader {
    public static final SkuPriceLoader instance = new SkuPriceLoader();

    private SkuPriceLoader() {
    }

    public final void loadPrice(Context context, com.android.billingclient.api.c_2 client, Button button) {
        g.e(context, "context");
        ArrayList<String> skuList = new ArrayList<>();
        skuList.add("remove_ads");
        i.a params = i.c();
        g.d(params, "SkuDetailsParams.newBuilder()");
        params.b(skuList);
        params.c("inapp");
        // With a null client no request is made, and the button keeps its current text.
        if (client != null) {
            client.g(params.a(), new SkuPriceCallback(button, context));
        }
    }
}
