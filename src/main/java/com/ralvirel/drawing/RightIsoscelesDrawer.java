/*
 * Draws an apex-up triangle sized from TriangleState's base, with its apex at (width/2, 0). Only
 * the two bottom corners get 45° arcs; a dotted height line and labels a, a, b and h are added.
 * The constructor caches width, height and arc radius once. drawTriangle then draws the outline,
 * the ticks, the two corner arcs and the labels in that order, all sharing the inherited Paint.
 */
package com.ralvirel.drawing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.ralvirel.geometry.ScaledValues;
import com.ralvirel.geometry.TriangleState;

import kotlin.jvm.internal.Intrinsics;

public final class RightIsoscelesDrawer extends BaseDrawer {
    private float arcRadius;
    private float height;
    private ScaledValues triangle = new ScaledValues();
    private float width;

    public RightIsoscelesDrawer(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");

        ScaledValues scaledInput = this.triangle;
        if (scaledInput != null) {
            scaledInput.updateScaledValues(TriangleState.INSTANCE.getBase());
        }

        ScaledValues scaledInput2 = this.triangle;
        Intrinsics.checkNotNull(scaledInput2);
        // Arc radius is a quarter of the scaled height, e.g. 200 → 50, so it follows the height
        // rather than the width.
        this.arcRadius = ((float) scaledInput2.getScaledValueThree()) / 4;
        ScaledValues scaledInput3 = this.triangle;
        Intrinsics.checkNotNull(scaledInput3);
        this.height = (float) scaledInput3.getScaledValueThree();
        ScaledValues scaledInput4 = this.triangle;
        Intrinsics.checkNotNull(scaledInput4);
        this.width = (float) scaledInput4.getScaledValueOne();
    }

    private final void drawBottomAngle(Canvas canvas) {

        ScaledValues scaledInput = this.triangle;
        Intrinsics.checkNotNull(scaledInput);
        float height = (float) scaledInput.getScaledValueThree();

        // From 0° along the base, a −45° sweep turns counterclockwise up into the bottom-left
        // corner.
        drawAngleArc(canvas, 0.0f, height, 0.0f, -45.0f);
        configurePaint(Color.parseColor("#ffffff"), 1.0f, Paint.Style.FILL);

        float f = this.arcRadius;
        // The label sits 40 px right of the arc and a third of a radius above the base: with
        // arcRadius 50 and height 200, it lands at (90, about 183.3).
        canvas.drawText("45°", f + 40, (height - (f / 3)), getPaint());
    }

    private final void drawRightAngle(Canvas canvas) {

        ScaledValues scaledInput = this.triangle;
        Intrinsics.checkNotNull(scaledInput);
        float width = (float) scaledInput.getScaledValueOne();
        ScaledValues scaledInput2 = this.triangle;
        Intrinsics.checkNotNull(scaledInput2);
        float height = (float) scaledInput2.getScaledValueThree();

        // From 180°, pointing left, a clockwise 45° sweep ends at 225°, up and to the left inside
        // the bottom-right corner.
        drawAngleArc(canvas, width, height, 180.0f, 45.0f);
        configurePaint(Color.parseColor("#ffffff"), 1.0f, Paint.Style.FILL);

        float f = this.arcRadius;
        canvas.drawText("45°", (width - f) - 40, (height - (f / 3)), getPaint());
    }


    private final void drawAngleArc(Canvas canvas, float width, float height, float startAngle, float sweepAngle) {
        configurePaint(Color.parseColor("#ffffff"), 1.0f, Paint.Style.STROKE);

        float f = this.arcRadius;
        canvas.drawArc(new RectF(width - f, height - f, width + f, height + f), startAngle, sweepAngle, true, getPaint());
    }

    private final void drawLabels(Canvas canvas) {

        // Relies on the white fill paint set last by drawRightAngle. The offsets are fixed pixels,
        // independent of the triangle size.
        canvas.drawText("a", (this.width / 4) - 22, (this.height / 2) - 22, getPaint());
        canvas.drawText("a", (this.width - (this.width / 4)) + 22, (this.height / 2) - 22, getPaint());
        canvas.drawText("b", (this.width / 2) - 50, this.height + 60, getPaint());
        canvas.drawText("h", (this.width / 2) + 30, this.height / 1.6f, getPaint());
    }

    // Dotted vertical line at x = f, drawn upward from y = f2 as alternating x/y coordinates.
    private final void drawTicks(Canvas canvas, float f, float f2, float f3) {
        // For a height of 200, the 25 slots hold 12 full x/y pairs, from y = 200 up to y = 24.
        int i = (int) (f3 / 8);
        float[] fArr = new float[i];
        for (int i2 = 0; i2 < i; i2++) {
            if (i2 % 2 == 0) {
                fArr[i2] = f;
            } else {
                fArr[i2] = f2;
                f2 -= 16;
            }
        }
        canvas.drawPoints(fArr, getPaint());
    }

    private final Path createPath() {
        Path path = new Path();

        ScaledValues scaledInput = this.triangle;
        Double d = null;
        if (scaledInput != null) {
            d = scaledInput.getScaledValueThree();
        }

        Intrinsics.checkNotNull(d);
        // Starts at bottom-left (0, height), climbs to the apex (width/2, 0) and drops to (width,
        // height); close draws the base.
        path.moveTo(0.0f, (float) d.doubleValue());

        ScaledValues scaledInput2 = this.triangle;
        Intrinsics.checkNotNull(scaledInput2);

        float width = ((float) scaledInput2.getScaledValueOne()) / 2;
        ScaledValues scaledInput3 = this.triangle;
        Intrinsics.checkNotNull(scaledInput3);
        path.lineTo(width, 0.0f);

        float width2 = 0.0f + ((float) scaledInput3.getScaledValueOne());
        ScaledValues scaledInput4 = this.triangle;
        Intrinsics.checkNotNull(scaledInput4);
        float height = (float) scaledInput4.getScaledValueThree();
        path.lineTo(width2, height);
        path.close();

        return path;
    }
    public final void drawTriangle(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        configurePaint(Color.parseColor("#ffffff"), 2.0f, Paint.Style.STROKE);
        canvas.drawPath(createPath(), getPaint());

        configurePaint(Color.parseColor("#a8ff5b"), 4.0f, Paint.Style.FILL);
        // The green 4 px points must be drawn before the angle methods switch the paint to white.
        drawTicks(canvas, this.width / 2, this.height, this.height);

        // No apex arc is drawn here; only the two base corners get one.
        drawBottomAngle(canvas);
        drawRightAngle(canvas);
        drawLabels(canvas);
    }

    public final ScaledValues getTriangle() {
        return this.triangle;
    }
}
