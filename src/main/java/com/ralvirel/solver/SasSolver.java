/*
 * Solves a triangle from two sides and their included angle C in degrees, read in that order. The
 * law of cosines gives the third side, and the inverse law gives angle A; angle B comes from the
 * sum. The height is computed before the area because the area reads the stored height.
 */
package com.ralvirel.solver;

import com.ralvirel.geometry.TriangleState;
import com.ralvirel.scalene.view.InputViews;

public final class SasSolver extends TriangleSolverBase {

    private final double sideA;
    private final double sideB;
    private double sideC;

    public SasSolver(InputViews viewFieldHolder) {
        super(viewFieldHolder);
        this.sideA = getFirstInput();
        this.sideB = getSecondInput();
        this.sideC = getThirdInput();
    }

    public final void solve() {
        TriangleState state = TriangleState.INSTANCE;
        state.setBase(sideA);
        state.setSideA(sideA);
        state.setSideB(sideB);
        // The field named sideC holds the angle; it becomes radians here, and angle C is stored
        // back in degrees below.
        sideC = Math.toRadians(sideC);
        // Sides 3 and 4 at 90 degrees give sqrt(9 + 16 − 0) = 5.
        state.setSideC(Math.sqrt((double) Math.pow(sideA, 2)
            + (double) Math.pow(sideB, 2)
            - 2 * sideA * sideB * Math.cos(sideC)));
        state.setAngleA(Math.toDegrees(Math.acos(((double) Math.pow(sideB, 2)
            + (double) Math.pow(state.getSideC(), 2)
            - (double) Math.pow(sideA, 2))
            / (2 * sideB * state.getSideC()))));
        state.setAngleC(Math.toDegrees(sideC));
        state.setAngleB((double) 180 - (state.getAngleC() + state.getAngleA()));
        state.setHeight(getAltitude());
        state.setArea(0.5 * sideA * state.getHeight());
        state.setBaseOffset(getBaseOffset());
    }

}
