/*
 * Keeps the remove-ads flag as a boolean under "remove_ads" in the default shared preferences;
 * ListTriangleActivity reads it once at creation to decide whether billing and ads are set up.
 */
package com.ralvirel.activity.billing.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public final class RemoveAdsStore {

    private final Context context;

    public RemoveAdsStore(Context context) {
        this.context = context;
    }

    private SharedPreferences getPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(this.context);
    }

    public final boolean isRemoveAds() {
        // A flag that was never stored reads as false, so ads stay enabled until
        // setRemoveAds(true) has been saved.
        return getPrefs().getBoolean("remove_ads", false);
    }

    public final void setRemoveAds(boolean z) {
        getPrefs().edit().putBoolean("remove_ads", z).apply();
    }
}
