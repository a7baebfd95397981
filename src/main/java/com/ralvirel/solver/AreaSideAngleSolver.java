/*
 * Solves a triangle from an area, one side and angle C in degrees, with the inputs read in that
 * order. The altitude comes from the area over the given side taken as the base, and side B comes
 * from the altitude and angle C. The law of cosines then fills in side C and angle A, and the
 * angle sum gives B.
 */
package com.ralvirel.solver;

import com.ralvirel.geometry.TriangleState;
import com.ralvirel.scalene.view.InputViews;

public final class AreaSideAngleSolver extends TriangleSolverBase {

    private double area;
    private double sideOppositeA;
    private double angleCDegrees;

    public AreaSideAngleSolver(InputViews viewFieldHolder) {
        super(viewFieldHolder);
        this.area = getFirstInput();
        this.sideOppositeA = getSecondInput();
        this.angleCDegrees = getThirdInput();
    }

    public final void solve() {
        TriangleState state = TriangleState.INSTANCE;
        state.setAngleC(angleCDegrees);
        // altitude from area and base
        double height = area / (0.5 * sideOppositeA);
        // From here on the field holds radians, while state.getAngleC() still holds degrees, so
        // the branch below tests the state and not the field.
        angleCDegrees = Math.toRadians(angleCDegrees);
        double sinDivisor;
        // For an obtuse angle C the sine is taken of its supplement, which has the same sine.
        if (state.getAngleC() < (double) 90) {
            sinDivisor = angleCDegrees;
        } else {
            sinDivisor = Math.toRadians((double) 180 - state.getAngleC());
        }
        // Side B is the hypotenuse over the altitude, so it is height / sin C; with height 3 and C
        // = 90 this gives 3.
        state.setSideB(height / Math.sin(sinDivisor));
        state.setSideC(Math.sqrt((double)Math.pow(sideOppositeA, 2)
            + (double)Math.pow(state.getSideB(), 2)
            - 2 * sideOppositeA * state.getSideB() *
            Math.cos(angleCDegrees)));
        state.setAngleA(Math.toDegrees(Math.acos(((double)Math.pow(state.getSideB(), 2)
            + (double)Math.pow(state.getSideC(), 2) - (double)Math.pow(sideOppositeA, 2))
            / (2 * state.getSideB() * state.getSideC()))));
        state.setAngleB((double) 180 - (state.getAngleC() + state.getAngleA()));
        state.setSideA(sideOppositeA);
        state.setHeight(height);
        state.setBase(sideOppositeA);
        state.setBaseOffset(getBaseOffset());
    }

}
