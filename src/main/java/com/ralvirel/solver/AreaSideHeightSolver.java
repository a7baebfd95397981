/*
 * Builds a triangle from three inputs read as an area, a side and a height, stored in the fields
 * sideA, sideB and sideC respectively. Both methods recover the base as area divided by half the
 * height, and both take the angle at the base from asin(height / side). solve treats that angle as
 * interior and acute. solveAlternate places the foot of the altitude beyond the base and uses the
 * angle's supplement for angle C. Each method writes its results into the shared TriangleState.
 */
package com.ralvirel.solver;

import com.ralvirel.geometry.TriangleState;
import com.ralvirel.scalene.view.InputViews;

public final class AreaSideHeightSolver extends TriangleSolverBase {

    private double sideA;
    private double sideB;
    private double sideC;

    public AreaSideHeightSolver(InputViews viewFieldHolder) {
        super(viewFieldHolder);
        this.sideA = getFirstInput();
        this.sideB = getSecondInput();
        this.sideC = getThirdInput();
    }

    public final void solve() {
        TriangleState state = TriangleState.INSTANCE;
        state.setSideB(sideB);
        // An area of 6 with height 3 gives a base of 6 / 1.5 = 4.
        state.setSideA(sideA / (sideC * 0.5));
        double height = sideC;
        // The side must be at least as long as the height, or asin returns NaN and every derived
        // value becomes NaN.
        double angleValue = Math.asin(height / state.getSideB());
        state.setSideC(Math.sqrt((double)Math.pow(state.getSideA(), 2)
            + (double)Math.pow(state.getSideB(), 2)
            - 2 * state.getSideA() * state.getSideB() *
            Math.cos(angleValue)));
        state.setAngleA(Math.toDegrees(Math.acos(((double)Math.pow(state.getSideB(), 2)
            + (double)Math.pow(state.getSideC(), 2)
            - (double)Math.pow(state.getSideA(), 2)) /
            (2 * state.getSideB() * state.getSideC()))));
        state.setAngleC(Math.toDegrees(angleValue));
        state.setAngleB((double) 180 - (state.getAngleC() + state.getAngleA()));
        state.setHeight(height);
        state.setBase(state.getSideA());
        state.setBaseOffset(getBaseOffset());
    }

    public final void solveAlternate() {
        TriangleState state = TriangleState.INSTANCE;
        state.setSideB(sideB);
        state.setSideA(sideA / (sideC * 0.5));
        double height = sideC;
        double angleValue = Math.asin(height / state.getSideB());
        // Horizontal run from the base's end to the foot of the altitude, height / tan(angle);
        // height 3 at 45 degrees gives 3.
        state.setBaseOffset(height / Math.tan(angleValue));
        // Side C is the hypotenuse of the right triangle whose legs are base plus offset and the
        // height.
        state.setSideC(Math.sqrt((double)Math.pow(state.getSideA() + state.getBaseOffset(), 2)
            + (double)Math.pow(height, 2)));
        state.setAngleB(Math.toDegrees(Math.atan(height /
            (state.getSideA() + state.getBaseOffset()))));
        // Interior angle C is the supplement of the angle measured outside the base.
        state.setAngleC((double) 180 - Math.toDegrees(angleValue));
        state.setAngleA((double) 180 - (state.getAngleC() + state.getAngleB()));
        // The area here is the first input as given, not a recomputed value.
        state.setArea(sideA);
        state.setHeight(sideC);
        state.setBase(state.getSideA());
    }

}
