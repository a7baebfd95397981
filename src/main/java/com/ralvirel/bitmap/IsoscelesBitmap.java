package com.ralvirel.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.ralvirel.drawing.IsoscelesDrawer;
import com.ralvirel.geometry.ScaledValues;

/**
 * Draws the isosceles triangle of the current state. The drawer shifts it by a 20 sp margin and
 * writes its base label 60 px below the base.
 */
public final class IsoscelesBitmap {
    public static final IsoscelesBitmap instance = new IsoscelesBitmap();

    private IsoscelesBitmap() {
    }

    public final Bitmap createBitmap(Context context) {
        IsoscelesDrawer drawer = new IsoscelesDrawer(context);
        ScaledValues scaled = drawer.getTriangle();
        float margin = drawer.spToPx(20.0f);
        Bitmap bitmap = Bitmap.createBitmap((int) (scaled.getScaledValueOne() + 2 * margin),
                (int) (scaled.getScaledValueThree() + margin + 80), Bitmap.Config.ARGB_8888);
        drawer.drawTriangle(new Canvas(bitmap));
        return bitmap;
    }
}
