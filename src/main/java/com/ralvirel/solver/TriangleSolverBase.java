/*
 * Common base for the solvers: the constructor parses the three input views' texts into doubles
 * once, and subclasses read them through the getters. The two public helpers read the
 * TriangleState singleton, so a solver must store the angles before calling them. getAltitude also
 * needs sides B and C, and getBaseOffset needs the height and base. Both helpers compare angle B
 * with angle C to choose which side of the altitude to work from.
 */
package com.ralvirel.solver;

import com.ralvirel.geometry.TriangleState;
import com.ralvirel.scalene.view.InputViews;

public abstract class TriangleSolverBase {

    private final InputViews fieldHolder;

    private double firstInput;
    private double secondInput;
    private double thirdInput;

    public TriangleSolverBase(InputViews viewFieldHolder) {
        this.fieldHolder = viewFieldHolder;
        // Double.parseDouble throws NumberFormatException on empty or non-numeric text, so
        // construction fails in that case.
        this.firstInput =
            Double.parseDouble(fieldHolder.getFirstInput().getText().toString());
        this.secondInput =
            Double.parseDouble(fieldHolder.getSecondInput().getText().toString());
        this.thirdInput =
            Double.parseDouble(fieldHolder.getThirdInput().getText().toString());
    }

    /**
     * Returns the stored height times the cotangent of the angle, which is the run along the base
     * to the altitude's foot; height 3 at 45 degrees gives 3.
     */
    private final double cotangent(double degrees) {
        double radians = Math.toRadians(degrees);
        return TriangleState.INSTANCE.getHeight() / Math.tan(radians);
    }

    /**
     * Length times the sine of an angle given in degrees.
     */
    private final double scaledSine(double length, double degrees) {
        return length * Math.sin(Math.toRadians(degrees));
    }

    public final double getFirstInput() {
        return this.firstInput;
    }

    public final double getThirdInput() {
        return this.thirdInput;
    }

    public final double getSecondInput() {
        return this.secondInput;
    }

    public final double getBaseOffset() {
        TriangleState state = TriangleState.INSTANCE;
        // index is 1 only when angle B is strictly larger than angle C, so equal angles take the
        // else branch.
        int index = state.getAngleB() > state.getAngleC() ? 1 : 0;
        double baseOffset;
        if (index == 1) {
            baseOffset = cotangent(state.getAngleC());
        } else {
            double cot = cotangent(state.getAngleB());
            double baseValue = state.getBase();
            double baseValueDuplicate = state.getBase();
            // The absolute distance between the base and the run under angle B; base 4, height 3
            // and B = 45 give 4 − 3 = 1.
            baseOffset = cot >= baseValue ? cot - baseValueDuplicate
                : baseValueDuplicate - cot;
        }
        return baseOffset;
    }

    /**
     * Reads both angles, sideB and sideC from the state, so they must be set first.
     */
    public final double getAltitude() {
        TriangleState state = TriangleState.INSTANCE;
        double sideLength;
        double angle;
        // When B > C the result is side B · sin C, otherwise side C · sin B; side C = 5 with B =
        // 30 gives 2.5.
        if (state.getAngleB() > state.getAngleC()) {
            sideLength = state.getSideB();
            angle = state.getAngleC();
        } else {
            sideLength = state.getSideC();
            angle = state.getAngleB();
        }
        return scaledSine(sideLength, angle);
    }

}
