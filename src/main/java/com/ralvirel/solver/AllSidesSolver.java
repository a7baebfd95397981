package com.ralvirel.solver;

import com.ralvirel.geometry.TriangleState;
import com.ralvirel.scalene.view.InputViews;

public final class AllSidesSolver extends TriangleSolverBase {

    public AllSidesSolver(InputViews viewFieldHolder) {
        super(viewFieldHolder);
    }

    public final void solve() {
        TriangleState state = TriangleState.INSTANCE;
        state.setBase(getSideA());
        state.setSideA(getSideA());
        state.setSideB(getSideB());
        state.setSemiperimeter(getSideC());
        // Angle opposite the third side. It is NaN when the sides break the triangle inequality.
        // Sides 3, 4 and 5 give 90 degrees here and 36.87 for angle A.
        double rawAngle = Math.acos(((double)Math.pow(getSideA(), 2)
            + (double)Math.pow(getSideB(), 2) - (double)Math.pow(getSideC(), 2))
            / (2 * getSideA() * getSideB()));
        double angleA = Math.acos(((double)Math.pow(getSideB(), 2)
            + (double)Math.pow(getSideC(), 2)
            - (double)Math.pow(getSideA(), 2)) / (2 * getSideB()
            * getSideC()));
        state.setAngleA(Math.toDegrees(angleA));
        state.setAngleC(Math.toDegrees(rawAngle));
        state.setAngleB((double) 180 - (state.getAngleA() + state.getAngleC()));
        // Height needs the angles set first. Circumradius needs the height, so it comes last.
        state.setHeight(getAltitude());
        state.setSideC(getBaseOffset());
        state.setCircumradius(0.5 * getSideA() * state.getHeight());
    }

}
