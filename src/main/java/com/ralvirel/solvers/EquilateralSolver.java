package com.ralvirel.solvers;

import com.ralvirel.scalene.view.InputViews;
import com.ralvirel.geometry.TriangleState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Takes one input and writes every result into the TriangleState singleton rather than returning
 * it.
 */
public final class EquilateralSolver {

    private double side;

    // Reads the single input value from the view holder
    public EquilateralSolver(InputViews viewFieldHolder) {
        Intrinsics.checkNotNullParameter(viewFieldHolder, "viewFieldHolder");
        // Text that does not parse as a number makes Double.parseDouble throw
        // NumberFormatException, so construction fails before solve can run.
        this.side = Double.parseDouble(viewFieldHolder.getFirstInput().getText().toString());
    }

    // Used for method type 2
    private void computeAreaCase() {
        TriangleState.INSTANCE.setHeight(Math.sqrt(Math.sqrt(3.0d) * this.side));
        double d2 = 4;
        double d3 = this.side;
        Double.isNaN(d2);
        // Area and base both read this side back, so it must be stored before them.
        TriangleState.INSTANCE.setSide(Math.sqrt((d2 * d3) / Math.sqrt(3.0d)));
        double d4 = 3;
        double sideLength = TriangleState.INSTANCE.getSide();
        Double.isNaN(d4);
        TriangleState.INSTANCE.setPerimeter(d4 * sideLength);
        TriangleState.INSTANCE.setBase(TriangleState.INSTANCE.getSide());
    }

    // Used for method type 1; the input is stored as the height
    private void computeHeightCase() {
        TriangleState.INSTANCE.setSide((2 * this.side) / Math.sqrt(3.0d));
        TriangleState.INSTANCE.setArea((1 / Math.sqrt(3.0d)) * Math.pow(this.side, 2.0d));
        double d2 = 3;
        double sideLength = TriangleState.INSTANCE.getSide();
        Double.isNaN(d2);
        TriangleState.INSTANCE.setPerimeter(d2 * sideLength);
        TriangleState.INSTANCE.setHeight(this.side);
        TriangleState.INSTANCE.setBase(TriangleState.INSTANCE.getSide());
    }

    // Used for method type 0; the input is stored as the base
    private void computeSideCase() {
        // Side 2 gives height √3 ≈ 1.732.
        TriangleState.INSTANCE.setHeight((Math.sqrt(3.0d) / 2) * this.side);
        TriangleState.INSTANCE.setArea((Math.sqrt(3.0d) / 4) * Math.pow(this.side, 2.0d));
        double d2 = 3;
        double d3 = this.side;
        Double.isNaN(d2);
        TriangleState.INSTANCE.setPerimeter(d2 * d3);
        TriangleState.INSTANCE.setBase(this.side);
    }

    // Dispatches to the appropriate equilateral triangle computation based on the current method type
    public final void solve() {
        int methodType = TriangleState.INSTANCE.getMethodType();
        if (methodType == 0) {
            computeSideCase();
        } else if (methodType == 1) {
            computeHeightCase();
        } else if (methodType != 2) {
            // Other method types print a message and leave TriangleState untouched.
            java.lang.System.out.println("do nothing");
        } else {
            computeAreaCase();
        }
    }
}
