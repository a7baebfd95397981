/*
 * Solves a triangle from a base, a side and a height, read in that order, using asin(height /
 * side) as the angle between the base and the side. solve takes that angle as interior and gets
 * the third side by the law of cosines. solveAlternate takes it as exterior, with the altitude's
 * foot beyond the base, and builds the third side as a hypotenuse. Both methods compute the area
 * as half the base times the height and write into TriangleState.
 */
package com.ralvirel.solver;

import com.ralvirel.geometry.TriangleState;
import com.ralvirel.scalene.view.InputViews;

public final class RightSideAngleSolver extends TriangleSolverBase {

    public RightSideAngleSolver(InputViews viewFieldHolder) {
        super(viewFieldHolder);
    }

    public final void solve() {
        // Side 5 and height 3 give asin(0.6) ≈ 36.87 degrees; a height larger than the side gives
        // NaN.
        double angleValue = Math.asin((double)getThirdInput() / getSecondInput());
        TriangleState state = TriangleState.INSTANCE;
        // With base 4 this is sqrt(16 + 25 − 40 · 0.8) = sqrt(9) = 3.
        state.setSideC(Math.sqrt((double)Math.pow(getFirstInput(), 2)
            + (double)Math.pow(getSecondInput(), 2) - 2 * getFirstInput()
            * getSecondInput() * Math.cos(angleValue)));
        state.setAngleA(Math.toDegrees(Math.acos(((double)Math.pow(getSecondInput(), 2)
            + (double)Math.pow(state.getSideC(), 2)
            - (double)Math.pow(getFirstInput(), 2)) / (2 * getSecondInput()
            * state.getSideC()))));
        state.setAngleC(Math.toDegrees(angleValue));
        state.setAngleB((double) 180 - (state.getAngleC() + state.getAngleA()));
        state.setArea(0.5 * getFirstInput() * getThirdInput());
        state.setSideA(getFirstInput());
        state.setSideB(getSecondInput());
        state.setHeight(getThirdInput());
        state.setBase(getFirstInput());
        state.setBaseOffset(getBaseOffset());
    }

    public final void solveAlternate() {
        double angleValue = Math.asin((double)getThirdInput() / getSecondInput());
        TriangleState state = TriangleState.INSTANCE;
        // Offset of the altitude's foot past the base: 3 / tan(36.87°) = 4.
        state.setBaseOffset((double)getThirdInput() / Math.tan(angleValue));
        // For the same inputs this is sqrt((4 + 4)² + 3²) = sqrt(73) ≈ 8.54.
        state.setSideC(Math.sqrt((double)Math.pow(getFirstInput()
            + state.getBaseOffset(), 2) + (double)Math.pow(getThirdInput(), 2)));
        state.setAngleB(Math.toDegrees(Math.atan((double)getThirdInput() /
            (getFirstInput() + state.getBaseOffset()))));
        // Interior angle C is the supplement of the exterior angle: 180 − 36.87 = 143.13.
        state.setAngleC((double) 180 - Math.toDegrees(angleValue));
        state.setAngleA((double) 180 - (state.getAngleC() + state.getAngleB()));
        state.setArea(0.5 * getFirstInput() * getThirdInput());
        state.setSideA(getFirstInput());
        state.setSideB(getSecondInput());
        state.setHeight(getThirdInput());
    }

}
