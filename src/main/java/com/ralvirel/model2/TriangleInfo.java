package com.ralvirel.model2;

/**
 * One saved calculation: the method, the triangle type and the three input texts. The constructor
 * keeps the default-argument form its callers use (an id that mask 32 leaves at its default, and a
 * marker); nothing reads the id, so it is not kept.
 */
public final class TriangleInfo {
    private final int methodType;
    private final int triangleType;
    private final String valueOne;
    private final String valueTwo;
    private final String valueThree;

    public TriangleInfo(int methodType, int triangleType, String valueOne, String valueTwo, String valueThree,
                        int id, int mask, Object marker) {
        this.methodType = methodType;
        this.triangleType = triangleType;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
    }

    public final int getMethodType() {
        return methodType;
    }

    public final int getTriangleType() {
        return triangleType;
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
