// Stand-in for Google Mobile Ads' OnInitializationCompleteListener: called once the SDK has started.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
