/*
 * Routes a solve request to one solver class, picked by the method type in the shared
 * TriangleState singleton. For four method types the triangle type also decides the route. Each
 * route builds a new solver from the stored view holder and calls one of its solve methods; the
 * dispatcher computes nothing itself. Both types must be set before dispatch runs, since they are
 * read only at call time.
 */
package com.ralvirel.solvers;

import com.ralvirel.solver.AllSidesSolver;
import com.ralvirel.solver.AreaSideAngleSolver;
import com.ralvirel.solver.AreaSideHeightSolver;
import com.ralvirel.solver.AreaTwoSidesSolver;
import com.ralvirel.solver.AsaSolver;
import com.ralvirel.solver.RightSideAngleSolver;
import com.ralvirel.solver.SasSolver;
import com.ralvirel.solver.SideHeightAngleBSolver;
import com.ralvirel.solver.SideHeightAngleCSolver;
import com.ralvirel.solver.TwoAnglesHeightSolver;
import com.ralvirel.solver.TwoSidesHeightSolver;
import com.ralvirel.scalene.view.InputViews;
import com.ralvirel.geometry.TriangleState;

import kotlin.jvm.internal.Intrinsics;

public final class SolverDispatcher {

    /**
     * The one view holder handed to every solver this dispatcher builds.
     */
    private final InputViews viewFields;

    public SolverDispatcher(InputViews viewFieldHolder) {
        Intrinsics.checkNotNullParameter(viewFieldHolder, "viewFieldHolder");
        this.viewFields = viewFieldHolder;
    }

    /**
     * Triangle type 1 runs solveAlternate, type 2 runs solve, and any other type builds no solver
     * at all. dispatchAreaSideHeight and dispatchBaseSideHeight use the same two-way split.
     */
    private void dispatchAreaTwoSides() {
        int triangleType = TriangleState.INSTANCE.getTriangleType();
        if (triangleType != 1) {
            if (triangleType == 2) {
                new AreaTwoSidesSolver(this.viewFields).solve();
            }
        } else {
            new AreaTwoSidesSolver(this.viewFields).solveAlternate();
        }
    }

    private void dispatchAreaSideHeight() {
        int triangleType = TriangleState.INSTANCE.getTriangleType();
        if (triangleType != 1) {
            if (triangleType == 2) {
                new AreaSideHeightSolver(this.viewFields).solve();
            }
        } else {
            new AreaSideHeightSolver(this.viewFields).solveAlternate();
        }
    }

    private void dispatchBaseSideHeight() {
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
     * The only three-way split: type 1 runs solveThird, type 2 solve, type 3 solveAlternate, and
     * any other type builds no solver.
     */
    private void dispatchTwoSidesHeight() {
        int triangleType = TriangleState.INSTANCE.getTriangleType();
        if (triangleType == 1) {
            new TwoSidesHeightSolver(this.viewFields).solveThird();
        } else if (triangleType != 2) {
            if (triangleType == 3) {
                new TwoSidesHeightSolver(this.viewFields).solveAlternate();
            }
        } else {
            new TwoSidesHeightSolver(this.viewFields).solve();
        }
    }

    /**
     * Seven method types go straight to a fixed solver; types 1, 2, 8 and 10 go through a helper
     * that also checks the triangle type.
     */
    public final void dispatch() {
        switch (TriangleState.INSTANCE.getMethodType()) {
            case 0:
                new AllSidesSolver(this.viewFields).solve();
                return;
            case 1:
                dispatchBaseSideHeight();
                return;
            case 2:
                dispatchTwoSidesHeight();
                return;
            case 3:
                new SasSolver(this.viewFields).solve();
                return;
            case 4:
                new SideHeightAngleCSolver(this.viewFields).solve();
                return;
            case 5:
                new SideHeightAngleBSolver(this.viewFields).solve();
                return;
            case 6:
                new AsaSolver(this.viewFields).solve();
                return;
            case 7:
                new TwoAnglesHeightSolver(this.viewFields).solve();
                return;
            case 8:
                dispatchAreaTwoSides();
                return;
            case 9:
                new AreaSideAngleSolver(this.viewFields).solve();
                return;
            case 10:
                dispatchAreaSideHeight();
                return;
            // Any method type outside 0 to 10 only prints to standard output. No solver runs, so
            // nothing here changes the shared state.
            default:
                java.lang.System.out.println("do nothing");
                return;
        }
    }
}
