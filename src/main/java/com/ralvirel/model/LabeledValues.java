package com.ralvirel.model;

import android.content.Context;

import com.ralvirel.geometry.TriangleState;

/**
 * Initialized a list of labeled values used in triangle calculation
 * @param context the app context to init views
 */
public final class LabeledValues {
    /**
     * Holds a snapshot of TriangleState.INSTANCE taken when the constructor runs. Later changes to
     * the state are not reflected, so build a new instance after each solve.
     */
    private final LabelStrings labels;

    private final NamedValue baseValue;
    private final NamedValue heightValue;
    private final NamedValue hypotenuseValue;
    private final NamedValue angleVertexValue;
    private final NamedValue angleBaseValue;

    private final NamedValue areaValue;
    private final NamedValue sideValue;
    private final NamedValue perimeterValue;

    private final NamedValue sideLabelValue;
    private final NamedValue sideBValue;
    private final NamedValue sideCValue;
    private final NamedValue angleAValue;
    private final NamedValue angleBValue;
    private final NamedValue angleCValue;

    /**
     * Build this only after the solver has written TriangleState. Building it earlier captures the
     * previous calculation's numbers. context is needed only to read the label texts.
     */
    public LabeledValues(Context context) {
        // A new LabelStrings is built on every construction, so the labels are re-read from
        // resources each time results are produced.
        this.labels = new LabelStrings(context);
        TriangleState state = TriangleState.INSTANCE;
        this.baseValue = new NamedValue(labels.getBase(), state.getBase());
        this.heightValue = new NamedValue(labels.getHeight(), state.getHeight());
        this.hypotenuseValue = new NamedValue(labels.getHypotenuse(), state.getHypotenuse());
        this.angleVertexValue = new NamedValue(labels.getAngleVertex(), state.getApexAngle());
        this.angleBaseValue = new NamedValue(labels.getAngleBase(), state.getBaseAngle());
        this.areaValue = new NamedValue(labels.getArea(), state.getArea());
        this.sideValue = new NamedValue(labels.getSide(), state.getSide());
        this.perimeterValue = new NamedValue(labels.getPerimeter(), state.getPerimeter());
        this.sideLabelValue = new NamedValue(labels.getSideLabel(), state.getSideA());
        this.sideBValue = new NamedValue(labels.getSideB(), state.getSideB());
        this.sideCValue = new NamedValue(labels.getSideC(), state.getSideC());
        this.angleAValue = new NamedValue(labels.getAngleA(), state.getAngleA());
        this.angleBValue = new NamedValue(labels.getAngleB(), state.getAngleB());
        this.angleCValue = new NamedValue(labels.getAngleC(), state.getAngleC());
    }

    /**
     * getter for the angle A value
     * @return the value and string
     */
    public final NamedValue getAngleAValue() {
        return angleAValue;
    }

    /**
     * getter for the angle B value
     * @return the value and string
     */
    public final NamedValue getAngleBValue() {
        return angleBValue;
    }

    /**
     * getter for the angle base value
     * @return the value and string
     */
    public final NamedValue getAngleBaseValue() {
        return angleBaseValue;
    }

    /**
     * getter for the angle C value
     * @return the value and string
     */
    public final NamedValue getAngleCValue() {
        return angleCValue;
    }

    /**
     * getter for the angle vertex value
     * @return the value and string
     */
    public final NamedValue getAngleVertexValue() {
        return angleVertexValue;
    }

    /**
     * getter for the area value
     * @return the value and string
     */
    public final NamedValue getAreaValue() {
        return areaValue;
    }

    /**
     * getter for the base value
     * @return the value and string
     */
    public final NamedValue getBaseValue() {
        return baseValue;
    }

    /**
     * getter for the height value
     * @return the value and string
     */
    public final NamedValue getHeightValue() {
        return heightValue;
    }

    /**
     * getter for the hypotenuse value
     * @return the value and string
     */
    public final NamedValue getHypotenuseValue() {
        return hypotenuseValue;
    }

    /**
     * getter for the perimeter value
     * @return the value and string
     */
    public final NamedValue getPerimeterValue() {
        return perimeterValue;
    }

    /**
     * getter for the side value
     * @return the value and string
     */
    public final NamedValue getSideValue() {
        return sideValue;
    }

    /**
     * getter for the side label value
     * @return the value and string
     */
    public final NamedValue getSideLabelValue() {
        return sideLabelValue;
    }

    /**
     * getter for the side b value
     * @return the value and string
     */
    public final NamedValue getSideBValue() {
        return sideBValue;
    }

    /**
     * getter for the side c value
     * @return the value and string
     */
    public final NamedValue getSideCValue() {
        return sideCValue;
    }
}
