/*
 * Drives the equilateral triangle screen on top of the saved-triangles base presenter, keeping its
 * savings in the equilateral table. The spinner picks a method type that is stored in
 * TriangleState.INSTANCE. calculate() runs EquilateralSolver on the inputs, copies the shared
 * state into a LabeledValues result, and renders the three fields that the method type selects.
 * The restoring flag links loadSaved with the spinner callback so that a restored input is not
 * cleared when the selection changes. Only the first input is shown, checked and restored.
 */
package com.ralvirel.presenter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.equilateralisoscele.ralvirel.R;
import com.ralvirel.bitmap.EquilateralBitmap;
import com.ralvirel.geometry.TriangleState;
import com.ralvirel.scalene.view.InputViews;
import com.ralvirel.scalene.view.ResultViewBuilder;
import com.ralvirel.scalene.view.RowLayoutBuilder;
import com.ralvirel.model.LabeledValues;
import com.ralvirel.model.NamedValue;
import com.ralvirel.solvers.EquilateralSolver;
import com.ralvirel.view.TriangleView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

public final class EquilateralPresenter extends SavedTrianglesPresenter {
    /**
     * True while a restore has changed the spinner position, so the next onItemSelected keeps the
     * inputs; that callback always resets it to false.
     */
    private boolean restoring;

    public EquilateralPresenter(TriangleView triangleView) {
        super(triangleView);
        // The base class needs the database before loadSavings, addSaving or showSaved are used,
        // so it is assigned here in the constructor.
        setDatabase(new com.ralvirel.storage.TriangleDatabaseHelper(com.ralvirel.storage.TriangleDbConstants.getTableEquilateral(),getContext()));
    }

    public final boolean isRestoring() {
        return restoring;
    }

    public final void setRestoring(boolean restoring) {
        this.restoring = restoring;
    }

