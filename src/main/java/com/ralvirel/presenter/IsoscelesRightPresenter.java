/*
 * Drives the right isosceles screen, where a type spinner and one value field share a row and
 * calculate turns that single value into four results. The spinner position is written to the
 * shared TriangleState as the method type, and selectSideFields reads it after the solver runs to
 * choose which values to show. loadSaved restores a stored entry and sets the restoring flag so
 * the spinner callback does not clear the restored value. Unlike the two-field screens, calculate
 * consults no type checker and does not draw the diagram.
 */
package com.ralvirel.presenter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.ArrayList;

import com.equilateralisoscele.ralvirel.R;
import com.ralvirel.bitmap.RightIsoscelesBitmap;
import com.ralvirel.geometry.TriangleState;
import com.ralvirel.model.LabeledValues;
import com.ralvirel.model.NamedValue;
import com.ralvirel.model2.TriangleInfo;
import com.ralvirel.solvers.RightIsoscelesSolver;
import com.ralvirel.storage.TriangleDatabaseHelper;
import com.ralvirel.storage.TriangleDbConstants;
import com.ralvirel.view.TriangleView;

public final class IsoscelesRightPresenter extends SavedTrianglesPresenter {
  /**
   * Set by loadSaved and cleared by the next spinner callback; while it is true, that callback
   * leaves the input field alone.
   */
  private boolean restoring;

  /**
   * Used for every method type except 0, 1 and 2. Like the other builders it reads getResult(), so
   * setResult must run first.
   */
  private NamedValue[] getSideFieldsDefault() {
    return new NamedValue[] {
        getResult().getBaseValue(),
        getResult().getHeightValue(),
        getResult().getSideValue(),
        getResult().getPerimeterValue()
    };
  }

  private NamedValue[] getSideFieldsAlt() {
    return new NamedValue[] {
        getResult().getHeightValue(),
        getResult().getSideValue(),
        getResult().getAreaValue(),
        getResult().getPerimeterValue()
    };
  }

  private void populateFields(LinearLayout layout, NamedValue[] sideFields) {
    layout.removeAllViews();
    LinearLayout container = getResultRenderer().addColumn(layout);
    addFieldViews(container, sideFields);
  }

  private void addFieldViews(LinearLayout layout, NamedValue[] sideFields) {
    layout.removeAllViews();
    // Holds the created label views in order for the animator.
    ArrayList fields = new ArrayList();
    for (NamedValue namedValue : sideFields) {
      fields.add(getResultRenderer().addResultLabel(layout, namedValue));
    }
    getResultAnimator().showResult(fields);
  }

  private NamedValue[] getSideFieldsSwapped() {
    return new NamedValue[] {
        getResult().getBaseValue(),
        getResult().getSideValue(),
        getResult().getAreaValue(),
        getResult().getPerimeterValue()
    };
  }

  private NamedValue[] getSideFieldsRight() {
    return new NamedValue[] {
        getResult().getBaseValue(),
        getResult().getHeightValue(),
        getResult().getAreaValue(),
        getResult().getPerimeterValue()
    };
  }

  /**
   * There is no try/catch here, so an exception from the solver or from rendering reaches the
   * caller of calculate.
   */
  private void performCalculation() {
    new RightIsoscelesSolver(getInputViews()).solve();
    // Replaced on each run before selectSideFields, because the field builders read getResult().
    setResult(new LabeledValues(getContext()));
    NamedValue[] sideFields = selectSideFields();
    populateFields(getViewTriangle().getResultsContainer(), sideFields);
  }

  public IsoscelesRightPresenter(TriangleView viewTriangle) {
    super(viewTriangle);
    setDatabase(new TriangleDatabaseHelper(TriangleDbConstants.getTableIsoscelesRight(), getContext()));
  }

  public final void clearInputFields() {
    getInputViews().getFirstInput().setText(null);
    // The second field is cleared too, although this screen places only the first one in its input
    // row.
    getInputViews().getSecondInput().setText(null);
  }

  public final void showInputs(LinearLayout layout) {
    layout.removeAllViews();
    // Only the first input goes on screen, next to the type spinner, which is why hasInput checks
    // only that field.
    getResultDisplay().addSpinnerRow(layout, getInputViews().getTypeSpinner(), getInputViews().getFirstInput());
  }

  public final boolean isRestoring() {
    return this.restoring;
  }

  public final void setRestoring(boolean restoring) {
    this.restoring = restoring;
  }

  public final void setupSpinner() {
    ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), R.array.array_iso_right_triangle,
        R.layout.spinner_selected);
    adapter.setDropDownViewResource(R.layout.spinner_drop_down);
    // This screen's spinner comes from getInputViews rather than the view's triangle spinner used
    // by the two-field presenters.
    getInputViews().getTypeSpinner().setAdapter(adapter);
    getInputViews().getTypeSpinner().setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        TriangleState.INSTANCE.setMethodType(position);
        // Skipped once after loadSaved so the restored value survives the selection change.
        if (!isRestoring()) {
          clearInputFields();
        }
        setRestoring(false);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }

  public final void showDiagramIn(LinearLayout layout) {
    // Clearing first means a bitmap that fails to build leaves the area empty.
    layout.removeAllViews();

    try {
      getResultRenderer().addImage(layout, RightIsoscelesBitmap.instance.createBitmap(getContext()));
    } catch (Exception ignored) {
    }
  }

  @Override
  public void calculate() {
    if (hasInput()) {
      performCalculation();
    } else {
      Toast.makeText(getContext(), "Your inputs are empty", Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void loadSaved(TriangleDatabaseHelper triangleDatabaseHelper, int id) {
    TriangleInfo triangleInfo = triangleDatabaseHelper.loadTriangle(id);
    // Set before setSelection so the selection callback it triggers does not clear the value
    // loaded below. Selecting the current position fires no callback, so then it stays false.
    this.restoring = getInputViews().getTypeSpinner().getSelectedItemPosition() != triangleInfo.getMethodType();
    getInputViews().getTypeSpinner().setSelection(triangleInfo.getMethodType());
    TriangleState.INSTANCE.setMethodType(triangleInfo.getMethodType());
    // The method type is also the spinner position.
    getInputViews().getFirstInput().setText(triangleInfo.getValueOne());
  }

  // Picks the result fields shown for the selected calculation method.
  private NamedValue[] selectSideFields() {
    // Method 0 shows height, side, area and perimeter, and method 2 shows base, side, area and
    // perimeter. Method 3 or any other type falls to the default: base, height, side and
    // perimeter.
    switch (TriangleState.INSTANCE.getMethodType()) {
      case 0:
        return getSideFieldsAlt();
      case 1:
        return getSideFieldsRight();
      case 2:
        return getSideFieldsSwapped();
      default:
        return getSideFieldsDefault();
    }
  }

  @Override
  public boolean hasInput() {
    CharSequence text = getInputViews().getFirstInput().getText();
    // Whitespace counts as input; only null or zero-length text is rejected.
    return !(text == null || text.length() == 0);
  }
}
