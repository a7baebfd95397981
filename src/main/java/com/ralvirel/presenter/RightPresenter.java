/*
 * Drives the right triangle screen with the same flow as the isosceles one, but uses the right
 * triangle solver and a strict type check. The spinner position becomes the method type in the
 * shared TriangleState. That value selects both the two input labels and, after solving, the four
 * result fields or a two-line error. calculate draws the diagram only when the strict check
 * passes. loadSaved refills both inputs and uses the restoring flag so the resulting spinner
 * callback does not wipe them.
 */
package com.ralvirel.presenter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.ArrayList;

import com.equilateralisoscele.ralvirel.R;
import com.ralvirel.bitmap.RightTriangleBitmap;
import com.ralvirel.geometry.TriangleState;
import com.ralvirel.model.LabeledValues;
import com.ralvirel.model.NamedValue;
import com.ralvirel.model.TriangleResultSet;
import com.ralvirel.model2.TriangleInfo;
import com.ralvirel.scalene.check.StrictTriangleTypeChecker;
import com.ralvirel.solvers.RightTriangleSolver;
import com.ralvirel.storage.TriangleDatabaseHelper;
import com.ralvirel.storage.TriangleDbConstants;
import com.ralvirel.view.TriangleView;

public final class RightPresenter extends SavedTrianglesPresenter {

  /**
   * Assigned in the constructor and read only by the three error-field builders for the title and
   * message texts.
   */
  private TriangleResultSet sideSet;
  /**
   * Its strict check decides both which fields are shown and whether the diagram is drawn.
   */
  private StrictTriangleTypeChecker validator;
  /**
   * True only from loadSaved until the next spinner callback, which consumes it.
   */
  private boolean restoring;

  /**
   * Each builder returns a new four-entry array read through getResult(), so it is valid only
   * after setResult has run for the current calculation.
   */
  private NamedValue[] getHypotenuseHeightVertexFields() {
    return new NamedValue[]{
        getResult().getHypotenuseValue(),
        getResult().getHeightValue(),
        getResult().getAngleVertexValue(),
        getResult().getAreaValue()
    };
  }

  private NamedValue[] getHypotenuseAnglesFields() {
    return new NamedValue[]{
        getResult().getHypotenuseValue(),
        getResult().getAngleVertexValue(),
        getResult().getAngleBaseValue(),
        getResult().getAreaValue()
    };
  }

  private NamedValue[] getHeightAnglesFields() {
    return new NamedValue[]{
        getResult().getHeightValue(),
        getResult().getAngleVertexValue(),
        getResult().getAngleBaseValue(),
        getResult().getAreaValue()
    };
  }

  private void populateFields(LinearLayout layout, NamedValue[] sideFields) {
    layout.removeAllViews();
    // Results are placed in a fresh column inside the emptied container, so each calculation
    // replaces the previous output.
    LinearLayout container = getResultRenderer().addColumn(layout);
    addFieldViews(container, sideFields);
  }

  private void addFieldViews(LinearLayout layout, NamedValue[] sideFields) {
    layout.removeAllViews();
    // The label views are gathered in order and passed to the animator together, so they are
    // revealed as one group.
    ArrayList fields = new ArrayList();
    for (NamedValue sideSetItem : sideFields) {
      fields.add(getResultRenderer().addResultLabel(layout, sideSetItem));
    }
    getResultAnimator().showResult(fields);
  }

  /**
   * Two entries, a title and one message, replace the four results when the strict check fails.
   */
  private NamedValue[] getBaseAngleErrorFields() {
    return new NamedValue[]{this.sideSet.getErrorTitle(), this.sideSet.getBaseAngleError()};
  }

  private NamedValue[] getHypotenuseErrorFields() {
    return new NamedValue[]{this.sideSet.getErrorTitle(), this.sideSet.getHypotenuseError()};
  }

  private NamedValue[] getVertexAngleErrorFields() {
    return new NamedValue[]{this.sideSet.getErrorTitle(), this.sideSet.getVertexAngleError()};
  }

