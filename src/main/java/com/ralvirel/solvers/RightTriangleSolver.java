package com.ralvirel.solvers;

import com.ralvirel.scalene.view.InputViews;
import com.ralvirel.geometry.TriangleState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Takes two inputs and fills TriangleState for method types 0 to 6. The apex angle here is 90
 * minus the base angle, except in method type 6, where the apex angle is the input.
 */
public final class RightTriangleSolver {

    private final InputViews viewFields;
    private double legA;
    private double legB;

    // Reads both input values from the view holder
    public RightTriangleSolver(InputViews viewFieldHolder) {
        Intrinsics.checkNotNullParameter(viewFieldHolder, "viewFieldHolder");
        this.viewFields = viewFieldHolder;
        this.legA = Double.parseDouble(viewFieldHolder.getFirstInput().getText().toString());
        this.legB = Double.parseDouble(viewFieldHolder.getSecondInput().getText().toString());
    }

    // Method type 2: the first input is the base, the second the base angle in degrees
    private void solveLegAngle() {
        double radians = Math.toRadians(this.legB);
        TriangleState.INSTANCE.setBaseAngle(this.legB);
        TriangleState.INSTANCE.setBase(this.legA);
        // Base 3 and base angle ≈ 53.13 give height ≈ 4 and hypotenuse 3/cos ≈ 5.
        TriangleState.INSTANCE.setHeight(this.legA * Math.tan(radians));
        TriangleState.INSTANCE.setHypotenuse(this.legA / Math.cos(radians));
        TriangleState.INSTANCE.setArea(this.legA * TriangleState.INSTANCE.getHeight() * 0.5d);
        double d2 = 90;
        double baseAngle = TriangleState.INSTANCE.getBaseAngle();
        Double.isNaN(d2);
        TriangleState.INSTANCE.setApexAngle(d2 - baseAngle);
    }

    // Method type 0: the first input is the base, the second the height
    private void solveLegs() {
        // Base 3 and height 4 give hypotenuse 5, base angle ≈ 53.13°, area 6 and apex angle
        // ≈ 36.87°. A base of 0 gives a base angle of 90, and both inputs 0 give NaN.
        TriangleState.INSTANCE.setHypotenuse(Math.sqrt(Math.pow(this.legB, 2.0d) + Math.pow(this.legA, 2.0d)));
        TriangleState.INSTANCE.setBaseAngle(Math.toDegrees(Math.atan(this.legB / this.legA)));
        TriangleState.INSTANCE.setArea(this.legA * this.legB * 0.5d);
        TriangleState.INSTANCE.setHeight(this.legB);
        TriangleState.INSTANCE.setBase(this.legA);
        double d2 = 90;
        double baseAngle = TriangleState.INSTANCE.getBaseAngle();
        Double.isNaN(d2);
        TriangleState.INSTANCE.setApexAngle(d2 - baseAngle);
    }

    // Method type 1: the first input is the base; the base angle comes from the ratio of the inputs
    private void solveHypotenuseLeg() {
        // The ratio of first to second input must lie in [-1, 1], or acos returns NaN. First 3 and
        // second 5 give base angle ≈ 53.13° and height 4.
        double acos = Math.acos(this.legA / this.legB);
        TriangleState.INSTANCE.setHeight(this.legA * Math.tan(acos));
        TriangleState.INSTANCE.setBaseAngle(Math.toDegrees(acos));
        TriangleState.INSTANCE.setArea(this.legA * TriangleState.INSTANCE.getHeight() * 0.5d);
        double d2 = 90;
        double baseAngle = TriangleState.INSTANCE.getBaseAngle();
        Double.isNaN(d2);
        TriangleState.INSTANCE.setApexAngle(d2 - baseAngle);
        TriangleState.INSTANCE.setBase(this.legA);
        TriangleState.INSTANCE.setHypotenuse(this.legB);
    }

