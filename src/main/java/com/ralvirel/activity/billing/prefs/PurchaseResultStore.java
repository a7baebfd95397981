/*
 * Reads and writes one string under the "purchase_result" key of the app's default shared
 * preferences, and returns the given default when nothing is stored.
 */
package com.ralvirel.activity.billing.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public final class PurchaseResultStore {

    private final Context context;

    public PurchaseResultStore(Context context) {
        this.context = context;
    }

    private SharedPreferences getPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(this.context);
    }

    public final String getPurchaseResult() {
        // The default comes back both when the key is absent and when that same value was stored,
        // so callers cannot tell those two cases apart.
        String string = getPrefs().getString("purchase_result", "");
        return string;
    }

    public final void setPurchaseResult(String str) {
        getPrefs().edit().putString("purchase_result", str).apply();
    }
}
