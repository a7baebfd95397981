// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback: receives the loaded interstitial.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }
}
