/*
 * Solves a triangle from two angles and a side, read in that order. The angles are stored as B and
 * C, and the side as the base and side A. Side C comes from the law of sines in a rewritten form,
 * and side B from the law of cosines. The third angle, height, area and base offset follow from
 * the shared state.
 */
package com.ralvirel.solver;

import com.ralvirel.geometry.TriangleState;
import com.ralvirel.scalene.view.InputViews;

public final class AsaSolver extends TriangleSolverBase {

    private double firstAngle;
    private double angleDegrees;
    private double secondSide;

    public AsaSolver(InputViews viewFieldHolder) {
        super(viewFieldHolder);
        this.firstAngle = getFirstInput();
        this.angleDegrees = getSecondInput();
        this.secondSide = getThirdInput();
    }

    public final void solve() {
        TriangleState state = TriangleState.INSTANCE;
        state.setBase(secondSide);
        state.setSideA(secondSide);
        // The complement is taken while the field still holds degrees, before it is converted to
        // radians on the next line.
        double complement = (double) 90 - angleDegrees;
        angleDegrees = Math.toRadians(angleDegrees);
        double opposite = secondSide * Math.sin(angleDegrees);
        // firstAngle − (90 − second) equals 90 minus the third angle, so its cosine is the sine of
        // the third angle and this is side · sin C / sin A. For 60, 60 and 10: 8.66 / cos 30° =
        // 10.
        state.setSideC(opposite / Math.cos(Math.toRadians(firstAngle > complement
            ? firstAngle - complement
            : complement - firstAngle)));
        firstAngle = Math.toRadians(firstAngle);
        // Law of cosines with the first angle lying between side A and side C.
        state.setSideB(Math.sqrt((double)Math.pow(secondSide, 2)
            + (double)Math.pow(state.getSideC(), 2)
            - 2 * secondSide * state.getSideC() * Math.cos(firstAngle)));
        state.setAngleB(Math.toDegrees(firstAngle));
        state.setAngleC(Math.toDegrees(angleDegrees));
        state.setAngleA((double)180 - (state.getAngleC() + state.getAngleB()));
        state.setHeight(getAltitude());
        state.setArea(0.5 * secondSide * state.getHeight());
        state.setBaseOffset(getBaseOffset());
    }

}
