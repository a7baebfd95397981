/*
 * Reads and writes one string under the "price_item" key of the app's default shared preferences,
 * and returns "Remove Ads" whenever that key has not been stored yet.
 */
package com.ralvirel.activity.billing.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public final class PriceItemStore {

    private final Context context;

    public PriceItemStore(Context context) {
        this.context = context;
    }

    private SharedPreferences getPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(this.context);
    }

    public final String getPriceItem() {
        String string = getPrefs().getString("price_item", "Remove Ads");
        return string;
    }

    public final void setPriceItem(String str) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a getPriceItem() right after sees the new value.
        getPrefs().edit().putString("price_item", str).apply();
    }
}
