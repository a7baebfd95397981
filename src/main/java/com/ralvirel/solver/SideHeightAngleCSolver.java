/*
 * Solves a triangle from a base, the height and angle C in degrees, read in that order. Side B is
 * the height over sin C, and side C follows from the law of cosines. Angle A comes from the
 * inverse law of cosines, and B is whatever remains of 180 degrees.
 */
package com.ralvirel.solver;

import com.ralvirel.geometry.TriangleState;
import com.ralvirel.scalene.view.InputViews;

public final class SideHeightAngleCSolver extends TriangleSolverBase {

    private final double firstSide;
    private final double leg;
    private double angleDegrees;

    public SideHeightAngleCSolver(InputViews viewFieldHolder) {
        super(viewFieldHolder);
        this.firstSide = getFirstInput();
        this.leg = getSecondInput();
        this.angleDegrees = getThirdInput();
    }

    public final void solve() {
        TriangleState state = TriangleState.INSTANCE;
        state.setBase(firstSide);
        state.setSideA(firstSide);
        state.setHeight(leg);
        angleDegrees = Math.toRadians(angleDegrees);
        // The height is the leg opposite C in a right triangle whose hypotenuse is side B; height
        // 4 with C = 30 gives side B = 8.
        state.setSideB(leg / Math.sin(angleDegrees));
        state.setSideC(Math.sqrt((double)Math.pow(firstSide, 2)
            + (double)Math.pow(state.getSideB(), 2) - 2
            * firstSide * state.getSideB() * Math.cos(angleDegrees)));
        state.setAngleA(Math.toDegrees(Math.acos(((double)Math.pow(state.getSideB(), 2)
            + (double)Math.pow(state.getSideC(), 2) - (double)Math.pow(firstSide, 2))
            / (2 * state.getSideB() * state.getSideC()))));
        state.setAngleC(Math.toDegrees(angleDegrees));
        state.setAngleB((double) 180 - (state.getAngleC() + state.getAngleA()));
        // The area uses the given base and height directly.
        state.setArea(0.5 * firstSide * leg);
        state.setBaseOffset(getBaseOffset());
    }

}
