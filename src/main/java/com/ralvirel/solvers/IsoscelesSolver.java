package com.ralvirel.solvers;

import com.ralvirel.scalene.view.InputViews;
import com.ralvirel.geometry.TriangleState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Takes two inputs and fills TriangleState for method types 0 to 6. The angle inputs are in
 * degrees and are converted to radians before any trigonometry.
 */
public final class IsoscelesSolver {

    private final InputViews viewFields;
    private double sideA;
    private double sideB;

    // Reads both input values from the view holder
    public IsoscelesSolver(InputViews viewFieldHolder) {
        Intrinsics.checkNotNullParameter(viewFieldHolder, "viewFieldHolder");
        this.viewFields = viewFieldHolder;
        this.sideA = Double.parseDouble(viewFieldHolder.getFirstInput().getText().toString());
        this.sideB = Double.parseDouble(viewFieldHolder.getSecondInput().getText().toString());
    }

    // Method type 2: the first input is the base, the second the base angle in degrees
    private void solveBaseAngle() {
        // Base 10 and base angle 45 give height 5, hypotenuse 10/(2·cos 45°) ≈ 7.071, area
        // 25 and apex angle 90. A base angle of 90 or more makes the tangent huge or negative.
        double radians = Math.toRadians(this.sideB);
        TriangleState.INSTANCE.setBaseAngle(this.sideB);
        TriangleState.INSTANCE.setBase(this.sideA);
        double d2 = this.sideA;
        double d3 = 2;
        Double.isNaN(d3);
        TriangleState.INSTANCE.setHeight((d2 / d3) * Math.tan(radians));
        double d4 = this.sideA;
        double cos = Math.cos(radians);
        Double.isNaN(d3);
        TriangleState.INSTANCE.setHypotenuse(d4 / (cos * d3));
        // Reads the height stored two steps earlier, so that assignment must come first.
        TriangleState.INSTANCE.setArea(this.sideA * TriangleState.INSTANCE.getHeight() * 0.5d);
        double d5 = 180;
        double baseAngle = TriangleState.INSTANCE.getBaseAngle();
        Double.isNaN(d3);
        Double.isNaN(d5);
        TriangleState.INSTANCE.setApexAngle(d5 - (d3 * baseAngle));
    }

    // Method type 0: the first input is the base, the second the height
    private void solveBaseHeight() {
        // Base 6 and height 4 give hypotenuse √(16 + 9) = 5, base angle atan(8/6) ≈ 53.13° and apex
        // angle ≈ 73.74°. A base of 0 divides to Infinity, so the base angle becomes 90 and the
        // apex angle 0.
        TriangleState.INSTANCE.setHypotenuse(Math.sqrt(Math.pow(this.sideB, 2.0d) + (Math.pow(sideA, 2.0d) / 4)));
        double d2 = 2;
        double d3 = this.sideB;
        Double.isNaN(d2);
        TriangleState.INSTANCE.setBaseAngle(Math.toDegrees(Math.atan((d2 * d3) / sideA)));
        TriangleState.INSTANCE.setArea(sideA * this.sideB * 0.5d);
        TriangleState.INSTANCE.setHeight(this.sideB);
        TriangleState.INSTANCE.setBase(sideA);
        double d4 = 180;
        double baseAngle = TriangleState.INSTANCE.getBaseAngle();
        Double.isNaN(d2);
        Double.isNaN(d4);
        TriangleState.INSTANCE.setApexAngle(d4 - (d2 * baseAngle));
    }

    // Method type 1: the first input is the base; the height is derived from both inputs
    private void solveBaseHypotenuse() {
        // The second input squared must be at least a quarter of the base squared. Otherwise the
        // square root is NaN, and NaN flows into the angles and area. Base 6 and second
        // input 5 give height 4.
        TriangleState.INSTANCE.setHeight(Math.sqrt(Math.pow(this.sideB, 2.0d) - (Math.pow(sideA, 2.0d) / 4)));
        double d2 = 2;
        double height = TriangleState.INSTANCE.getHeight();
        Double.isNaN(d2);
        TriangleState.INSTANCE.setBaseAngle(Math.toDegrees(Math.atan((d2 * height) / sideA)));
        TriangleState.INSTANCE.setArea(sideA * TriangleState.INSTANCE.getHeight() * 0.5d);
        double d3 = 180;
        double baseAngle = TriangleState.INSTANCE.getBaseAngle();
        Double.isNaN(d2);
        Double.isNaN(d3);
        TriangleState.INSTANCE.setApexAngle(d3 - (d2 * baseAngle));
        TriangleState.INSTANCE.setBase(sideA);
    }

