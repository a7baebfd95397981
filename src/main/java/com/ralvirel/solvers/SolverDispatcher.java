package com.ralvirel.solvers;

import com.ralvirel.solver.AasSolver;
import com.ralvirel.solver.AllSidesSolver;
import com.ralvirel.solver.AngleSideAngleSolver;
import com.ralvirel.solver.RightTriangleSolver;
import com.ralvirel.solver.RightSideAngleSolver;
import com.ralvirel.solver.SasRightSolver;
import com.ralvirel.solver.SideAngleSideSolver;
import com.ralvirel.solver.SideSideAngleSolver;
import com.ralvirel.solver.SsaAmbiguousSolver;
import com.ralvirel.solver.SssSolver;
import com.ralvirel.solver.TwoAnglesSolver;
import com.ralvirel.scalene.view.InputViews;
import com.ralvirel.geometry.TriangleState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Routes the current method type, 0 to 10, to a solver built on the same input views. It covers
 * the same method-type range that FormulaSelector.selectFormulas uses to pick what to display.
 */
public final class SolverDispatcher {

    private final InputViews viewFields;

    public SolverDispatcher(InputViews viewFieldHolder) {
        Intrinsics.checkNotNullParameter(viewFieldHolder, "viewFieldHolder");
        this.viewFields = viewFieldHolder;
    }

    /**
     * Triangle type 1 runs solveAlternate and type 2 runs solve. Any other triangle type runs no
     * solver at all.
     */
    private void dispatchVariantOne() {
        int triangleType = TriangleState.INSTANCE.getTriangleType();
        if (triangleType != 1) {
            if (triangleType == 2) {
                new SsaAmbiguousSolver(this.viewFields).solve();
            }
        } else {
            new SsaAmbiguousSolver(this.viewFields).solveAlternate();
        }
    }

    private void dispatchVariantTwo() {
        int triangleType = TriangleState.INSTANCE.getTriangleType();
        if (triangleType != 1) {
            if (triangleType == 2) {
                new RightTriangleSolver(this.viewFields).solve();
            }
        } else {
            new RightTriangleSolver(this.viewFields).solveAlternate();
        }
    }

    private void dispatchVariantThree() {
        int triangleType = TriangleState.INSTANCE.getTriangleType();
        if (triangleType != 1) {
            if (triangleType == 2) {
                new RightSideAngleSolver(this.viewFields).solve();
            }
        } else {
            new RightSideAngleSolver(this.viewFields).solveAlternate();
        }
    }

    /**
     * This variant has three cases: triangle type 1 runs solveThird, type 2 runs solve and type 3
     * runs solveAlternate. Any other triangle type runs nothing.
     */
    private void dispatchVariantFour() {
        int triangleType = TriangleState.INSTANCE.getTriangleType();
        if (triangleType == 1) {
            new TwoAnglesSolver(this.viewFields).solveThird();
        } else if (triangleType != 2) {
            if (triangleType == 3) {
                new TwoAnglesSolver(this.viewFields).solveAlternate();
            }
        } else {
            new TwoAnglesSolver(this.viewFields).solve();
        }
    }

    /**
     * A new solver is built on every call, so each dispatch works from the current input views.
     */
    public final void dispatch() {
        switch (TriangleState.INSTANCE.getMethodType()) {
            case 0:
                new AllSidesSolver(this.viewFields).solve();
                return;
            case 1:
                dispatchVariantThree();
                return;
            case 2:
                dispatchVariantFour();
                return;
            case 3:
                new SssSolver(this.viewFields).solve();
                return;
            case 4:
                new SasRightSolver(this.viewFields).solve();
                return;
            case 5:
                new SideSideAngleSolver(this.viewFields).solve();
                return;
            case 6:
                new SideAngleSideSolver(this.viewFields).solve();
                return;
            case 7:
                new AngleSideAngleSolver(this.viewFields).solve();
                return;
            case 8:
                dispatchVariantOne();
                return;
            case 9:
                new AasSolver(this.viewFields).solve();
                return;
            case 10:
                dispatchVariantTwo();
                return;
            default:
                // Unlisted method types print a message and run no solver.
                java.lang.System.out.println((Object) "do nothing");
                return;
        }
    }
}
