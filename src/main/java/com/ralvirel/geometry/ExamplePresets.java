/*
 * Loads fixed sample measurements for each kind of triangle into the shared TriangleState, one
 * method per kind, by calling its setters directly. Each method writes only the fields it names,
 * so any field it skips keeps the value left by earlier input or an earlier preset.
 */
package com.ralvirel.geometry;

public final class ExamplePresets {
    public final void loadEquilateralExample() {
        TriangleState state = TriangleState.INSTANCE;
        state.setBase(10.0);
        state.setHeight(8.66);
        state.setBaseAngle(60.0);
    }

    public final void loadIsoscelesRightExample() {
        TriangleState state = TriangleState.INSTANCE;
        state.setSideB(6.0);
        state.setBase(10.0);
        state.setHeight(5.0);
        state.setBaseAngle(45.0);
    }

    public final void loadIsoscelesExample() {
        TriangleState state = TriangleState.INSTANCE;
        state.setSideB(9.0);
        state.setBase(10.0);
        state.setHeight(8.0);
        state.setBaseAngle(58.0);
        state.setApexAngle(64.0);
    }

    public final void loadRightExample() {
        TriangleState state = TriangleState.INSTANCE;
        state.setBase(10.99);
        state.setHeight(4.0);
        state.setBaseAngle(20.0);
        state.setApexAngle(70.0);
    }

    /**
     * Describes the triangle through two sides, a base offset and three angles rather than a base
     * and angle pair, so base keeps its previous value.
     */
    public final void loadScaleneExample() {
        TriangleState state = TriangleState.INSTANCE;
        state.setSideA(9.0);
        state.setSideB(6.0);
        state.setBaseOffset(5.22);
        state.setHeight(4.66);
        state.setAngleA(87.3);
        state.setAngleB(50.96);
        state.setAngleC(41.75);
    }
}