    // Method type 5: the first input is the height, the second the base angle in degrees
    private void solveHeightBaseAngle() {
        double radians = Math.toRadians(this.sideB);
        TriangleState.INSTANCE.setBaseAngle(this.sideB);
        double d2 = 2;
        double d3 = this.sideA;
        Double.isNaN(d2);
        // A base angle of 0 makes the tangent 0, so the base becomes Infinity. Height 4 and base
        // angle 45 give base 8.
        TriangleState.INSTANCE.setBase((d2 * d3) / Math.tan(radians));
        TriangleState.INSTANCE.setHypotenuse(this.sideA / Math.sin(radians));
        TriangleState.INSTANCE.setArea(TriangleState.INSTANCE.getBase() * this.sideA * 0.5d);
        double d4 = 180;
        double baseAngle = TriangleState.INSTANCE.getBaseAngle();
        Double.isNaN(d2);
        Double.isNaN(d4);
        TriangleState.INSTANCE.setApexAngle(d4 - (d2 * baseAngle));
        TriangleState.INSTANCE.setHeight(this.sideA);
    }

    // Method type 6: the first input is the height, the second the apex angle in degrees
    private void solveHeightVertexAngle() {
        double radians = Math.toRadians(this.sideB);
        TriangleState.INSTANCE.setApexAngle(this.sideB);
        double d2 = 2;
        double d3 = this.sideA;
        Double.isNaN(d2);
        Double.isNaN(d2);
        // Half the apex angle is used. Height 4 and apex angle 90 give base 8, hypotenuse 4/cos 45°
        // ≈ 5.657 and base angle 45.
        double d4 = radians / d2;
        TriangleState.INSTANCE.setBase((d2 * d3) * Math.tan(d4));
        TriangleState.INSTANCE.setHypotenuse(this.sideA / Math.cos(d4));
        TriangleState.INSTANCE.setArea(TriangleState.INSTANCE.getBase() * this.sideA * 0.5d);
        double d5 = 180;
        double apexAngle = TriangleState.INSTANCE.getApexAngle();
        Double.isNaN(d5);
        Double.isNaN(d2);
        TriangleState.INSTANCE.setBaseAngle((d5 - apexAngle) / d2);
        TriangleState.INSTANCE.setHeight(this.sideA);
    }

    // Method type 4: the second input is the base angle in degrees
    private void solveHypotenuseAngle() {
        double radians = Math.toRadians(this.sideB);
        TriangleState.INSTANCE.setBaseAngle(this.sideB);
        double d2 = 2;
        double d3 = this.sideA;
        Double.isNaN(d2);
        // First input 5 and base angle ≈ 53.13 give base ≈ 6 and height ≈ 4. The area
        // reads both values back, so they are stored before it.
        TriangleState.INSTANCE.setBase((d2 * d3) * Math.cos(radians));
        TriangleState.INSTANCE.setHeight(this.sideA * Math.sin(radians));
        TriangleState.INSTANCE.setArea(TriangleState.INSTANCE.getBase() * TriangleState.INSTANCE.getHeight() * 0.5d);
        double d4 = 180;
        double baseAngle = TriangleState.INSTANCE.getBaseAngle();
        Double.isNaN(d2);
        Double.isNaN(d4);
        TriangleState.INSTANCE.setApexAngle(d4 - (d2 * baseAngle));
    }

    // Method type 3: the second input is the height
    private void solveHypotenuseHeight() {
        // The first input must be at least the second. Otherwise both this root and the asin below
        // are NaN. First 5 and second 4 give base 6, base angle ≈ 53.13° and hypotenuse 5.
        double sqrt = Math.sqrt(Math.pow(sideA, 2.0d) - Math.pow(this.sideB, 2.0d));
        TriangleState.INSTANCE.setBase(2 * sqrt);
        TriangleState.INSTANCE.setBaseAngle(Math.toDegrees(Math.asin(sideB / sideA)));
        TriangleState.INSTANCE.setArea(TriangleState.INSTANCE.getBase() * this.sideB * 0.5d);
        double d2 = 180;
        double baseAngle = TriangleState.INSTANCE.getBaseAngle();
        Double.isNaN(d2);
        Double.isNaN(2.0d);
        TriangleState.INSTANCE.setApexAngle(d2 - (2.0d * baseAngle));
        TriangleState.INSTANCE.setHypotenuse(sideA);
        TriangleState.INSTANCE.setHeight(this.sideB);
    }

    // Dispatches to the appropriate triangle computation based on the current method type
    public final void solve() {
        switch (TriangleState.INSTANCE.getMethodType()) {
            case 0:
                solveBaseHeight();
                return;
            case 1:
                solveBaseHypotenuse();
                return;
            case 2:
                solveBaseAngle();
                return;
            case 3:
                solveHypotenuseHeight();
                return;
            case 4:
                solveHypotenuseAngle();
                return;
            case 5:
                solveHeightBaseAngle();
                return;
            case 6:
                solveHeightVertexAngle();
                return;
            default:
                // Method types outside 0 to 6 print a message and leave TriangleState untouched.
                java.lang.System.out.println("do nothing");
                return;
        }
    }
}
