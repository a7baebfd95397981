package com.ralvirel.solver;

import com.ralvirel.geometry.TriangleState;
import com.ralvirel.scalene.view.InputViews;

public final class RightSideAngleSolver extends TriangleSolverBase {

    /**
     * The inputs are a base, sideB and a height. solveAlternate is the obtuse counterpart of
     * solve.
     */
    public RightSideAngleSolver(InputViews viewFieldHolder) {
        super(viewFieldHolder);
    }

    public final void solve() {
        // This is NaN when the height exceeds sideB. Height 5 with sideB 10 gives 30 degrees.
        double angleValue = Math.asin((double)getSideC() / getSideB());
        TriangleState state = TriangleState.INSTANCE;
        state.setSemiperimeter(Math.sqrt((double)Math.pow(getSideA(), 2)
            + (double)Math.pow(getSideB(), 2) - 2 * getSideA()
            * getSideB() * Math.cos(angleValue)));
        state.setAngleA(Math.toDegrees(Math.acos(((double)Math.pow(getSideB(), 2)
            + (double)Math.pow(state.getSemiperimeter(), 2)
            - (double)Math.pow(getSideA(), 2)) / (2 * getSideB()
            * state.getSemiperimeter()))));
        state.setAngleC(Math.toDegrees(angleValue));
        state.setAngleB((double) 180 - (state.getAngleC() + state.getAngleA()));
        state.setCircumradius(0.5 * getSideA() * getSideC());
        // Written after the angles, because base offset reads the height and base from the state.
        state.setSideA(getSideA());
        state.setSideB(getSideB());
        state.setHeight(getSideC());
        state.setBase(getSideA());
        state.setSideC(getBaseOffset());
    }

    public final void solveAlternate() {
        double angleValue = Math.asin((double)getSideC() / getSideB());
        TriangleState state = TriangleState.INSTANCE;
        // Run of the altitude outside the base, about 8.66 for 5 at 30 degrees. The base is left
        // as it was.
        state.setSideC((double)getSideC() / Math.tan(angleValue));
        state.setSemiperimeter(Math.sqrt((double)Math.pow(getSideA()
            + state.getSideC(), 2) + (double)Math.pow(getSideC(), 2)));
        state.setAngleB(Math.toDegrees(Math.atan((double)getSideC() /
            (getSideA() + state.getSideC()))));
        state.setAngleC((double) 180 - Math.toDegrees(angleValue));
        state.setAngleA((double) 180 - (state.getAngleC() + state.getAngleB()));
        state.setCircumradius(0.5 * getSideA() * getSideC());
        state.setSideA(getSideA());
        state.setSideB(getSideB());
        state.setHeight(getSideC());
    }

}
