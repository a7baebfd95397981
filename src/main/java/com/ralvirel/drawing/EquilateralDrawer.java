/*
 * Draws an equilateral triangle onto a Canvas: the outline, a dotted altitude, 60° arcs with
 * labels at the three corners, and side labels. The constructor sizes a ScaledValues from
 * TriangleState's base and caches width, height and arc radius from it. drawTriangle calls the
 * private helpers in a fixed order. All helpers share the inherited Paint: the angle helpers
 * reconfigure it before drawing, while drawTicks and drawLabels use whatever the previous step
 * left.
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

public final class EquilateralDrawer extends BaseDrawer {
    private float arcRadius;
    private float height;
    private ScaledValues triangle = new ScaledValues();
    private float width;

    public EquilateralDrawer(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");

        ScaledValues scaledValues = this.triangle;
        if (scaledValues != null) {
            scaledValues.updateScaledValues(TriangleState.INSTANCE.getBase());
        }
        ScaledValues scaledValues2 = this.triangle;
        Intrinsics.checkNotNull(scaledValues2);
        // Arc radius is an eighth of the scaled width, e.g. 400 → 50. These fields are set once
        // here, while createPath and the angle methods read the ScaledValues again on every draw.
        this.arcRadius = ((float) scaledValues2.getScaledValueOne()) / 8;
        ScaledValues scaledValues3 = this.triangle;
        Intrinsics.checkNotNull(scaledValues3);
        this.height = (float) scaledValues3.getScaledValueThree();
        ScaledValues scaledValues4 = this.triangle;
        Intrinsics.checkNotNull(scaledValues4);
        this.width = (float) scaledValues4.getScaledValueOne();
    }

    private final void drawBottomAngle(Canvas canvas) {

        ScaledValues scaledValues = this.triangle;
        Intrinsics.checkNotNull(scaledValues);

        float height = (float) scaledValues.getScaledValueThree();

        // Canvas angles run clockwise from +x with y pointing down. A −60° sweep from 0° therefore
        // turns up from the base toward the left side, filling the bottom-left corner as a wedge.
        drawAngleArc(canvas, 0.0f, height, 0.0f, -60.0f);

        configurePaint(Color.parseColor("#ffffff"), 1.0f, Paint.Style.FILL);

        float f = this.arcRadius;
        // With arcRadius 50 and height 300, the centre-aligned label lands at (80, 275): right of
        // the arc and half a radius above the base.
        canvas.drawText("60°", f + 30, (height - (f / 2)), getPaint());
    }

    private final void drawRightAngle(Canvas canvas) {

        ScaledValues scaledValues = this.triangle;
        Intrinsics.checkNotNull(scaledValues);
        float width = (float) scaledValues.getScaledValueOne();
        ScaledValues scaledValues2 = this.triangle;
        Intrinsics.checkNotNull(scaledValues2);
        float height = (float) scaledValues2.getScaledValueThree();
        // From 180°, pointing left along the base, a clockwise +60° sweep ends at 240°, along the
        // right side.
        drawAngleArc(canvas, width, height, 180.0f, 60.0f);

        configurePaint(Color.parseColor("#ffffff"), 1.0f, Paint.Style.FILL);

        float f = this.arcRadius;
        canvas.drawText("60°", (width - f) - 30, (height - (f / 2)), getPaint());
    }

    private final void drawTopAngle(Canvas canvas) {

        ScaledValues scaledValues = this.triangle;
        Intrinsics.checkNotNull(scaledValues);
        float width = ((float) scaledValues.getScaledValueOne()) / 2;

        // The apex is at (width/2, 0); the arc spans 60° to 120°, both pointing down into the
        // triangle.
        drawAngleArc(canvas, width, 0.0f, 60.0f, 60.0f);

        configurePaint(Color.parseColor("#ffffff"), 1.0f, Paint.Style.FILL);
        canvas.drawText("60°", width + 16, this.arcRadius + 50, getPaint());
    }

    private final void drawAngleArc(Canvas canvas, float width, float height, float startAngle, float sweepAngle) {
        configurePaint(Color.parseColor("#ffffff"), 1.0f, Paint.Style.STROKE);

        float f = this.arcRadius;
        canvas.drawArc(new RectF(width - f, height - f, width + f, height + f), startAngle, sweepAngle, true, getPaint());
    }

    private final void drawLabels(Canvas canvas) {
        // Uses the white fill paint left by drawRightAngle, so it must run after the angle
        // methods. The pixel offsets are fixed and do not scale with the triangle.
        canvas.drawText("a", (this.width / 4) - 22, (this.height / 2) - 22, getPaint());
        canvas.drawText("a", (this.width - (this.width / 4)) + 22, (this.height / 2) - 22, getPaint());
        canvas.drawText("a", (this.width / 2) - 50, this.height + 60, getPaint());
        canvas.drawText("h", (this.width / 2) + 30, this.height / 1.6f, getPaint());
    }

    // Dotted vertical line at x = f, drawn upward from y = f2 as alternating x/y coordinates.
    private final void drawTicks(Canvas canvas, float f, float f2, float f3) {
        // f3 / 8 slots hold f3 / 16 points spaced 16 px apart; for f3 = 400 that is 25 points,
        // from y = f2 up to f2 − 384.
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
        // The outline runs from bottom-left (0, height) to the apex (width/2, 0) to bottom-right
        // (width, height); close adds the base.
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
        // Must directly follow the green configurePaint, since each angle method resets the paint.
        // x = width/2 is the base midpoint, and the dots climb the full height toward the apex.
        drawTicks(canvas, this.width / 2, this.height, this.height);
        drawTopAngle(canvas);
        drawBottomAngle(canvas);
        drawRightAngle(canvas);
        drawLabels(canvas);
    }

    public final ScaledValues getTriangle() {
        return this.triangle;
    }
}
