/*
 * Draws an isosceles triangle with a dotted height line, arcs for the two base angles and the apex
 * angle, and letter labels, all shifted right and down by a 20 sp margin. The constructor scales a
 * ScaledValues by the larger of TriangleState's base and height, then caches width, height, two
 * arc radii and the margin. drawTriangle strokes the outline, then runs the ticks, angle and label
 * helpers in order. Arc sweeps are read from TriangleState at draw time, while the cached sizes
 * stay as the constructor set them.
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

public final class IsoscelesDrawer extends BaseDrawer {
    private float arcRadius;
    private float height;

    private float originOffset;
    private float topArcRadius;
    private ScaledValues triangle = new ScaledValues();
    private float width;

    public IsoscelesDrawer(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");

        TriangleState triangleState = TriangleState.INSTANCE;

        double base = triangleState.getBase();
        double height = triangleState.getHeight();

        // Scale by the larger of base and height.
        ScaledValues scaledInput = this.triangle;
        if (base > height) {
            if (scaledInput != null) {
                scaledInput.updateScaledValues(triangleState.getBase());
            }
        } else if (scaledInput != null) {
            scaledInput.updateScaledValues(triangleState.getHeight());
        }

        ScaledValues scaledInput2 = this.triangle;
        Intrinsics.checkNotNull(scaledInput2);
        this.arcRadius = ((float) scaledInput2.getScaledValueOne()) / 8;
        ScaledValues scaledInput3 = this.triangle;
        Intrinsics.checkNotNull(scaledInput3);
        // The apex arc radius is a fifth of the scaled height, e.g. 250 → 50, while the base arcs
        // use an eighth of the width.
        this.topArcRadius = ((float) scaledInput3.getScaledValueThree()) / 5;
        ScaledValues scaledInput4 = this.triangle;
        Intrinsics.checkNotNull(scaledInput4);
        this.height = (float) scaledInput4.getScaledValueThree();
        ScaledValues scaledInput5 = this.triangle;
        Intrinsics.checkNotNull(scaledInput5);
        this.width = (float) scaledInput5.getScaledValueOne();
        // The margin is in pixels, so it grows with the user's font scale: 40 px at a scaled
        // density of 2.0. Every x and y below adds it.
        this.originOffset = spToPx(20.0f);
    }

    private final void drawBottomAngle(Canvas canvas) {
        float f = this.originOffset;

        ScaledValues scaledInput = this.triangle;
        Intrinsics.checkNotNull(scaledInput);
        float height = f + ((float) scaledInput.getScaledValueThree());
        // Centred on the bottom-left vertex. Sweeping −baseAngle from 0° turns counterclockwise up
        // from the base, so a 70° base angle covers 0° to −70°.
        drawAngleArc(canvas, f, height, 0.0f, -((float) TriangleState.INSTANCE.getBaseAngle()), this.arcRadius);

        configurePaint(Color.parseColor("#ffffff"), 1.0f, Paint.Style.FILL);
        // Draws α below and left of the vertex, half the margin from it on each axis.
        canvas.drawText("α", f / 2, height + (f / 2), getPaint());
    }

    private final void drawRightAngle(Canvas canvas) {

        float f = this.originOffset;
        ScaledValues scaledInput = this.triangle;
        Intrinsics.checkNotNull(scaledInput);
        float width = f + ((float) scaledInput.getScaledValueOne());
        float f2 = this.originOffset;
        ScaledValues scaledInput2 = this.triangle;
        Intrinsics.checkNotNull(scaledInput2);
        float height = f2 + ((float) scaledInput2.getScaledValueThree());
        // Mirrors the bottom-left arc: from 180° a clockwise sweep of baseAngle rises along the
        // right side.
        drawAngleArc(canvas, width, height, 180.0f, (float) TriangleState.INSTANCE.getBaseAngle(), this.arcRadius);

        configurePaint(Color.parseColor("#ffffff"), 1.0f, Paint.Style.FILL);
        canvas.drawText("α", width + (this.originOffset / 2), height + (this.originOffset / 2), getPaint());
    }

    private final void drawTopAngle(Canvas canvas) {
        float f = this.originOffset;


        ScaledValues scaledInput = this.triangle;
        Intrinsics.checkNotNull(scaledInput);
        float width = f + (((float) scaledInput.getScaledValueOne()) / 2);
        float f2 = this.originOffset;

        TriangleState baseValue = TriangleState.INSTANCE;

        // Starting at baseAngle and sweeping apexAngle covers baseAngle to 180 − baseAngle when
        // 2·base + apex = 180; these are the directions of the two legs from the apex. With 70°
        // and 40°, the arc spans 70° to 110°.
        drawAngleArc(canvas, width, f2, ((float) baseValue.getBaseAngle()), ((float) baseValue.getApexAngle()), this.topArcRadius);

        configurePaint(Color.parseColor("#ffffff"), 1.0f, Paint.Style.FILL);
        // y = margin / 1.5 puts the label above the apex, e.g. about 26.7 with a 40 px margin,
        // where the apex sits at y = 40.
        canvas.drawText("Ø", width, f2 / 1.5f, getPaint());
    }

    private final void drawAngleArc(Canvas canvas, float width, float height, float startAngle, float sweepAngle, float arcRadius) {
        configurePaint(Color.parseColor("#ffffff"), 1.0f, Paint.Style.STROKE);
        canvas.drawArc(new RectF(width - arcRadius, height - arcRadius, width + arcRadius, height + arcRadius), startAngle, sweepAngle, true, getPaint());
    }

    private final void drawLabels(Canvas canvas) {
        float f = this.originOffset;

        // width and height here are the cached fields. The labels use the white fill paint left by
        // drawRightAngle.
        canvas.drawText("a", ((f + (width / 4)) - 22), ((f + (height / 2)) - 22), getPaint());
        canvas.drawText("a", ((f + (width - (width / 4))) + 22), ((f + (height / 2)) - 22), getPaint());
        canvas.drawText("b", ((f + (width / 2)) - 10), (f + height + 60), getPaint());
        float f2 = this.originOffset;
        canvas.drawText("h", ((f2 + (width / 2)) + 30), (f2 + height / 1.5f), getPaint());
    }

    // Dotted vertical line at x = f, drawn upward from y = f2 as alternating x/y coordinates.
    private final void drawTicks(Canvas canvas, float f, float f2, float f3) {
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

        float f = this.originOffset;

        ScaledValues scaledTriangle = this.triangle;
        Double d = null;
        if (scaledTriangle != null) {
            d = scaledTriangle.getScaledValueThree();
        }

        Intrinsics.checkNotNull(d);
        path.moveTo(f, f + (float) d.doubleValue());


        float f2 = this.originOffset;

        ScaledValues scaledTriangle2 = this.triangle;
        Intrinsics.checkNotNull(scaledTriangle2);
        float width = f2 + (((float) scaledTriangle2.getScaledValueOne()) / 2);
        float f3 = this.originOffset;
        path.lineTo(width, f3);

        // f3 is the margin, so this is the bottom-right x, margin + width.
        float width2 = f3 + ((float) scaledTriangle2.getScaledValueOne());
        float height = this.originOffset;
        ScaledValues scaledTriangle3 = this.triangle;
        Intrinsics.checkNotNull(scaledTriangle3);
        path.lineTo(width2, height + ((float) scaledTriangle3.getScaledValueThree()));
        path.close();

        return path;

    }

    public final void drawTriangle(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        configurePaint(Color.parseColor("#ffffff"), 2.0f, Paint.Style.STROKE);
        canvas.drawPath(createPath(), getPaint());

        configurePaint(Color.parseColor("#a8ff5b"), 4.0f, Paint.Style.FILL);
        float f = this.originOffset;
        // Starts at the base midpoint, margin included, and climbs the triangle's height toward
        // the apex. It must run before the angle helpers, which replace the green paint.
        drawTicks(canvas, f + (this.width / 2), f + this.height, this.height);
        drawTopAngle(canvas);
        drawBottomAngle(canvas);
        drawRightAngle(canvas);
        drawLabels(canvas);
    }

    public final ScaledValues getTriangle() {
        return this.triangle;
    }
}
