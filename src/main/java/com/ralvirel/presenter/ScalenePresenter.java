/*
 * Drives the scalene-triangle screen. The method spinner and the three type radio buttons write
 * into the shared TriangleState. Each spinner position relabels the three input rows and sets
 * which angle radios are shown. calculate runs the solvers and lists the selected formula results,
 * then draws the diagram only when the checker accepts the values. Saved records come from the
 * scalene table and are replayed into the spinner, inputs and radios, with ignoreSelection telling
 * the spinner listener to keep the loaded inputs.
 */
package com.ralvirel.presenter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.equilateralisoscele.ralvirel.R;
import com.ralvirel.bitmap.ScaleneBitmap;
import com.ralvirel.geometry.TriangleState;
import com.ralvirel.model2.TriangleInfo;
import com.ralvirel.storage.TriangleDatabaseHelper;
import com.ralvirel.storage.TriangleDbConstants;
import com.ralvirel.scalene.check.ScaleneTriangleChecker;
import com.ralvirel.view.TriangleView;
import com.ralvirel.formulas.FormulaSelector;
import com.ralvirel.model.LabeledValues;
import com.ralvirel.model.NamedValue;
import com.ralvirel.solvers.SolverDispatcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

public final class ScalenePresenter extends SavedTrianglesPresenter {
    /**
     * True while a spinner change comes from loadSaved; the selection listener then keeps the
     * inputs and triangle type, and sets the flag back to false.
     */
    private boolean ignoreSelection;
    /**
     * Rebuilt on every calculation from the fresh LabeledValues and the shared checker.
     */
    private FormulaSelector calculator;
    /**
     * Created once in the constructor. The same instance is handed to each new FormulaSelector,
     * and calculate asks it whether to draw the diagram.
     */
    private ScaleneTriangleChecker checker;

    public ScalenePresenter(TriangleView viewTriangle) {
        super(viewTriangle);
        // Points the inherited database at the scalene table, so loadSaved reads scalene records.
        setDatabase(new TriangleDatabaseHelper(TriangleDbConstants.getTableScalene(), getContext()));
        checker = new ScaleneTriangleChecker();
    }

    /**
     * Uses the same mapping as the click listeners: type 1 checks radio B, 2 checks C and 3 checks
     * A. Any other value returns without touching the radios.
     */
    private final void checkRadioForType(int triangleType) {
        RadioButton radioButton;
        if (triangleType != 1) {
            if (triangleType != 2) {
                if (triangleType != 3) {
                    return;
                }
                radioButton = getViewTriangle().getRadioA();
            } else {
                radioButton = getViewTriangle().getRadioC();
            }
        } else {
            radioButton = getViewTriangle().getRadioB();
        }
        radioButton.setChecked(true);
    }

    /**
     * Makes the radio group visible, relabels radio C with the given string and sets radio A's
     * visibility; radio B is left as it is.
     */
    private final void showCenterAngle(View rgView, int resId, int visibility) {
        rgView.setVisibility(View.VISIBLE);
        getViewTriangle().getRadioC().setText(getContext().getString(resId));
        getViewTriangle().getRadioA().setVisibility(visibility);
    }

    /**
     * Clears lv and adds one fresh column from the renderer, so a new calculation replaces the
     * previous results instead of appending to them.
     */
    private final void showResults(LinearLayout lv, NamedValue[] results) {
        lv.removeAllViews();
        addResultRows(getResultRenderer().addColumn(lv), results);
    }

    /**
     * Each label is collected so the result animator can reveal the whole batch together.
     */
    private final void addResultRows(LinearLayout resultsContainer, NamedValue[] results) {
        ArrayList<TextView> textViews;
        resultsContainer.removeAllViews();
        textViews = new ArrayList<>();
        Collection<Boolean> addResults = new ArrayList<>(results.length);
        for (NamedValue result : results) {
            addResults.add(textViews.add(getResultRenderer().addResultLabel(resultsContainer, result)));
        }
        // Called once after the loop with every label in results order; an empty results array
        // passes an empty list.
        getResultAnimator().showResult(textViews);
    }

    /**
     * Only the text changes: showInputs places these same TextViews in the rows, so the visible
     * labels update in place.
     */
    private final void setSideLabels(String leadingSide, String side2, String side3) {
        getInputViews().getLabelOne().setText(leadingSide);
        getInputViews().getLabelTwo().setText(side2);
        getInputViews().getLabelThree().setText(side3);
    }

