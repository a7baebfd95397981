package com.ralvirel.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Contract between the presenters and the screen. Presenters read widgets only through these
 * getters and call onDecimals and onRemoveAds from the options menu. Every presenter helper is
 * built with the context from getContext.
 */
public interface TriangleView {
    /**
     * getter for the triangle spinner
     * @return the spinner view
     */
    Spinner getTriangleSpinner();

    /**
     * method called to remove ads
     */
    void onRemoveAds();

    /**
     * method called to change decimals
     */
    void onDecimals();

    /**
     * getter for the active line view
     * @return the active line view
     */
    TextView getActiveLine();

    /**
     * getter for the radio a
     * @return the radio button a
     */
    RadioButton getRadioA();

    /**
     * getter for the radio b
     * @return the radio button b
     */
    RadioButton getRadioB();

    /**
     * getter for the radio c
     * @return the radio button c
     */
    RadioButton getRadioC();

    /**
     * getter for the fields container
     * @return the view container
     */
    LinearLayout getResultsContainer();

    /**
     * getter for the savings container
     * @return the view container
     */
    LinearLayout getDiagramContainer();

    /**
     * get the context of the current view
     * @return the context to be used in other classes
     */
    Context getContext();
}
