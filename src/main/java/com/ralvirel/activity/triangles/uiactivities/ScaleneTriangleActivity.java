package com.ralvirel.activity.triangles.uiactivities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.equilateralisoscele.ralvirel.R;
import com.ralvirel.ViewIds;
import com.ralvirel.presenter.ScalenePresenter;
import com.ralvirel.scalene.view.ResultViewBuilder;

/**
 * Scalene screen built on the shared base layout. It shows the optional spinner row, and the
 * presenter shows the radio group of cases for the methods that have several.
 */
public final class ScaleneTriangleActivity extends BaseTriangleActivity {
    private ScalenePresenter presenter;

    /**
     * Sets the heading and loads the scalene example into the shared model. It hides the
     * active-line marker and shows the optional spinner row.
     */
    private void setupTriangleHeader() {
        ((TextView) findCachedViewById(ViewIds.tvNameTypeTriangle)).setText("Scalene triangle");
        getTriangleModel().loadScaleneExample();
        findCachedViewById(ViewIds.lineActive).setVisibility(View.INVISIBLE);
        findCachedViewById(ViewIds.layoutOptionalSpinner).setVisibility(View.VISIBLE);
    }

    private RecyclerView savedList() {
        return (RecyclerView) findCachedViewById(ViewIds.listSavedCalculation);
    }

    @Override
    public void onDecimalsSaved() {
        super.onDecimalsSaved();
        if (presenter != null) {
            presenter.setResultRenderer(new ResultViewBuilder(getApplicationContext()));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before initViews and before any lookup.
        setContentView(R.layout.activity_base_triangle);
        initViews();
        setupTriangleHeader();
        presenter = new ScalenePresenter(this);
        // The spinner gets the radio group it shows or hides, and the radios their case types.
        presenter.setupSpinner(findCachedViewById(ViewIds.rgAngles));
        presenter.bindTypeButtons();
        presenter.showInputs((LinearLayout) findCachedViewById(ViewIds.llInputsContainer));
        presenter.showDiagramIn((LinearLayout) findCachedViewById(ViewIds.layoutCanvas));

        findCachedViewById(ViewIds.btnOption).setOnClickListener(view -> presenter.showOptionsMenu((ImageButton) view));
        findCachedViewById(ViewIds.btnBack).setOnClickListener(view -> onBackPressed());
        findCachedViewById(ViewIds.btnClear).setOnClickListener(view -> presenter.clearInputs());
        findCachedViewById(ViewIds.btnSave).setOnClickListener(view -> presenter.addSaving(savedList()));
        findCachedViewById(ViewIds.btnDelete).setOnClickListener(view -> presenter.deleteSaved(savedList()));
        findCachedViewById(ViewIds.btnCalculate).setOnClickListener(view -> {
            presenter.calculate();
            hideKeyboard(view);
        });
        // Saved calculations are loaded last, after every handler is attached.
        presenter.loadSavings(savedList());
    }
}
