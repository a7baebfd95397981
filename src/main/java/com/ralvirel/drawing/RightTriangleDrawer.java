/*
 * Draws a right triangle with its right angle at the bottom-right, arcs at the bottom-left and top
 * corners, and labels a, b and h, all inset by a 20 sp margin. The constructor scales a
 * ScaledValues by the larger of TriangleState's base and height, then caches width, height,
 * fifth-size arc radii and the margin. drawTriangle strokes the outline, then draws the top arc,
 * the bottom-left arc and the labels in that order. Arc sweeps come from TriangleState's angles at
 * draw time.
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

public final class RightTriangleDrawer extends BaseDrawer {
    private float height;
    private float heightUnit;
    private float originOffset;
    private ScaledValues triangle = new ScaledValues();
    private float width;
    private float widthUnit;

    public RightTriangleDrawer(Context context) {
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
        this.widthUnit = ((float) scaledInput2.getScaledValueOne()) / 5;
        ScaledValues scaledInput3 = this.triangle;
        Intrinsics.checkNotNull(scaledInput3);
        // widthUnit and heightUnit are a fifth of the scaled width and height. They serve as the
        // arc radii for the bottom-left and top corners; a width of 300 gives 60.
        this.heightUnit = ((float) scaledInput3.getScaledValueThree()) / 5;
        ScaledValues scaledInput4 = this.triangle;
        Intrinsics.checkNotNull(scaledInput4);
        this.height = (float) scaledInput4.getScaledValueThree();
        ScaledValues scaledInput5 = this.triangle;
        Intrinsics.checkNotNull(scaledInput5);
        this.width = (float) scaledInput5.getScaledValueOne();
        this.originOffset = spToPx(20.0f);
    }

    private final void drawBottomAngle(Canvas canvas) {

        float f = this.originOffset;

        ScaledValues scaledInput = this.triangle;
        Intrinsics.checkNotNull(scaledInput);
        float height = f + ((float) scaledInput.getScaledValueThree());
        // Centred on the bottom-left vertex (margin, margin + height). −baseAngle sweeps
        // counterclockwise from the base up toward the hypotenuse.
        drawAngleArc(canvas, f, height, 0.0f, -((float) TriangleState.INSTANCE.getBaseAngle()), this.widthUnit);


        configurePaint(Color.parseColor("#ffffff"), 1.0f, Paint.Style.FILL);
        canvas.drawText("α", f / 2, height + (f / 2), getPaint());
    }

    private final void drawRightAngle(Canvas canvas) {
        float f = this.originOffset;

        ScaledValues scaledInput = this.triangle;
        Intrinsics.checkNotNull(scaledInput);
        float width = f + ((float) scaledInput.getScaledValueOne());
        float f2 = this.originOffset;
        // Centred on the top vertex (margin + width, margin), where 90° points straight down the
        // vertical side. A clockwise sweep of apexAngle turns toward the hypotenuse and meets it
        // when apexAngle = 90 − baseAngle, e.g. 90° to 150° for a 60° apex.
        drawAngleArc(canvas, width, f2, 90.0f, (float) TriangleState.INSTANCE.getApexAngle(), this.heightUnit);

        configurePaint(Color.parseColor("#ffffff"), 1.0f, Paint.Style.FILL);
        // The label sits directly above the top vertex, at two thirds of the margin's height.
        canvas.drawText("Ø", width, f2 / 1.5f, getPaint());
    }

    private final void drawAngleArc(Canvas canvas, float width, float height, float startAngle, float sweepAngle, float arcRadius) {
        configurePaint(Color.parseColor("#ffffff"), 1.0f, Paint.Style.STROKE);

        canvas.drawArc(new RectF(width - arcRadius, height - arcRadius, width + arcRadius, height + arcRadius), startAngle, sweepAngle, true, getPaint());
    }

    private final void drawLabels(Canvas canvas) {
        float f = this.originOffset;
        // The first a is offset up-left from the hypotenuse midpoint (margin + width/2, margin +
        // height/2). h sits 30 px right of the vertical side.
        canvas.drawText("a", ((f + (width / 2)) - 22), ((f + (height / 2)) - 22), getPaint());
        canvas.drawText("b", (f + (width / 2)), (f + height + 60), getPaint());
        float f2 = this.originOffset;
        canvas.drawText("h", (f2 + width + 30), (f2 + (height / 1.8f)), getPaint());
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
        // This is the right-hand x, margin + width. Both the top vertex and the bottom-right
        // corner use it, so the right side is vertical.
        float width = f2 + ((float) scaledTriangle2.getScaledValueOne());
        float f3 = this.originOffset;
        path.lineTo(width, f3);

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
        // No dotted height line is drawn here; the h label is placed beside the vertical right
        // side instead.
        drawRightAngle(canvas);
        drawBottomAngle(canvas);
        drawLabels(canvas);
    }

    public final ScaledValues getTriangle() {
        return this.triangle;
    }
}
