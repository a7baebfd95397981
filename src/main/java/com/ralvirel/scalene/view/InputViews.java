/*
 * Holds three numeric inputs, their three labels and a spinner, all created once from the given
 * Context. Getters return the same instances on every call, so text set through one caller shows
 * wherever that view is placed. Each input is paired with the label of the same position: first
 * with one, second with two, third with three.
 */
package com.ralvirel.scalene.view;

import android.content.Context;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

public final class InputViews {
  private final EditText firstInput;
  
  private final EditText secondInput;
  
  private final EditText thirdInput;
  
  private final TextView labelOne;
  
  private final TextView labelTwo;
  
  private final TextView labelThree;
  
  private final Spinner typeSpinner;
  
  private final Context context;
  
  public final EditText getFirstInput() {
    return this.firstInput;
  }
  
  public final EditText getThirdInput() {
    return this.thirdInput;
  }
  
  public final EditText getSecondInput() {
    return this.secondInput;
  }
  
  public final Spinner getTypeSpinner() {
    return this.typeSpinner;
  }
  
  public final TextView getLabelOne() {
    return this.labelOne;
  }
  
  public final TextView getLabelThree() {
    return this.labelThree;
  }
  
  public final TextView getLabelTwo() {
    return this.labelTwo;
  }
  
  /**
   * The views are created without parents, layout params or styling. A view can be added to only
   * one parent at a time, so a caller placing them again must detach them first.
   */
  public InputViews(Context context) {
    this.context = context;
    // an extra input that is created but never kept
    new EditText(context);
    this.firstInput = new EditText(context);
    this.secondInput = new EditText(context);
    this.thirdInput = new EditText(context);
    this.labelOne = new TextView(context);
    this.labelTwo = new TextView(context);
    this.labelThree = new TextView(context);
    this.typeSpinner = new Spinner(context);
  }
}