  // Picks the result fields for the selected method, or an error message when the inputs don't form a valid triangle.
  private NamedValue[] selectSideFields(boolean typeValid) {
    // Failing methods 0, 1, 2, 4 and 5 break out to the base-angle error, method 3 gives the
    // hypotenuse error and method 6 the vertex-angle error. Other method types always get
    // hypotenuse, base, base angle and area. For example, method 3 that passes the check shows
    // base, vertex angle, base angle and area.
    switch (TriangleState.INSTANCE.getMethodType()) {
      case 0:
        if (typeValid) {
          return getHypotenuseAnglesFields();
        }
        break;
      case 1:
        if (typeValid) {
          return getHeightAnglesFields();
        }
        break;
      case 2:
        if (typeValid) {
          return getHypotenuseHeightVertexFields();
        }
        break;
      case 3:
        return typeValid ? getBaseAnglesFields() : getHypotenuseErrorFields();
      case 4:
        if (typeValid) {
          return getBaseHeightVertexFields();
        }
        break;
      case 5:
        if (typeValid) {
          return getHypotenuseBaseVertexFields();
        }
        break;
      case 6:
        if (typeValid) {
          return getHypotenuseBaseAngleFields();
        }
        return getVertexAngleErrorFields();
      default:
        return getHypotenuseBaseAngleFields();
    }
    // Only the break paths of methods 0, 1, 2, 4 and 5 with a failed check reach this line.
    return getBaseAngleErrorFields();
  }

  private NamedValue[] getHypotenuseBaseVertexFields() {
    return new NamedValue[]{
        getResult().getHypotenuseValue(),
        getResult().getBaseValue(),
        getResult().getAngleVertexValue(),
        getResult().getAreaValue()
    };
  }

  private NamedValue[] getHypotenuseBaseAngleFields() {
    return new NamedValue[]{
        getResult().getHypotenuseValue(),
        getResult().getBaseValue(),
        getResult().getAngleBaseValue(),
        getResult().getAreaValue()
    };
  }

  private NamedValue[] getBaseHeightVertexFields() {
    return new NamedValue[]{
        getResult().getBaseValue(),
        getResult().getHeightValue(),
        getResult().getAngleVertexValue(),
        getResult().getAreaValue()
    };
  }

  private NamedValue[] getBaseAnglesFields() {
    return new NamedValue[]{
        getResult().getBaseValue(),
        getResult().getAngleVertexValue(),
        getResult().getAngleBaseValue(),
        getResult().getAreaValue()
    };
  }

  private void showSideValues(String valueOne, String valueTwo) {
    getInputViews().getLabelOne().setText(valueOne);
    getInputViews().getLabelTwo().setText(valueTwo);
  }

  private void solveTriangle() {
    // An exception anywhere in solving or rendering is swallowed, leaving whatever the results
    // container held when it was thrown.
    try {
      new RightTriangleSolver(getInputViews()).solve();
      // Set before the fields are chosen, because every field builder reads getResult().
      setResult(new LabeledValues(getContext()));
      NamedValue[] sideFields = selectSideFields(this.validator.isTypeValidStrict());
      populateFields(getViewTriangle().getResultsContainer(), sideFields);
    } catch (Exception ignored) {
    }
  }

  public final void clearInputFields() {
    // Called from the spinner callback on a method change, so values for the previous method do
    // not carry over.
    getInputViews().getFirstInput().setText(null);
    getInputViews().getSecondInput().setText(null);
  }

  public final void showInputs(LinearLayout layout) {
    layout.removeAllViews();
    // The label views reused here carry the text last set by updateSideDisplay.
    getResultDisplay().addLabeledRow(layout, getInputViews().getLabelOne(), getInputViews().getFirstInput());
    getResultDisplay().addLabeledRow(layout, getInputViews().getLabelTwo(), getInputViews().getSecondInput());
  }

  public final boolean isRestoring() {
    return this.restoring;
  }

