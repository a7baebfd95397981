package com.ralvirel.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.ralvirel.drawing.EquilateralDrawer;
import com.ralvirel.geometry.ScaledValues;

/**
 * Draws the equilateral triangle of the current state. The drawer starts at the origin and writes
 * its base label 60 px below the base, so the bitmap is 80 px taller than the scaled height.
 */
public final class EquilateralBitmap {
    public static final EquilateralBitmap instance = new EquilateralBitmap();

    private EquilateralBitmap() {
    }

    public final Bitmap createBitmap(Context context) {
        EquilateralDrawer drawer = new EquilateralDrawer(context);
        ScaledValues scaled = drawer.getTriangle();
        Bitmap bitmap = Bitmap.createBitmap((int) scaled.getScaledValueOne() + 1,
                (int) scaled.getScaledValueThree() + 80, Bitmap.Config.ARGB_8888);
        drawer.drawTriangle(new Canvas(bitmap));
        return bitmap;
    }
}
