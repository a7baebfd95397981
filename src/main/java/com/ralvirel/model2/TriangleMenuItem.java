package com.ralvirel.model2;

/**
 * One row of the home list: the drawable and string resource names, and the screen it opens.
 */
public final class TriangleMenuItem {
    private final String image;
    private final String title;
    private final Class<?> activity;

    public TriangleMenuItem(String image, String title, Class<?> activity) {
        this.image = image;
        this.title = title;
        this.activity = activity;
    }

    public final String getImage() {
        return image;
    }

    public final String getTitle() {
        return title;
    }

    public final Class<?> getActivity() {
        return activity;
    }
}