    /**
     * Fills the type spinner from the equilateral array resource; each selection stores its
     * position as the method type, which getCurrentFields later maps to result fields.
     */
    public final void setupSpinner() {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), R.array.array_equilateral_triangle, R.layout.spinner_selected);
        Intrinsics.checkNotNullExpressionValue(adapter, "ArrayAdapter.createFromR\u2026.layout.spinner_selected)");
        adapter.setDropDownViewResource(R.layout.spinner_drop_down);
        getInputViews().getTypeSpinner().setAdapter(adapter);
        getInputViews().getTypeSpinner().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onNothingSelected(AdapterView parent) {
            }

            public void onItemSelected(AdapterView parent, View view, int pos, long id) {
                TriangleState.INSTANCE.setMethodType(pos);
                // A user change of method clears both inputs; a selection caused by loadSaved
                // skips this once, and the flag is then reset below.
                if (!restoring) {
                    clearInputs();
                }

                restoring = false;
            }
        });
    }

    /**
     * Replaces the container's content with the equilateral bitmap; if building or adding it
     * throws, the exception is swallowed and the container stays empty.
     */
    public final void showDiagramIn(LinearLayout lv) {
        Intrinsics.checkNotNullParameter(lv, "lv");
        lv.removeAllViews();

        try {
            ResultViewBuilder builder = getResultRenderer();
            EquilateralBitmap vertexBuilder = EquilateralBitmap.instance;
            builder.addImage(lv, vertexBuilder.createBitmap(getContext()));
        } catch (Exception e) {
        }

    }

    public final void clearInputs() {
        getInputViews().getFirstInput().setText(null);
        getInputViews().getSecondInput().setText(null);
    }

    /**
     * Shows a single row that holds the type spinner and the first input, the only value this
     * screen reads.
     */
    public final void showInputs(LinearLayout lv) {
        Intrinsics.checkNotNullParameter(lv, "lv");
        lv.removeAllViews();
        RowLayoutBuilder rowBuilder = getResultDisplay();
        InputViews inputs = getInputViews();
        rowBuilder.addSpinnerRow(lv, inputs.getTypeSpinner(), inputs.getFirstInput());
    }

    @Override
    public void loadSaved(com.ralvirel.storage.TriangleDatabaseHelper dbHandler, int id) {
        Intrinsics.checkNotNullParameter(dbHandler, "dbHandler");
        // Restores a saving in a fixed order: decide the restoring flag, move the spinner, then
        // set the state and the text, so the callback raised by a new spinner position does not
        // clear the restored value.
        com.ralvirel.model2.TriangleInfo tri = dbHandler.loadTriangle(id);
        // Selecting the current position fires no callback that would set this back to false.
        restoring = getInputViews().getTypeSpinner().getSelectedItemPosition() != tri.getMethodType();
        // The method type is also the spinner position.
        // Only the first input value is restored.
        getInputViews().getTypeSpinner().setSelection(tri.getMethodType());
        // The method type is also set directly, because no callback runs when that position was
        // already selected.
        TriangleState.INSTANCE.setMethodType(tri.getMethodType());
        getInputViews().getFirstInput().setText(tri.getValueOne());
    }

    @Override
    public boolean hasInput() {
        CharSequence text = this.getInputViews().getFirstInput().getText();
        // Only the first input counts; null or zero-length text means there is nothing to
        // calculate or save.
        return !(text == null || text.length() == 0);
    }

    /**
     * Clears root, adds one result label per field in array order, and passes the collected label
     * views to the animator so it can show them.
     */
    private final void addFieldViews(LinearLayout root, NamedValue[] fields) {
        root.removeAllViews();
        ArrayList views = new ArrayList();
        Collection addResults = (Collection) (new ArrayList(fields.length));

        for (NamedValue value : fields) {
            addResults.add(views.add(getResultRenderer().addResultLabel(root, value)));
        }

        getResultAnimator().showResult(views);
    }

    @Override
    public void calculate() {
        // Empty input shows a short toast and leaves the previous results on screen.
        if (hasInput()) {
            calculateAndDisplay();
        } else {
            Toast.makeText(this.getContext(), "Your inputs are empty", Toast.LENGTH_SHORT).show();
        }

    }

    private final NamedValue[] getCurrentFields() {
        // Method type 0 gives height, area and perimeter; 1 gives side, area and perimeter; any
        // other value falls back to height, side and perimeter.
        int methodType = TriangleState.INSTANCE.getMethodType();
        NamedValue[] fields;
        if (methodType != 0) {
            if (methodType != 1) {
                fields = this.getDefaultFields();
            } else {
                fields = this.getSideFields();
            }
        } else {
            fields = this.getHeightFields();
        }

        return fields;
    }

    private final void calculateAndDisplay() {
        (new EquilateralSolver(this.getInputViews())).solve();
        // The result must be built after solve(), because LabeledValues copies
        // TriangleState.INSTANCE when it is constructed; if built earlier, it would hold the
        // previous values.
        this.setResult(new LabeledValues(this.getContext()));
        // setResult above must run first, since the field getters read getResult(), which throws
        // when no result is set.
        this.showFields(this.getViewTriangle().getResultsContainer(), this.getCurrentFields());
    }

    private final NamedValue[] getDefaultFields() {
        return new NamedValue[]{this.getResult().getHeightValue(), this.getResult().getSideValue(), this.getResult().getPerimeterValue()};
    }

    private final NamedValue[] getSideFields() {
        return new NamedValue[]{this.getResult().getSideValue(), this.getResult().getAreaValue(), this.getResult().getPerimeterValue()};
    }

    /**
     * Clears the results container and puts the labels into a fresh column that the renderer
     * creates.
     */
    private final void showFields(LinearLayout lv, NamedValue[] fields) {
        lv.removeAllViews();
        this.addFieldViews(this.getResultRenderer().addColumn(lv), fields);
    }

    private final NamedValue[] getHeightFields() {
        return new NamedValue[]{this.getResult().getHeightValue(), this.getResult().getAreaValue(), this.getResult().getPerimeterValue()};
    }
}
