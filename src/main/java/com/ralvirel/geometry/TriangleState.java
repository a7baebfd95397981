/*
 * Holds the current triangle's inputs, angles, results and display settings as process-wide static
 * fields, exposed through getter and setter pairs on the single INSTANCE. ExamplePresets writes
 * sample values here, and ScaledValues reads base, baseOffset, height and scaleFactor from it.
 * Setters store values as given, with no range checks and no recalculation of dependent fields.
 */
package com.ralvirel.geometry;

public final class TriangleState {
    /**
     * Both start at 0. Like every field here they are static, so all callers share one copy that
     * resets only when the process restarts.
     */
    private static int selectedIndex = 0;
    private static int methodType = 0;

    /**
     * These are the scalene inputs in the presets; ScaledValues scales baseOffset as its second
     * value.
     */
    private static double sideA;
    private static double sideB;
    private static double baseOffset;

    /**
     * ScaledValues scales these as its first and third values.
     */
    private static double base;
    private static double height;

    /**
     * Starts at 1, while selectedIndex and methodType start at 0.
     */
    private static int triangleType = 1;
    /**
     * The presets store these in degrees: angleA to angleC for the scalene example, and baseAngle
     * and apexAngle for the others.
     */
    private static double angleA;
    private static double angleB;
    private static double angleC;
    private static double baseAngle;
    private static double apexAngle;

    /**
     * These fields default to 0.0 and change only through their setters.
     */
    private static double side;
    private static double sideC;
    private static double perimeter;
    private static double area;
    private static double hypotenuse;

    /**
     * This is the multiplier in ScaledValues; while it stays 0, every scaled value is 0.
     */
    private static int scaleFactor = 0;

    /**
     * Because all state is static, INSTANCE only routes calls to the shared fields.
     */
    public static final TriangleState INSTANCE = new TriangleState();

    private TriangleState() {
    }

    public final double getSideA() {
        return sideA;
    }

    public final void setSideA(double value) {
        sideA = value;
    }

    public final double getSideB() {
        return sideB;
    }

    public final void setSideB(double value) {
        sideB = value;
    }

    public final double getBaseOffset() {
        return baseOffset;
    }

    public final void setBaseOffset(double value) {
        baseOffset = value;
    }

    public final double getBase() {
        return base;
    }

    public final void setBase(double value) {
        base = value;
    }

    public final double getHeight() {
        return height;
    }

    public final void setHeight(double value) {
        height = value;
    }

    public final int getTriangleType() {
        return triangleType;
    }

    public final void setTriangleType(int value) {
        triangleType = value;
    }

    public final double getAngleA() {
        return angleA;
    }

    public final void setAngleA(double value) {
        angleA = value;
    }

    public final double getAngleB() {
        return angleB;
    }

    public final void setAngleB(double value) {
        angleB = value;
    }

    public final double getAngleC() {
        return angleC;
    }

    public final void setAngleC(double value) {
        angleC = value;
    }

    public final double getBaseAngle() {
        return baseAngle;
    }

    public final void setBaseAngle(double value) {
        baseAngle = value;
    }

    public final double getApexAngle() {
        return apexAngle;
    }

    public final void setApexAngle(double value) {
        apexAngle = value;
    }

    public final double getSide() {
        return side;
    }

    public final void setSide(double value) {
        side = value;
    }

    public final double getSideC() {
        return sideC;
    }

    public final void setSideC(double value) {
        sideC = value;
    }

    public final double getPerimeter() {
        return perimeter;
    }

    public final void setPerimeter(double value) {
        perimeter = value;
    }

    public final double getArea() {
        return area;
    }

    public final void setArea(double value) {
        area = value;
    }

    public final double getHypotenuse() {
        return hypotenuse;
    }

    public final void setHypotenuse(double value) {
        hypotenuse = value;
    }

    public final int getScaleFactor() {
        return scaleFactor;
    }

    public final void setScaleFactor(int value) {
        scaleFactor = value;
    }

    public final int getSelectedIndex() {
        return selectedIndex;
    }

    public final void setSelectedIndex(int value) {
        selectedIndex = value;
    }

    public final int getMethodType() {
        return methodType;
    }

    public final void setMethodType(int value) {
        methodType = value;
    }
}
