/*
 * Scales the state's base, base offset and height by scaleFactor / maxDim and caches the results
 * until the next updateScaledValues call.
 */
package com.ralvirel.geometry;

public final class ScaledValues {
    private double scaledValueOne;
    private double scaledValueTwo;
    private double scaledValueThree;

    /**
     * The ×100 then /100 cancels, leaving scaleFactor × value / maxDim: factor 300, value 5 and
     * maxDim 10 give 150. A zero maxDim yields infinity or NaN, and a zero scale factor yields 0.
     */
    private final double scaleValue(double value, double maxDim) {
        int scaleFactor = TriangleState.INSTANCE.getScaleFactor();
        return scaleFactor * ((value / maxDim * 100) / 100);
    }

    public final void updateScaledValues(double maxDim) {
        TriangleState state = TriangleState.INSTANCE;
        this.scaledValueOne = scaleValue(state.getBase(), maxDim);
        this.scaledValueTwo = scaleValue(state.getBaseOffset(), maxDim);
        this.scaledValueThree = scaleValue(state.getHeight(), maxDim);
    }

    public final double getScaledValueOne() {
        return scaledValueOne;
    }

    public final double getScaledValueTwo() {
        return scaledValueTwo;
    }

    public final double getScaledValueThree() {
        return scaledValueThree;
    }
}
