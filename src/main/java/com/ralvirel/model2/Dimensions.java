package com.ralvirel.model2;

/**
 * A pair of ints. The saved-calculation strip passes the list position as width and the row's x
 * as height.
 */
public final class Dimensions {
    private final int width;
    private final int height;

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }
}
