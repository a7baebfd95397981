package com.ralvirel.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Loads the banner of a triangle screen and keeps one interstitial ready to show. The interstitial's
 * ad unit id is Google's public test id.
 */
public final class AdManager {
    private static final String INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";

    private final Context context;
    private InterstitialAd interstitialAd;

    public AdManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public final void loadBanner(AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }

    public final void destroyBanner(AdView adView) {
        adView.destroy();
    }

    /**
     * Loads an interstitial with the application context and keeps it. Does nothing while one is
     * already kept.
     */
    public final void preloadInterstitial() {
        if (this.interstitialAd != null) {
            return;
        }
        InterstitialAd.load(this.context, INTERSTITIAL_AD_UNIT_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                AdManager.this.interstitialAd = ad;
            }
        });
    }

    /**
     * Shows the kept interstitial, if one is loaded, and drops it so it is shown only once.
     */
    public final void showInterstitial(Activity activity) {
        InterstitialAd ad = this.interstitialAd;
        if (ad == null) {
            return;
        }
        this.interstitialAd = null;
        ad.show(activity);
    }
}
