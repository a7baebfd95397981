package com.ralvirel.model;

/**
 * Collected list of all possible error messages used for the triangle
 */
public final class ErrorMessages {

    /**
     * Texts are fixed English literals set in the constructor, not resource strings, so they do
     * not follow the device locale the way LabelStrings does.
     */
    private final String errorTitle;
    private final String heightMessage;
    private final String sideBMessage;
    private final String sideCMessage;
    private final String baseAngleMessage;
    private final String hypotenuseMessage;
    private final String vertexAngleMessage;
    private final String mismatchMessage;


    /**
     * The side b and side c messages state opposite conditions, so at most one of them can apply
     * to a given pair of sides. The angle limits are 90 for the base and 180 for the vertex.
     */
    public ErrorMessages() {
        this.errorTitle = "Error in your calculation:";
        this.heightMessage = "Height must be equal or less than side b and side c";
        this.mismatchMessage = "Your values don't match to build a triangle";
        this.sideBMessage = "Side b must be greater than side c";
        this.sideCMessage = "Side c must be greater than side b";
        this.baseAngleMessage = "Your base angle must be less than 90";
        this.hypotenuseMessage ="Hypotenuse must be greater than height";
        this.vertexAngleMessage = "Vertex angle must be less than 180";
    }

    /**
     * getter for the height message
     * @return the text message
     */
    public final String getHeightMessage() {
        return heightMessage;
    }

    /**
     * getter for the current side b message
     * @return the text message
     */
    public final String getSideBMessage() {
        return sideBMessage;
    }

    /**
     * getter for the side c message
     * @return the text message
     */
    public final String getSideCMessage() {
        return sideCMessage;
    }

    /**
     * getter for the base angle message
     * @return the text message
     */
    public final String getBaseAngleMessage() {
        return baseAngleMessage;
    }

    /**
     * getter for the hypotenuse message
     * @return the text message
     */
    public final String getHypotenuseMessage() {
        return hypotenuseMessage;
    }

    /**
     * getter for the triangle title message
     * @return the text message
     */
    public final String getErrorTitle() {
        return errorTitle;
    }

    /**
     * getter for the mismatch values message
     * @return the text message
     */
    public final String getMismatchMessage() {
        return mismatchMessage;
    }

    /**
     * getter for the vertex angle message
     * @return the text message
     */
    public final String getVertexAngleMessage() {
        return vertexAngleMessage;
    }
}
