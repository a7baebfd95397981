package com.google.android.material.theme.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import c.a.o.d_2;

import d.b.b.b.b_2;

/**
 * Wraps a context in a theme overlay that is read from view attributes.
 */
public class a {
    private static final int[] a = {android.R.attr.theme, b_2.F};
    private static final int[] b = {b_2.u};

    private static int a(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, a);
        int resid = attributes.getResourceId(0, 0);
        int fallbackResId = attributes.getResourceId(1, 0);
        attributes.recycle();
        // android:theme wins. The second attribute is used only when android:theme is absent
        // (resource id 0).
        return resid == 0 ? fallbackResId : resid;
    }

    private static int b(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, b, defStyleAttr, defStyleRes);
        int resid = attributes.getResourceId(0, 0);
        attributes.recycle();
        return resid;
    }

    public static Context c(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int overlayResId = b(context, attrs, defStyleAttr, defStyleRes);
        boolean alreadyWrapped = (context instanceof d_2) && ((d_2) context).c() == overlayResId;
        // Returns the context unchanged when there is no overlay, or when it is already wrapped
        // with this same overlay. This avoids nested wrappers.
        if (overlayResId == 0 || alreadyWrapped) {
            return context;
        }
        d_2 overlayedContext = new d_2(context, overlayResId);
        int additionalOverlay = a(context, attrs);
        if (additionalOverlay != 0) {
            // Passing force=true lets the extra theme from attrs override values set by the
            // overlay.
            overlayedContext.getTheme().applyStyle(additionalOverlay, true);
        }
        return overlayedContext;
    }
}
