package com.ralvirel.model2;

/**
 * One saved calculation: the method (icon value), the triangle type (title value) and the three
 * input texts. The constructor keeps the default-argument form its callers use (an id that mask 32
 * leaves at its default, and a marker); nothing reads the id, so it is not kept.
 */
public final class TriangleInfo {
    private final int iconRes;
    private final int titleRes;
    private final String valueOne;
    private final String valueTwo;
    private final String valueThree;

    public TriangleInfo(int iconRes, int titleRes, String valueOne, String valueTwo, String valueThree,
                        int id, int mask, Object marker) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final int getTitleRes() {
        return titleRes;
    }

    public final String getValueOne() {
        return valueOne;
    }

    public final String getValueTwo() {
        return valueTwo;
    }

    public final String getValueThree() {
        return valueThree;
    }
}
