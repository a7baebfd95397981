package com.ralvirel.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.ralvirel.drawing.BaseDrawer;
import com.ralvirel.geometry.ScaledValues;
import com.ralvirel.geometry.TriangleState;

/**
 * Draws the scalene sample: the outline from the scaled base, the offset of the height's foot
 * (value two) and the height, inside a 20 sp margin.
 */
public final class ScaleneBitmap {
    public static final ScaleneBitmap instance = new ScaleneBitmap();

    private ScaleneBitmap() {
    }

    public final Bitmap createBitmap(Context context) {
        TriangleState state = TriangleState.INSTANCE;
        ScaledValues scaled = new ScaledValues();
        // Scaled by the largest of the three, so the outline fits the width the screen leaves.
        scaled.updateScaledValues(Math.max(state.getBase(), Math.max(state.getBaseOffset(), state.getHeight())));
        float base = (float) scaled.getScaledValueOne();
        float offset = (float) scaled.getScaledValueTwo();
        float height = (float) scaled.getScaledValueThree();
        BaseDrawer drawer = new BaseDrawer(context);
        float margin = drawer.spToPx(20.0f);
        Bitmap bitmap = Bitmap.createBitmap((int) (Math.max(base, offset) + 2 * margin),
                (int) (height + 2 * margin), Bitmap.Config.ARGB_8888);
        Path outline = new Path();
        outline.moveTo(margin, margin + height);
        outline.lineTo(margin + offset, margin);
        outline.lineTo(margin + base, margin + height);
        outline.close();
        drawer.configurePaint(Color.parseColor("#ffffff"), 2.0f, Paint.Style.STROKE);
        new Canvas(bitmap).drawPath(outline, drawer.getPaint());
        return bitmap;
    }
}
