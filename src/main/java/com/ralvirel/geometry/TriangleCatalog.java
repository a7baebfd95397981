/*
 * Builds the menu entries for the five triangle kinds from three parallel lists, where position i
 * pairs an image name, a title name and the activity class that entry opens.
 */
package com.ralvirel.geometry;

import com.ralvirel.activity.triangles.uiactivities.BaseTriangleActivity;
import com.ralvirel.activity.triangles.uiactivities.EquilateralTriangleActivity;
import com.ralvirel.activity.triangles.uiactivities.IsoscelRightTriangleActivity;
import com.ralvirel.activity.triangles.uiactivities.IsoscelesTriangleActivity;
import com.ralvirel.activity.triangles.uiactivities.RightTriangleActivity;
import com.ralvirel.activity.triangles.uiactivities.ScaleneTriangleActivity;
import com.ralvirel.model2.TriangleMenuItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TriangleCatalog {
    public static final TriangleCatalog INSTANCE = new TriangleCatalog();

    /**
     * The order here fixes the menu order and must line up entry by entry with titleNames and
     * activityClasses.
     */
    private static final List<String> imageNames = CollectionsKt.listOf("img_isosceles_right", "img_isosceles", "img_right_tri", "img_equilateral", "img_scalene");
    private static final List<String> titleNames = CollectionsKt.listOf("title_isosceles_right_triangle", "title_isosceles_triangle", "title_right_triangle", "title_equilateral_triangle", "title_scalene_triangle");
    private static final List<Class<? extends BaseTriangleActivity>> activityClasses = CollectionsKt.listOf(
            IsoscelRightTriangleActivity.class,
            IsoscelesTriangleActivity.class,
            RightTriangleActivity.class,
            EquilateralTriangleActivity.class,
            ScaleneTriangleActivity.class
    );

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private TriangleCatalog() {
    }

    /**
     * Returns a fresh list on each call. The loop length comes from imageNames, so a shorter
     * titleNames or activityClasses would throw IndexOutOfBoundsException, and any extra entries
     * there are ignored.
     */
    public final List<TriangleMenuItem> buildItems() {
        List<TriangleMenuItem> items = new ArrayList<>();
        for (int i = 0; i < imageNames.size(); i++) {
            items.add(new TriangleMenuItem(imageNames.get(i), titleNames.get(i), activityClasses.get(i)));
        }
        return items;
    }
}
