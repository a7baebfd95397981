package com.ralvirel.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.ralvirel.drawing.RightTriangleDrawer;
import com.ralvirel.geometry.ScaledValues;

/**
 * Draws the right triangle of the current state. The drawer shifts it by a 20 sp margin, writes the
 * height label 30 px right of the height and the base label 60 px below the base.
 */
public final class RightTriangleBitmap {
    public static final RightTriangleBitmap instance = new RightTriangleBitmap();

    private RightTriangleBitmap() {
    }

    public final Bitmap createBitmap(Context context) {
        RightTriangleDrawer drawer = new RightTriangleDrawer(context);
        ScaledValues scaled = drawer.getTriangle();
        float margin = drawer.spToPx(20.0f);
        Bitmap bitmap = Bitmap.createBitmap((int) (scaled.getScaledValueOne() + 2 * margin + 30),
                (int) (scaled.getScaledValueThree() + margin + 80), Bitmap.Config.ARGB_8888);
        drawer.drawTriangle(new Canvas(bitmap));
        return bitmap;
    }
}
