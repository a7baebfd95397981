/*
 * Solves a triangle from angles B and C in degrees and the height to the base, read in that order.
 * Each of sides B and C is the height divided by the sine of a base angle. Side A then comes from
 * the law of cosines with angle A, followed by the area and base offset.
 */
package com.ralvirel.solver;

import com.ralvirel.geometry.TriangleState;
import com.ralvirel.scalene.view.InputViews;

public final class TwoAnglesHeightSolver extends TriangleSolverBase {

    private double firstAngle;
    private double secondAngle;
    private double sideBetweenAngles;

    public TwoAnglesHeightSolver(InputViews viewFieldHolder) {
        super(viewFieldHolder);
        this.firstAngle = getFirstInput();
        this.secondAngle = getSecondInput();
        this.sideBetweenAngles = getThirdInput();
    }

    public final void solve() {
        TriangleState state = TriangleState.INSTANCE;
        state.setAngleB(firstAngle);
        state.setAngleC(secondAngle);
        // Angle A comes first because its radian form is needed later for the law of cosines.
        state.setAngleA((double) 180 - (state.getAngleC() + state.getAngleB()));
        firstAngle = Math.toRadians(firstAngle);
        secondAngle = Math.toRadians(secondAngle);
        double angleARadians = Math.toRadians(state.getAngleA());
        double sinDivisor;
        // An obtuse C uses its supplement, which has the same sine.
        if (state.getAngleC() < (double) 90) {
            sinDivisor = secondAngle;
        } else {
            sinDivisor = Math.toRadians((double) 180 - state.getAngleC());
        }
        // Height 3 with C = 30 gives side B = 6; with B = C = 45 both sides are ≈ 4.243.
        state.setSideB(sideBetweenAngles / Math.sin(sinDivisor));
        double otherSide;
        if (state.getAngleB() < (double) 90) {
            otherSide = sideBetweenAngles / Math.sin(firstAngle);
        } else {
            otherSide = sideBetweenAngles /
                Math.sin(Math.toRadians((double) 180 - state.getAngleB()));
        }
        state.setSideC(otherSide);
        // Law of cosines, with angle A between sideB and side C.
        state.setSideA(Math.sqrt((double)Math.pow(state.getSideB(), 2)
            + (double)Math.pow(state.getSideC(), 2)
            - 2 * state.getSideB() * state.getSideC() * Math.cos(angleARadians)));
        state.setBase(state.getSideA());
        state.setHeight(sideBetweenAngles);
        // For that example the area is 0.5 · 6 · 3 = 9.
        state.setArea(0.5 * state.getSideA() * sideBetweenAngles);
        state.setBaseOffset(getBaseOffset());
    }

}
