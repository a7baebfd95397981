/*
 * Solves a triangle from a base, the height and angle B in degrees, read in that order. Side C
 * comes from the height and angle B, and side B from the law of cosines. Angle A comes from the
 * inverse law of cosines, and angle C from the angle sum.
 */
package com.ralvirel.solver;

import com.ralvirel.geometry.TriangleState;
import com.ralvirel.scalene.view.InputViews;

public final class SideHeightAngleBSolver extends TriangleSolverBase {

    private final double firstSide;
    private final double altitude;
    private double knownAngleDegrees;

    public SideHeightAngleBSolver(InputViews viewFieldHolder) {
        super(viewFieldHolder);
        this.firstSide = getFirstInput();
        this.altitude = getSecondInput();
        this.knownAngleDegrees = getThirdInput();
    }

    public final void solve() {
        TriangleState state = TriangleState.INSTANCE;
        state.setBase(firstSide);
        state.setSideA(firstSide);
        state.setHeight(altitude);
        knownAngleDegrees = Math.toRadians(knownAngleDegrees);
        // The height is the leg opposite B in a right triangle whose hypotenuse is side C; height
        // 3 with B = 30 gives side C = 6.
        state.setSideC(altitude
            / Math.sin(knownAngleDegrees));
        // Law of cosines with angle B lying between the base and side C.
        state.setSideB(Math.sqrt((double)Math.pow(firstSide, 2)
            + (double)Math.pow(state.getSideC(), 2)
            - 2 * firstSide * state.getSideC() * Math.cos(knownAngleDegrees)));
        state.setAngleA(Math.toDegrees(Math.acos(((double)Math.pow(state.getSideB(), 2)
            + (double)Math.pow(state.getSideC(), 2) - (double)Math.pow(firstSide, 2))
            / (2 * state.getSideB() * state.getSideC()))));
        state.setAngleB(Math.toDegrees(knownAngleDegrees));
        state.setAngleC((double) 180 - (state.getAngleB() + state.getAngleA()));
        // The area uses the given base and height directly, so it does not depend on the computed
        // sides.
        state.setArea(0.5 * firstSide * altitude);
        state.setBaseOffset(getBaseOffset());
    }

}
