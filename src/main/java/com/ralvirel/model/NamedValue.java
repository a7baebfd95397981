/*
 * Immutable pair of a display label and a double, used for calculated results and for error texts
 * with value 0.
 */
package com.ralvirel.model;

public final class NamedValue {
    private final String name;
    private final double value;

    public NamedValue(String name, double value) {
        this.name = name;
        this.value = value;
    }

    public final String getName() {
        return name;
    }

    public final double getValue() {
        return value;
    }
}
