package com.ralvirel.solvers;

import com.ralvirel.scalene.view.InputViews;
import com.ralvirel.geometry.TriangleState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Takes one input and writes all results into the TriangleState singleton.
 */
public final class RightIsoscelesSolver {

    private double leg;

    // Reads the single input value from the view holder
    public RightIsoscelesSolver(InputViews viewFieldHolder) {
        Intrinsics.checkNotNullParameter(viewFieldHolder, "viewFieldHolder");
        this.leg = Double.parseDouble(viewFieldHolder.getFirstInput().getText().toString());
    }

    // Used for method type 3
    private void computeAreaCase() {
        // All four computed values come from the square root of the input, so a negative input
        // makes each of them NaN.
        TriangleState.INSTANCE.setArea(this.leg);
        TriangleState.INSTANCE.setBase(2 * Math.sqrt(this.leg));
        TriangleState.INSTANCE.setHeight(Math.sqrt(this.leg));
        TriangleState.INSTANCE.setSide(Math.sqrt(2 * this.leg));
        TriangleState.INSTANCE
                .setPerimeter(((2 * Math.sqrt(2.0d)) + 2) * Math.sqrt(this.leg));
    }

    // Used for method type 0; the input is stored as the base
    private void computeBaseCase() {
        // Input 10 gives height 5, side 10/√2 ≈ 7.071, area 25 and perimeter (1 + √2)·10 ≈
        // 24.14.
        TriangleState.INSTANCE.setHeight(this.leg / 2);
        TriangleState.INSTANCE.setSide(this.leg / Math.sqrt(2.0d));
        double d2 = 4;
        double pow = Math.pow(this.leg, 2.0d);
        Double.isNaN(d2);
        TriangleState.INSTANCE.setArea(pow / d2);
        double d3 = 1;
        double d4 = this.leg;
        Double.isNaN(d3);
        TriangleState.INSTANCE.setPerimeter((d3 + Math.sqrt(2.0d)) * d4);
        TriangleState.INSTANCE.setBase(this.leg);
    }

    // Used for method type 2; the input is stored as the height
    private void computeHeightCase() {
        double d2 = 2;
        double d3 = this.leg;
        Double.isNaN(d2);
        // Input 3 gives base 6 and side 3·√2 ≈ 4.243. Height is stored last and nothing
        // earlier in this method reads it.
        TriangleState.INSTANCE.setBase(d2 * d3);
        TriangleState.INSTANCE.setSide(Math.sqrt(2.0d) * this.leg);
        TriangleState.INSTANCE.setArea(Math.pow(this.leg, 2.0d));
        TriangleState.INSTANCE
                .setPerimeter(((2 * Math.sqrt(2.0d)) + 2) * this.leg);
        TriangleState.INSTANCE.setHeight(this.leg);
    }

    // Used for method type 1; the input is stored as the side value
    private void computeSideCase() {
        TriangleState.INSTANCE.setBase(Math.sqrt(2.0d) * this.leg);
        TriangleState.INSTANCE.setHeight(this.leg / Math.sqrt(2.0d));
        double d2 = 2;
        double pow = Math.pow(this.leg, 2.0d);
        Double.isNaN(d2);
        TriangleState.INSTANCE.setArea(pow / d2);
        double d3 = this.leg;
        Double.isNaN(d2);
        // d2 serves as both the divisor for the area and the added term in the perimeter, so it
        // must stay 2 for both.
        TriangleState.INSTANCE.setPerimeter((d2 + Math.sqrt(2.0d)) * d3);
        TriangleState.INSTANCE.setSide(d3);
    }

    // Dispatches to the appropriate isosceles right triangle computation based on the current method type
    public final void solve() {
        int methodType = TriangleState.INSTANCE.getMethodType();
        if (methodType == 0) {
            computeBaseCase();
        } else if (methodType == 1) {
            computeSideCase();
        } else if (methodType == 2) {
            computeHeightCase();
        } else if (methodType != 3) {
            // Method types outside 0 to 3 print a message and leave TriangleState untouched.
            java.lang.System.out.println("do nothing");
        } else {
            computeAreaCase();
        }
    }
}
