/*
 * Wraps a Context in the overlay named by materialThemeOverlay, read from a view's attributes or
 * its default style, then layers the android:theme attribute, or the library's own theme
 * attribute, on top. c returns the original context when no overlay is set or when the context
 * already wraps that overlay, which avoids nesting the same wrapper.
 */
package com.google.android.material.theme.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

public class a {
    private static final int[] ANDROID_THEME_OVERLAY_ATTRS = {android.R.attr.theme, R.attr.theme};
    private static final int[] MATERIAL_THEME_OVERLAY_ATTR = {R.attr.materialThemeOverlay};

    private static int obtainAndroidThemeOverlayId(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, ANDROID_THEME_OVERLAY_ATTRS);
        int resid = attributes.getResourceId(0, 0);
        int fallbackResId = attributes.getResourceId(1, 0);
        attributes.recycle();
        // android:theme wins; the second attribute is used only when the first resolves to 0.
        return resid == 0 ? fallbackResId : resid;
    }

    /**
     * Unlike the android theme lookup, this one also consults defStyleAttr and defStyleRes, so a
     * style can supply the overlay.
     */
    private static int obtainMaterialThemeOverlayId(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, MATERIAL_THEME_OVERLAY_ATTR, defStyleAttr, defStyleRes);
        int resid = attributes.getResourceId(0, 0);
        attributes.recycle();
        return resid;
    }

    public static Context c(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int overlayResId = obtainMaterialThemeOverlayId(context, attrs, defStyleAttr, defStyleRes);
        boolean alreadyWrapped = (context instanceof ContextThemeWrapper)
                && ((ContextThemeWrapper) context).getThemeResId() == overlayResId;
        // 0 means no overlay attribute resolved.
        if (overlayResId == 0 || alreadyWrapped) {
            return context;
        }
        ContextThemeWrapper overlayedContext = new ContextThemeWrapper(context, overlayResId);
        // Read from the original context. It is applied with force set to true, so its values
        // override those of the material overlay.
        int additionalOverlay = obtainAndroidThemeOverlayId(context, attrs);
        if (additionalOverlay != 0) {
            overlayedContext.getTheme().applyStyle(additionalOverlay, true);
        }
        return overlayedContext;
    }
}
