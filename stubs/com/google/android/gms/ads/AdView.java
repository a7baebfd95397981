// Stand-in for Google Mobile Ads' AdView: an empty banner view that shows no ad and only logs
// "banner requested" and "banner destroyed".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        Log.i("Ads", "banner requested");
    }

    public void destroy() {
        Log.i("Ads", "banner destroyed");
    }
}
