// Stand-in for Google Mobile Ads' InitializationStatus: the state handed over when the SDK has started.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