    // Method type 5: the first input is the height, the second the base angle in degrees
    private void solveHeightBaseAngle() {
        double radians = Math.toRadians(this.legB);
        TriangleState.INSTANCE.setBaseAngle(this.legB);
        // A base angle of 0 makes the tangent 0, so a positive height gives an infinite base.
        TriangleState.INSTANCE.setBase(this.legA / Math.tan(radians));
        TriangleState.INSTANCE.setHypotenuse(this.legA / Math.sin(radians));
        TriangleState.INSTANCE.setArea(TriangleState.INSTANCE.getBase() * this.legA * 0.5d);
        double d2 = 90;
        double baseAngle = TriangleState.INSTANCE.getBaseAngle();
        Double.isNaN(d2);
        TriangleState.INSTANCE.setApexAngle(d2 - baseAngle);
        TriangleState.INSTANCE.setHeight(this.legA);
    }

    // Method type 6: the first input is the height, the second the apex angle in degrees
    private void solveHeightVertexAngle() {
        double radians = Math.toRadians(this.legB);
        TriangleState.INSTANCE.setApexAngle(this.legB);
        // The apex angle sits at the top of the height, opposite the base. Height 4 and apex angle
        // 45 give base 4, hypotenuse ≈ 5.657 and base angle 45.
        TriangleState.INSTANCE.setBase(this.legA * Math.tan(radians));
        TriangleState.INSTANCE.setHypotenuse(this.legA / Math.cos(radians));
        TriangleState.INSTANCE.setArea(TriangleState.INSTANCE.getBase() * this.legA * 0.5d);
        TriangleState.INSTANCE.setBaseAngle(90 - TriangleState.INSTANCE.getApexAngle());
        TriangleState.INSTANCE.setHeight(this.legA);
    }

    // Method type 4: the second input is the base angle in degrees
    private void solveHypotenuseAngle() {
        double radians = Math.toRadians(this.legB);
        TriangleState.INSTANCE.setBaseAngle(this.legB);
        TriangleState.INSTANCE.setHypotenuse(this.legA);
        // First input 5 and base angle ≈ 36.87 give base 4 and height 3, which the area
        // then reads back.
        TriangleState.INSTANCE.setBase(this.legA * Math.cos(radians));
        TriangleState.INSTANCE.setHeight(this.legA * Math.sin(radians));
        TriangleState.INSTANCE.setArea(TriangleState.INSTANCE.getBase() * TriangleState.INSTANCE.getHeight() * 0.5d);
        double d2 = 90;
        double baseAngle = TriangleState.INSTANCE.getBaseAngle();
        Double.isNaN(d2);
        TriangleState.INSTANCE.setApexAngle(d2 - baseAngle);
    }

    // Method type 3: the second input is the height; the base angle comes from the ratio of the inputs
    private void solveHypotenuseHeight() {
        // The second input must not exceed the first, or asin is NaN. First 5 and second 3 give
        // base angle ≈ 36.87°, base 4 and hypotenuse 5. A second input of 0 gives 0/tan 0, which
        // makes the base NaN.
        double asin = Math.asin(this.legB / this.legA);
        TriangleState.INSTANCE.setBase(this.legB / Math.tan(asin));
        TriangleState.INSTANCE.setBaseAngle(Math.toDegrees(asin));
        TriangleState.INSTANCE.setArea(TriangleState.INSTANCE.getBase() * this.legB * 0.5d);
        double d2 = 90;
        double baseAngle = TriangleState.INSTANCE.getBaseAngle();
        Double.isNaN(d2);
        TriangleState.INSTANCE.setApexAngle(d2 - baseAngle);
        TriangleState.INSTANCE.setHypotenuse(this.legA);
        TriangleState.INSTANCE.setHeight(this.legB);
    }

    // Dispatches to the appropriate right triangle computation based on the current method type
    public final void solve() {
        switch (TriangleState.INSTANCE.getMethodType()) {
            case 0:
                solveLegs();
                return;
            case 1:
                solveHypotenuseLeg();
                return;
            case 2:
                solveLegAngle();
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