    /**
     * Runs SolverDispatcher on the current input views first. Then it builds a fresh
     * LabeledValues, hands it with the checker to a new FormulaSelector and shows the selected
     * formulas.
     */
    private final void calculate2() {
        try {
            new SolverDispatcher(this.getInputViews()).dispatch();
            this.setResult(new LabeledValues(this.getContext()));
            this.calculator = new FormulaSelector(this.getResult(), checker);
            LinearLayout container = this.getViewTriangle().getResultsContainer();
            FormulaSelector calculator = this.calculator;
            // A null list from selectFormulas makes requireNonNull throw; the catch below absorbs
            // it and leaves the previous results on screen.
            NamedValue[] results = calculator != null ? calculator.selectFormulas() : null;
            Objects.requireNonNull(results);
            this.showResults(container, results);
        }
        catch (Exception e) {
            // calculation errors are ignored
        }
    }

    /**
     * Maps a spinner position to the three known quantities that method expects. For example,
     * position 4 labels the rows side, height and angle C, and position 8 labels them area, side
     * and side B. Positions outside 0 to 10 return early and keep the current labels.
     */
    private final void setLabelsForType(int selectedType) {
        String labelA;
        String second;
        String third;
        switch (selectedType) {
            case 0: {
                labelA = getLabels().getSideLabel();
                second = getLabels().getSideB();
                third = getLabels().getSideC();
                break;
            }
            case 1: {
                labelA = getLabels().getSideLabel();
                second = getLabels().getSideB();
                third = getLabels().getHeight();
                break;
            }
            case 2: {
                labelA = getLabels().getSideB();
                second = getLabels().getSideC();
                third = getLabels().getHeight();
                break;
            }
            case 3: {
                labelA = getLabels().getSideLabel();
                second = getLabels().getSideB();
                third = getLabels().getAngleC();
                break;
            }
            case 4: {
                labelA = getLabels().getSideLabel();
                second = getLabels().getHeight();
                third = getLabels().getAngleC();
                break;
            }
            case 5: {
                labelA = getLabels().getSideLabel();
                second = getLabels().getHeight();
                third = getLabels().getAngleB();
                break;
            }
            case 6: {
                labelA = getLabels().getAngleB();
                second = getLabels().getAngleC();
                third = getLabels().getSideLabel();
                break;
            }
            case 7: {
                labelA = getLabels().getAngleB();
                second = getLabels().getAngleC();
                third = getLabels().getHeight();
                break;
            }
            case 8: {
                labelA = getLabels().getArea();
                second = getLabels().getSideLabel();
                third = getLabels().getSideB();
                break;
            }
            case 9: {
                labelA = getLabels().getArea();
                second = getLabels().getSideLabel();
                third = getLabels().getAngleC();
                break;
            }
            case 10: {
                labelA = getLabels().getArea();
                second = getLabels().getSideB();
                third = getLabels().getHeight();
                break;
            }
            default: {
                return;
            }
        }
        this.setSideLabels(labelA, second, third);
    }

    /**
     * Clicks only update TriangleState; nothing is recalculated until calculate runs.
     */
    public final void bindTypeButtons() {
        getViewTriangle().getRadioB().setOnClickListener(LeftAngleClickListener.INSTANCE);
        getViewTriangle().getRadioC().setOnClickListener(CenterAngleClickListener.INSTANCE);
        getViewTriangle().getRadioA().setOnClickListener(RightAngleClickListener.INSTANCE);
    }

    /**
     * After this, hasInput reports false until all three fields are filled again.
     */
    public final void clearInputs() {
        getInputViews().getFirstInput().setText(null);
        getInputViews().getSecondInput().setText(null);
        getInputViews().getThirdInput().setText(null);
    }

    /**
     * Clears lv first, so repeated calls replace the rows instead of appending to them.
     */
    public final void showInputs(LinearLayout lv) {
        lv.removeAllViews();
        getResultDisplay().addLabeledRow(lv, getInputViews().getLabelOne(), getInputViews().getFirstInput());
        getResultDisplay().addLabeledRow(lv, getInputViews().getLabelTwo(), getInputViews().getSecondInput());
        getResultDisplay().addLabeledRow(lv, getInputViews().getLabelThree(), getInputViews().getThirdInput());
    }

    public final boolean getIgnoreSelection() {
        return this.ignoreSelection;
    }

    public final void setIgnoreSelection(boolean bl) {
        this.ignoreSelection = bl;
    }

