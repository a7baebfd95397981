/*
 * Supplies the completion callback passed to MobileAds.initialize, and that callback takes no
 * action.
 */
package com.ralvirel.activity.main;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

final class AdInitListener implements OnInitializationCompleteListener {
    /**
     * The listener holds no state, so ListTriangleActivity passes this one shared instance instead
     * of creating a new one.
     */
    public static final AdInitListener INSTANCE = new AdInitListener();

    AdInitListener() {
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // Nothing to do once the ads SDK has started.
    }
}
