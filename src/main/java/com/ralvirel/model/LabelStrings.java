package com.ralvirel.model;

import android.content.Context;

import com.equilateralisoscele.ralvirel.R;

/**
 * Initialized a list of label strings used in triangle calculation
 * @param context the app context to init views
 */
public final class LabelStrings {
    /**
     * Every label is read from resources once, in the constructor. Each instance keeps the text of
     * the locale that was active when it was built, so a locale change needs a new instance.
     */
    private final Context context;
    private final String height;
    private final String side;
    private final String base;
    private final String area;
    private final String perimeter;
    private final String hypotenuse;
    private final String angleBase;
    private final String angleVertex;
    private final String sideLabel;
    private final String sideB;
    private final String sideC;
    private final String angleA;
    private final String angleB;
    private final String angleC;

    /**
     * context must be non-null because every field is filled through context.getString. All fields
     * are final and are never reassigned after this point.
     */
    public LabelStrings(Context context) {
        this.context = context;
        String height = context.getString(R.string.height);
        this.height = height;
        String side = context.getString(R.string.side);
        this.side = side;
        String base = context.getString(R.string.base);
        this.base = base;
        String area = context.getString(R.string.area);
        this.area = area;
        String perimeter = context.getString(R.string.perimeter);
        this.perimeter = perimeter;
        String hypotenuse = context.getString(R.string.hypotenuse);
        this.hypotenuse = hypotenuse;
        String angleBase = context.getString(R.string.angleBase);
        this.angleBase = angleBase;
        String angleVertex = context.getString(R.string.angleVertex);
        this.angleVertex = angleVertex;
        // This reads the same resource as side above, so getSide and getSideLabel always return
        // identical text. Give it its own resource id if the two labels must ever differ.
        String sideLabel = context.getString(R.string.side);
        this.sideLabel = sideLabel;
        String sideB = context.getString(R.string.sideB);
        this.sideB = sideB;
        String sideC = context.getString(R.string.sideC);
        this.sideC = sideC;
        String angleA = context.getString(R.string.angleA);
        this.angleA = angleA;
        String angleB = context.getString(R.string.angleB);
        this.angleB = angleB;
        String angleC = context.getString(R.string.angleC);
        this.angleC = angleC;
    }

    /**
     * Gets the text angle A
     * @return the angle name
     */
    public final String getAngleA() {
        return angleA;
    }

    /**
     * getter for the angle B string
     * @return the string value
     */
    public final String getAngleB() {
        return angleB;
    }

    /**
     * getter for the angle base string
     * @return the string value
     */
    public final String getAngleBase() {
        return angleBase;
    }

    /**
     * getter for the angle C string
     * @return the string value
     */
    public final String getAngleC() {
        return angleC;
    }

    /**
     * getter for the angle vertex string
     * @return the string value
     */
    public final String getAngleVertex() {
        return angleVertex;
    }

    /**
     * getter for the area string
     * @return the string value
     */
    public final String getArea() {
        return area;
    }

    /**
     * getter for the base string
     * @return the string value
     */
    public final String getBase() {
        return base;
    }

    /**
     * getter for the height string
     * @return the string value
     */
    public final String getHeight() {
        return height;
    }

    /**
     * getter for the hypotenuse string
     * @return the string value
     */
    public final String getHypotenuse() {
        return hypotenuse;
    }

    /**
     * getter for the perimeter string
     * @return the string value
     */
    public final String getPerimeter() {
        return perimeter;
    }

    /**
     * getter for the side string
     * @return the string value
     */
    public final String getSide() {
        return side;
    }

    /**
     * getter for the side label
     * @return the string value
     */
    public final String getSideLabel() {
        return sideLabel;
    }

    /**
     * getter for the side b label
     * @return the string value
     */
    public final String getSideB() {
        return sideB;
    }

    /**
     * getter for the side c label
     * @return the string value
     */
    public final String getSideC() {
        return sideC;
    }
}