    /**
     * Fills the method spinner from the resource array. The listener keeps TriangleState, the
     * inputs, radio C, the radio group and the labels in step with the chosen position.
     */
    public final void setupSpinner(View rgView) {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this.getContext(), R.array.array_scalene_triangle, R.layout.spinner_selected);
        adapter.setDropDownViewResource(R.layout.spinner_drop_down);
        this.getViewTriangle().getTriangleSpinner().setAdapter(adapter);
        this.getViewTriangle().getTriangleSpinner().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Recorded first because updateCenterAngleVisibility reads the method type back
                // from TriangleState.
                TriangleState.INSTANCE.setMethodType(position);
                // A user choice clears the inputs and falls back to type 2 with radio C checked. A
                // choice triggered by loadSaved skips this, so the values it filled in survive.
                if (!ScalenePresenter.this.getIgnoreSelection()) {
                    ScalenePresenter.this.clearInputs();
                    TriangleState.INSTANCE.setTriangleType(2);
                    ScalenePresenter.this.getViewTriangle().getRadioC().setChecked(true);
                }
                ScalenePresenter.this.updateCenterAngleVisibility(rgView);
                ScalenePresenter.this.setLabelsForType(position);
                // Cleared here, so the next selection is treated as a user choice again.
                ScalenePresenter.this.setIgnoreSelection(false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Positions 1, 8 and 10 show the group with radio C relabelled and radio A hidden. Position 2
     * shows radio A as well. The other listed positions hide the group, and INVISIBLE keeps its
     * space in the layout. Any unlisted value changes nothing.
     */
    private final void updateCenterAngleVisibility(View rgView) {
        switch (TriangleState.INSTANCE.getMethodType()) {
            case 0: 
            case 3: 
            case 4: 
            case 5: 
            case 6: 
            case 7: 
            case 9: {
                rgView.setVisibility(View.INVISIBLE);
                break;
            }
            case 1: 
            case 8: 
            case 10: {
                this.showCenterAngle(rgView, R.string.center_angleC, View.INVISIBLE);
                break;
            }
            case 2: {
                this.showCenterAngle(rgView, R.string.center_angle, View.VISIBLE);
                break;
            }
        }
    }

    /**
     * Clears lv before drawing, so if creating or adding the bitmap throws, the container stays
     * empty instead of keeping an old diagram.
     */
    public final void showDiagramIn(LinearLayout lv) {
        lv.removeAllViews();
        try {
            getResultRenderer().addImage(lv, ScaleneBitmap.instance.createBitmap(this.getContext()));
        }
        catch (Exception e) {
            return;
        }
    }

    /**
     * Results are computed whenever all three fields are non-empty. The diagram is drawn only if
     * the checker, reading TriangleState after calculate2, accepts the values.
     */
    @Override
    public void calculate() {
        if (this.hasInput()) {
            this.calculate2();
            if (this.checker.isScaleneTypeValid()) {
                this.showDiagramIn(this.getViewTriangle().getDiagramContainer());
            }
        } else {
            Toast.makeText(this.getContext(), "Your inputs are empty", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void loadSaved(TriangleDatabaseHelper dbHandler, int number) {
        TriangleInfo triangle = dbHandler.loadTriangle(number);
        // Must be set before setSelection so the listener does not clear the inputs filled in
        // below. Selecting the current position fires no listener, so then it stays false.
        this.ignoreSelection = this.getViewTriangle().getTriangleSpinner().getSelectedItemPosition() != triangle.getMethodType();
        this.getViewTriangle().getTriangleSpinner().setSelection(triangle.getMethodType());
        // Set directly too, because no listener call happens when the stored position is already
        // selected.
        TriangleState.INSTANCE.setMethodType(triangle.getMethodType());
        this.getInputViews().getFirstInput().setText(triangle.getValueOne());
        this.getInputViews().getSecondInput().setText(triangle.getValueTwo());
        this.getInputViews().getThirdInput().setText(triangle.getValueThree());
        // TriangleState takes the stored type even when it is outside 1 to 3; in that case
        // checkRadioForType leaves the radios unchanged.
        TriangleState.INSTANCE.setTriangleType(triangle.getTriangleType());
        this.checkRadioForType(triangle.getTriangleType());
    }

    @Override
    public boolean hasInput() {
        boolean filled = false;
        CharSequence first = getInputViews().getFirstInput().getText();
        if (first != null && first.length() != 0) {
            CharSequence second = getInputViews().getSecondInput().getText();
            if (second != null && second.length() != 0) {
                CharSequence third = getInputViews().getThirdInput().getText();
                if (third != null && third.length() != 0) {
                    filled = true;
                }
            }
        }
        return filled;
    }
}