  /**
   * Positions 0 to 6 pick the pair of input labels; position 5, for example, gives height and base
   * angle. Other positions return without changing either label.
   */
  public final void updateSideDisplay(int selection) {
    String sideOne;
    String sideTwo;
    switch (selection) {
      case 0:
        sideOne = getLabels().getBase();
        sideTwo = getLabels().getHeight();
        break;
      case 1:
        sideOne = getLabels().getBase();
        sideTwo = getLabels().getHypotenuse();
        break;
      case 2:
        sideOne = getLabels().getBase();
        sideTwo = getLabels().getAngleBase();
        break;
      case 3:
        sideOne = getLabels().getHypotenuse();
        sideTwo = getLabels().getHeight();
        break;
      case 4:
        sideOne = getLabels().getHypotenuse();
        sideTwo = getLabels().getAngleBase();
        break;
      case 5:
        sideOne = getLabels().getHeight();
        sideTwo = getLabels().getAngleBase();
        break;
      case 6:
        sideOne = getLabels().getHeight();
        sideTwo = getLabels().getAngleVertex();
        break;
      default:
        return;
    }
    showSideValues(sideOne, sideTwo);
  }

  public final void setRestoring(boolean restoring) {
    this.restoring = restoring;
  }

  public final void setupSpinner() {
    ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), R.array.array_right_triangle,
        R.layout.spinner_selected);
    adapter.setDropDownViewResource(R.layout.spinner_drop_down);
    getViewTriangle().getTriangleSpinner().setAdapter(adapter);
    getViewTriangle().getTriangleSpinner().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position becomes the method type that selectSideFields later reads.
        TriangleState.INSTANCE.setMethodType(position);
        updateSideDisplay(position);
        if (!isRestoring()) {
          clearInputFields();
        }
        // Cleared after each callback so only the first selection after loadSaved keeps the
        // inputs.
        setRestoring(false);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }

  public final void showDiagramIn(LinearLayout layout) {
    // Emptied before adding the bitmap, so a failed bitmap leaves no stale diagram.
    layout.removeAllViews();
    try {
      getResultRenderer().addImage(layout, RightTriangleBitmap.instance.createBitmap(getContext()));
    } catch (Exception ignored) {
    }
  }

  @Override
  public void calculate() {
    // Without both inputs filled, only the toast is shown and no solving happens.
    if (hasInput()) {
      solveTriangle();
      // Checked after solveTriangle, so an input set that fails the strict check shows its error
      // fields but no diagram.
      if (validator.isTypeValidStrict()) {
        showDiagramIn(getViewTriangle().getDiagramContainer());
      }
    } else {
      Toast.makeText(getContext(), "Your inputs are empty", Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void loadSaved(TriangleDatabaseHelper triangleDatabaseHelper, int id) {
    TriangleInfo triangleInfo = triangleDatabaseHelper.loadTriangle(id);
    // Set before setSelection so the callback it triggers keeps the values loaded below. Selecting
    // the current position fires no callback, so then it stays false.
    this.restoring = getViewTriangle().getTriangleSpinner().getSelectedItemPosition() != triangleInfo.getMethodType();
    getViewTriangle().getTriangleSpinner().setSelection(triangleInfo.getMethodType());
    // Set directly too, so the saved method type applies even when no callback fires.
    TriangleState.INSTANCE.setMethodType(triangleInfo.getMethodType());
    getInputViews().getFirstInput().setText(triangleInfo.getValueOne());
    getInputViews().getSecondInput().setText(triangleInfo.getValueTwo());
  }

  @Override
  public boolean hasInput() {
    // A field is treated as empty only when it is null or zero-length; whitespace passes.
    CharSequence text = getInputViews().getFirstInput().getText();
    boolean aFieldEmpty = (text == null || text.length() == 0);
    if (aFieldEmpty) {
      return false;
    }
    CharSequence bText = getInputViews().getSecondInput().getText();
    boolean bFieldEmpty = (bText == null || bText.length() == 0);
    if (bFieldEmpty) {
      return false;
    }
    return true;
  }

  public RightPresenter(TriangleView view) {
    super(view);
    // Created before any calculation so the error builders always have it to read.
    sideSet = new TriangleResultSet();
    setDatabase(new TriangleDatabaseHelper(TriangleDbConstants.getTableRight(), getContext()));
    // Must exist before calculate, which calls isTypeValidStrict on it directly.
    this.validator = new StrictTriangleTypeChecker();
  }

}
