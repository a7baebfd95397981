/*
 * Solves a triangle from its three side lengths and writes every result into the shared
 * TriangleState singleton. The law of cosines gives two angles, and the third comes from the
 * 180-degree sum. The inherited helpers then derive the height and base offset from the stored
 * values.
 */
package com.ralvirel.solver;

import com.ralvirel.geometry.TriangleState;
import com.ralvirel.scalene.view.InputViews;

public final class AllSidesSolver extends TriangleSolverBase {

    public AllSidesSolver(InputViews viewFieldHolder) {
        super(viewFieldHolder);
    }

    public final void solve() {
        TriangleState state = TriangleState.INSTANCE;
        state.setBase(getFirstInput());
        state.setSideA(getFirstInput());
        state.setSideB(getSecondInput());
        state.setSideC(getThirdInput());
        // Law of cosines for the angle opposite the third input, kept in radians until it is
        // stored as angle C; sides 3, 4, 5 give acos(0 / 24) = 90 degrees.
        double rawAngle = Math.acos(((double)Math.pow(getFirstInput(), 2)
            + (double)Math.pow(getSecondInput(), 2) - (double)Math.pow(getThirdInput(), 2))
            / (2 * getFirstInput() * getSecondInput()));
        // Law of cosines for the angle opposite the first input; for 3, 4, 5 this is acos(32 / 40)
        // ≈ 36.87 degrees.
        double angleA = Math.acos(((double)Math.pow(getSecondInput(), 2)
            + (double)Math.pow(getThirdInput(), 2)
            - (double)Math.pow(getFirstInput(), 2)) / (2 * getSecondInput()
            * getThirdInput()));
        state.setAngleA(Math.toDegrees(angleA));
        state.setAngleC(Math.toDegrees(rawAngle));
        // The remaining angle comes from the angle sum: 180 − (36.87 + 90) = 53.13 degrees.
        state.setAngleB((double) 180 - (state.getAngleA() + state.getAngleC()));
        // Height needs the angles set first. The area needs the height, so it comes last.
        state.setHeight(getAltitude());
        state.setBaseOffset(getBaseOffset());
        state.setArea(0.5 * getFirstInput() * state.getHeight());
    }

}
