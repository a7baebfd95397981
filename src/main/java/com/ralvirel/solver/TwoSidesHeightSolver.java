/*
 * Solves a triangle from two sides and the height to the base, read in that order; the first input
 * becomes side B and the second becomes side C. Each side forms a right triangle with the height,
 * with a base angle of asin(height / side) and a run along the base of height / tan of that angle.
 * solve puts the altitude's foot inside the base and adds the runs. solveAlternate and solveThird
 * put the foot outside the base and subtract the runs. They differ in which input's angle is made
 * obtuse.
 */
package com.ralvirel.solver;

import com.ralvirel.geometry.TriangleState;
import com.ralvirel.scalene.view.InputViews;

public final class TwoSidesHeightSolver extends TriangleSolverBase {

    public TwoSidesHeightSolver(InputViews viewFieldHolder) {
        super(viewFieldHolder);
    }

    public final void solve() {
        // Height 3 with side 5 gives asin(0.6) ≈ 36.87 degrees; a height greater than either side
        // gives NaN.
        double angleValue = Math.asin(getThirdInput() / getFirstInput());
        double angleBValue = Math.asin(getThirdInput() / getSecondInput());
        // The run under the first side is 3 / 0.75 = 4; under a second side of ≈ 4.243 the angle
        // is 45 degrees and the run is 3.
        double oppositeValue = getThirdInput() / Math.tan(angleValue);
        double adjacentValue = getThirdInput() / Math.tan(angleBValue);
        TriangleState state = TriangleState.INSTANCE;
        // With the foot inside the base the runs add, so the example gives a base of 4 + 3 = 7.
        state.setSideA(oppositeValue + adjacentValue);
        state.setAngleB(Math.toDegrees(angleBValue));
        state.setAngleC(Math.toDegrees(angleValue));
        state.setAngleA((double) 180 - (state.getAngleC() + state.getAngleB()));
        state.setArea(0.5 * state.getSideA() * getThirdInput());
        state.setSideB(getFirstInput());
        state.setSideC(getSecondInput());
        state.setHeight(getThirdInput());
        state.setBase(state.getSideA());
        state.setBaseOffset(getBaseOffset());
    }

    public final void solveAlternate() {
        double angleValue = Math.asin(getThirdInput() / getFirstInput());
        double angleBValue = Math.asin(getThirdInput() / getSecondInput());
        double oppositeValue = getThirdInput() / Math.tan(angleValue);
        double adjacentValue = getThirdInput() / Math.tan(angleBValue);
        TriangleState state = TriangleState.INSTANCE;
        // The runs subtract here, so the example gives 4 − 3 = 1; the first side's run must be the
        // larger one for the base to be positive.
        state.setSideA(oppositeValue - adjacentValue);
        state.setAngleC(Math.toDegrees(angleValue));
        // Angle B is the supplement of the second side's base angle, which is 180 − 45 = 135 in
        // the example.
        state.setAngleB((double) 180 - Math.toDegrees(angleBValue));
        state.setAngleA((double) 180 - (state.getAngleC() + state.getAngleB()));
        state.setArea(0.5 * state.getSideA() * getThirdInput());
        state.setSideB(getFirstInput());
        state.setSideC(getSecondInput());
        state.setHeight(getThirdInput());
        state.setBase(state.getSideA());
        state.setBaseOffset(getBaseOffset());
    }

    public final void solveThird() {
        double angleValue = Math.asin(getThirdInput() / getFirstInput());
        TriangleState state = TriangleState.INSTANCE;
        // Here the first side's run is the offset beyond the base, and the base is the second
        // side's run minus that offset.
        state.setBaseOffset((double) getThirdInput() / Math.tan(angleValue));
        double angleBValue = Math.asin(getThirdInput() / getSecondInput());
        // This is positive only when the second side's run exceeds the first side's run.
        state.setSideA((double) getThirdInput() / Math.tan(angleBValue) - state.getBaseOffset());
        // Angle C is obtuse here, the supplement of the first side's base angle.
        state.setAngleC((double) 180 - Math.toDegrees(angleValue));
        state.setAngleB(Math.toDegrees(angleBValue));
        state.setAngleA((double) 180 - (state.getAngleC() + state.getAngleB()));
        state.setArea(state.getSideA() * getThirdInput() * 0.5);
        state.setSideB(getFirstInput());
        state.setSideC(getSecondInput());
        state.setHeight(getThirdInput());
        state.setBase(state.getSideA());
    }

}
