package com.ralvirel.model;

/**
 * Collected list of all possible triangle error messages
 */
public final class TriangleResultSet {

    /**
     * Every entry pairs a message with the value 0, so only the name carries meaning. The number
     * is a placeholder that no getter changes.
     */
    private final NamedValue errorTitleValue;
    private final NamedValue heightErrorValue;
    private final NamedValue sideBErrorValue;
    private final NamedValue sideCErrorValue;
    private final NamedValue baseAngleErrorValue;
    private final NamedValue hypotenuseErrorValue;
    private final NamedValue vertexAngleErrorValue;
    private final NamedValue mismatchErrorValue;
    /**
     * Field initializers run before the constructor body, so errorMessages is already built when
     * the constructor reads from it below.
     */
    private final ErrorMessages errorMessages = new ErrorMessages();

    /**
     * All eight entries are built here and the fields are final. Each getter therefore always
     * returns the same non-null instance for the life of this object.
     */
    public TriangleResultSet() {
        this.errorTitleValue = new NamedValue(errorMessages.getErrorTitle(),0);
        this.heightErrorValue = new NamedValue(errorMessages.getHeightMessage(),0);
        this.mismatchErrorValue = new NamedValue(errorMessages.getMismatchMessage(),0);
        this.sideBErrorValue = new NamedValue(errorMessages.getSideBMessage(),0);
        this.sideCErrorValue = new NamedValue(errorMessages.getSideCMessage(),0);
        this.baseAngleErrorValue = new NamedValue(errorMessages.getBaseAngleMessage(),0);
        this.hypotenuseErrorValue = new NamedValue(errorMessages.getHypotenuseMessage(),0);
        this.vertexAngleErrorValue = new NamedValue(errorMessages.getVertexAngleMessage(),0);
    }

    /**
     * getter for the height error message
     * @return a [NamedValue] instance
     */
    public final NamedValue getHeightError() {
        return heightErrorValue;
    }

    /**
     * getter for the side b error message
     * @return a [NamedValue] instance
     */
    public final NamedValue getSideBError() {
        return sideBErrorValue;
    }

    /**
     * getter for the side c error message
     * @return a [NamedValue] instance
     */
    public final NamedValue getSideCError() {
        return sideCErrorValue;
    }

    /**
     * getter for the base angle error message
     * @return a [NamedValue] instance
     */
    public final NamedValue getBaseAngleError() {
        return baseAngleErrorValue;
    }

    /**
     * getter for the hypotenuse error message
     * @return a [NamedValue] instance
     */
    public final NamedValue getHypotenuseError() {
        return hypotenuseErrorValue;
    }

    /**
     * getter for the triangle error title
     * @return a [NamedValue] instance
     */
    public final NamedValue getErrorTitle() {
        return errorTitleValue;
    }

    /**
     * getter for the mismatch error message
     * @return a [NamedValue] instance
     */
    public final NamedValue getMismatchError() {
        return mismatchErrorValue;
    }

    /**
     * getter for the Vertex angle error message
     * @return a [NamedValue] instance
     */
    public final NamedValue getVertexAngleError() {
        return vertexAngleErrorValue;
    }
}
