/*
 * Chooses which labelled values a result screen lists. The choice depends on the method type and
 * triangle type in the shared TriangleState singleton and on the checks of a
 * ScaleneTriangleChecker. When a check passes, selectFormulas returns five entries from the
 * LabeledValues it was given. When a check fails, it returns a shorter array from its own
 * TriangleResultSet that starts with an error title. The getters run at the moment of selection,
 * so the state and checker must already hold the current inputs, and each call builds a new array.
 */
package com.ralvirel.formulas;

import com.ralvirel.scalene.check.ScaleneTriangleChecker;
import com.ralvirel.model.LabeledValues;
import com.ralvirel.model.NamedValue;
import com.ralvirel.model.TriangleResultSet;
import com.ralvirel.geometry.TriangleState;

import kotlin.jvm.internal.Intrinsics;

public final class FormulaSelector {

    /**
     * Source of each entry in the arrays returned when a check passes.
     */
    private final LabeledValues result;
    private final ScaleneTriangleChecker validations;
    /**
     * Created once per selector in the constructor and read only by the error arrays H, M, N and
     * P; nothing here reassigns it.
     */
    private TriangleResultSet builder;

    /**
     * Rejects a null argument at once by throwing, before any field is set.
     */
    public FormulaSelector(LabeledValues result, ScaleneTriangleChecker validations) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(validations, "validations");
        this.result = result;
        this.validations = validations;
        this.builder = new TriangleResultSet();
    }

    private NamedValue[] formulaSetA() {
        return new NamedValue[]{this.result.getSideBValue(), this.result.getSideCValue(), this.result.getHeightValue(), this.result.getAngleAValue(), this.result.getAreaValue()};
    }

    private NamedValue[] formulaSetB() {
        return new NamedValue[]{this.result.getSideLabelValue(), this.result.getSideBValue(), this.result.getSideCValue(), this.result.getAngleAValue(), this.result.getAreaValue()};
    }

    private NamedValue[] formulaSetC() {
        return new NamedValue[]{this.result.getSideBValue(), this.result.getSideCValue(), this.result.getHeightValue(), this.result.getAngleAValue(), this.result.getAngleBValue()};
    }

    private NamedValue[] formulaSetD() {
        return new NamedValue[]{this.result.getSideCValue(), this.result.getHeightValue(), this.result.getAngleAValue(), this.result.getAngleBValue(), this.result.getAngleCValue()};
    }

    private NamedValue[] formulaSetE() {
        return new NamedValue[]{this.result.getSideLabelValue(), this.result.getSideCValue(), this.result.getAngleAValue(), this.result.getAngleBValue(), this.result.getAngleCValue()};
    }

    private NamedValue[] formulaSetF() {
        return new NamedValue[]{this.result.getSideCValue(), this.result.getHeightValue(), this.result.getAngleAValue(), this.result.getAngleBValue(), this.result.getAreaValue()};
    }

    private NamedValue[] formulaSetG() {
        return new NamedValue[]{this.result.getHeightValue(), this.result.getAngleAValue(), this.result.getAngleBValue(), this.result.getAngleCValue(), this.result.getAreaValue()};
    }

    private NamedValue[] formulaSetH() {
        // Shortest error array: the title plus the height error. It is used when method type 1
        // fails its check, and by formulaSetByVariant for triangle types other than 1 and 3.
        return new NamedValue[]{this.builder.getErrorTitle(), this.builder.getHeightError()};
    }

    private NamedValue[] formulaSetI() {
        return new NamedValue[]{this.result.getSideCValue(), this.result.getAngleAValue(), this.result.getAngleBValue(), this.result.getAngleCValue(), this.result.getAreaValue()};
    }

    private NamedValue[] formulaSetJ() {
        return new NamedValue[]{this.result.getSideBValue(), this.result.getSideCValue(), this.result.getAngleAValue(), this.result.getAngleCValue(), this.result.getAreaValue()};
    }

    private NamedValue[] formulaSetK() {
        return new NamedValue[]{this.result.getSideBValue(), this.result.getSideCValue(), this.result.getAngleAValue(), this.result.getAngleBValue(), this.result.getAreaValue()};
    }

    // Type 1 adds the side C error, type 3 the side B error; any other type shows only the height error
    private NamedValue[] formulaSetByVariant() {
        int triangleType = TriangleState.INSTANCE.getTriangleType();
        // Type 2 fails the inner test at its first operand, so it reaches formulaSetH like any
        // unlisted type; type 3 passes both operands and gets formulaSetM.
        return triangleType != 1 ? triangleType != 2 && triangleType == 3 ? formulaSetM() : formulaSetH() : formulaSetN();
    }

    private NamedValue[] formulaSetM() {
        return new NamedValue[]{this.builder.getErrorTitle(), this.builder.getHeightError(), this.builder.getSideBError()};
    }

    private NamedValue[] formulaSetN() {
        return new NamedValue[]{this.builder.getErrorTitle(), this.builder.getHeightError(), this.builder.getSideCError()};
    }

    private NamedValue[] formulaSetO() {
        return new NamedValue[]{this.result.getSideLabelValue(), this.result.getAngleAValue(), this.result.getAngleBValue(), this.result.getAngleCValue(), this.result.getAreaValue()};
    }

    private NamedValue[] formulaSetP() {
        // Title plus the mismatch error; the fallback for method types 0 and 3 through 10 when
        // isTriangleValid is false.
        return new NamedValue[]{this.builder.getErrorTitle(), this.builder.getMismatchError()};
    }

    /**
     * Method types 0, 1 and 3 through 10 consult isTriangleValid, while type 2 consults
     * isScaleneTypeValid instead. Each passing type gets its own five values; for example, type 0
     * passing yields height, the three angles and area.
     */
    public final NamedValue[] selectFormulas() {
        switch (TriangleState.INSTANCE.getMethodType()) {
            case 0:
                if (this.validations.isTriangleValid()) {
                    return formulaSetG();
                }
                return formulaSetP();
            case 1:
                // Unlike the other isTriangleValid branches, a failure here reports the height
                // error rather than the mismatch error.
                return this.validations.isTriangleValid() ? formulaSetI() : formulaSetH();
            case 2:
                // A failing scalene check leads to an error array chosen by triangle type rather
                // than a fixed one.
                return this.validations.isScaleneTypeValid() ? formulaSetO() : formulaSetByVariant();
            case 3:
                if (this.validations.isTriangleValid()) {
                    return formulaSetF();
                }
                return formulaSetP();
            case 4:
                if (this.validations.isTriangleValid()) {
                    return formulaSetK();
                }
                return formulaSetP();
            case 5:
                if (this.validations.isTriangleValid()) {
                    return formulaSetJ();
                }
                return formulaSetP();
            case 6:
                if (this.validations.isTriangleValid()) {
                    return formulaSetA();
                }
                return formulaSetP();
            case 7:
                if (this.validations.isTriangleValid()) {
                    return formulaSetB();
                }
                return formulaSetP();
            case 8:
                if (this.validations.isTriangleValid()) {
                    return formulaSetD();
                }
                return formulaSetP();
            case 9:
                if (this.validations.isTriangleValid()) {
                    return formulaSetC();
                }
                return formulaSetP();
            case 10:
                if (this.validations.isTriangleValid()) {
                    return formulaSetE();
                }
                return formulaSetP();
            // Any method type outside 0 to 10, including a negative one, returns the same array as
            // a passing type 7, with no check run.
            default:
                return formulaSetB();
        }
    }
}
