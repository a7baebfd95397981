/*
 * Supplies the shape drawers with one shared Paint and an sp-to-pixel conversion. Each drawing
 * step calls configurePaint first, which resets the Paint and then sets all of its attributes
 * again, so nothing carries over between steps. The same Paint object is then passed to each
 * Canvas call.
 */
package com.ralvirel.drawing;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;

import kotlin.jvm.internal.Intrinsics;

public class BaseDrawer {

    private final Context context;
    private Paint paint = new Paint();

    public BaseDrawer(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final Paint getPaint() {
        return this.paint;
    }

    public final void configurePaint(int i, float f, Paint.Style style) {
        Intrinsics.checkNotNullParameter(style, "style");
        this.paint.reset();
        this.paint.setColor(i);
        this.paint.setTextSize(spToPx(14.0f));
        this.paint.setTypeface(Typeface.create("Arial", Typeface.ITALIC));
        this.paint.setTextAlign(Paint.Align.CENTER);
        this.paint.setStrokeWidth(f);
        this.paint.setStyle(style);
        this.paint.setAntiAlias(true);
    }

    public final float spToPx(float f) {
        Resources resources = this.context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        // Uses the display's scaled density, which includes the user's font scale: at a scaled
        // density of 2.0, the 14 sp text size becomes 28 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, f, resources.getDisplayMetrics());
    }
}
