/*
 * Solves a triangle from an area, a base and a second side, stored in that order in sideA, sideB
 * and sideC. The height is twice the area over the base, and asin(height / second side) gives the
 * angle at the base. solve treats that angle as interior and applies the law of cosines.
 * solveAlternate treats it as exterior, with the altitude's foot beyond the base, and uses
 * right-triangle sums. In both methods the base becomes state side A and the second side becomes
 * state side B.
 */
package com.ralvirel.solver;

import com.ralvirel.geometry.TriangleState;
import com.ralvirel.scalene.view.InputViews;

public final class AreaTwoSidesSolver extends TriangleSolverBase {

    private double sideA;
    private double sideB;
    private double sideC;

    public AreaTwoSidesSolver(InputViews viewFieldHolder) {
        super(viewFieldHolder);
        this.sideA = getFirstInput();
        this.sideB = getSecondInput();
        this.sideC = getThirdInput();
    }

    public final void solve() {
        // An area of 10 on base 5 gives a height of 10 / 2.5 = 4.
        double height = sideA / (0.5 * sideB);
        // A second side of 5 gives asin(4 / 5) ≈ 53.13 degrees; a second side shorter than the
        // height gives NaN.
        double angleRadians = Math.asin(height / sideC);
        TriangleState state = TriangleState.INSTANCE;
        state.setSideC(Math.sqrt((double)Math.pow(sideB, 2)
            + (double)Math.pow(sideC, 2)
            - 2 * sideB * sideC * Math.cos(angleRadians)));
        state.setAngleA(Math.toDegrees(Math.acos(((double)Math.pow(sideC, 2)
            + (double)Math.pow(state.getSideC(), 2)
            - (double)Math.pow(sideB, 2)) / (2 * sideC * state.getSideC()))));
        state.setAngleC(Math.toDegrees(angleRadians));
        state.setAngleB((double) 180 - (state.getAngleC() + state.getAngleA()));
        state.setArea(sideA);
        state.setSideA(sideB);
        state.setSideB(sideC);
        state.setHeight(height);
        state.setBase(sideB);
        state.setBaseOffset(getBaseOffset());
    }

    public final void solveAlternate() {
        double height = sideA / (0.5 * sideB);
        double angleRadians = Math.asin(height / sideC);
        TriangleState state = TriangleState.INSTANCE;
        // Offset of the altitude's foot beyond the base: 4 / tan(53.13°) = 3.
        state.setBaseOffset(height / Math.tan(angleRadians));
        // With base 5 the third side is sqrt(8² + 4²) ≈ 8.94.
        state.setSideC(Math.sqrt((double)Math.pow(sideB + state.getBaseOffset(), 2)
            + (double)Math.pow(height, 2)));
        state.setAngleB(Math.toDegrees(Math.atan(height / (sideB + state.getBaseOffset()))));
        state.setAngleC((double) 180 - Math.toDegrees(angleRadians));
        state.setAngleA((double) 180 - (state.getAngleC() +
            state.getAngleB()));
        // The area is recomputed from the base and height, which reproduces the input area.
        state.setArea(0.5 * sideB * height);
        state.setSideA(sideB);
        state.setSideB(sideC);
        state.setHeight(height);
    }

}
