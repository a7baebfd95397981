/*
 * Runs the isosceles screen on the shared activity_base_triangle layout with
 * BaseTriangleActivity's setup. Unlike the other two triangle screens, it shows the optional
 * spinner layout, and it has the presenter build the inputs before the spinner. onCreate loads the
 * isosceles example into the triangle model, creates an IsoscelesPresenter, wires the buttons to
 * it and fills the saved-calculation RecyclerView last. Saved-entry calls go through the presenter
 * as a SavedTrianglesPresenter, and onDecimalsSaved gives it a new ResultViewBuilder.
 */
package com.ralvirel.activity.triangles.uiactivities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.equilateralisoscele.ralvirel.R;
import com.ralvirel.ViewIds;
import com.ralvirel.presenter.IsoscelesPresenter;
import com.ralvirel.presenter.SavedTrianglesPresenter;
import com.ralvirel.scalene.view.ResultViewBuilder;

import java.util.HashMap;

public final class IsoscelesTriangleActivity extends BaseTriangleActivity {
    private IsoscelesPresenter presenter;
    /**
     * Because this map backs the overriding findCachedViewById, any caller on this activity shares
     * it.
     */
    private HashMap viewCache4;

    private final void setupTriangleHeader() {
        TextView textView = (TextView) findCachedViewById(ViewIds.tvNameTypeTriangle);
        textView.setText("Isosceles triangle");
        // The model holds the isosceles example before the presenter is created.
        getTriangleModel().loadIsoscelesExample();
        TextView textView2 = (TextView) findCachedViewById(ViewIds.lineActive);
        textView2.setVisibility(View.INVISIBLE);
        RelativeLayout relativeLayout = (RelativeLayout) findCachedViewById(ViewIds.layoutOptionalSpinner);
        // Only this screen makes the optional spinner area VISIBLE; the line above is still hidden
        // with INVISIBLE, keeping its space.
        relativeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public View findCachedViewById(int i) {
        // Created on first use; ids that resolve to null are searched again each time.
        if (this.viewCache4 == null) {
            this.viewCache4 = new HashMap<>();
        }
        View view = (View) this.viewCache4.get(i);
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache4.put(i, findViewById);
        return findViewById;
    }

    public final IsoscelesPresenter getPresenter() {
        // Read by the listeners at click time; null before onCreate sets it.
        return this.presenter;
    }

    @Override
    public void onDecimalsSaved() {
        // The base handling runs first, then the presenter gets a new renderer.
        super.onDecimalsSaved();
        SavedTrianglesPresenter savedTrianglesPresenter = this.presenter;
        if (savedTrianglesPresenter != null) {
            Context applicationContext = getApplicationContext();
            // Passes the application context, which outlives this activity.
            savedTrianglesPresenter.setResultRenderer(new ResultViewBuilder(applicationContext));
        }
    }


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before initViews looks up any view.
        setContentView(R.layout.activity_base_triangle);
        initViews();
        setupTriangleHeader();
        // Created after the header, so the isosceles example is already in the model.
        this.presenter = new IsoscelesPresenter(this);

        ((ImageButton) findCachedViewById(ViewIds.btnOption)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SavedTrianglesPresenter savedTrianglesPresenter = IsoscelesTriangleActivity.this.getPresenter();
                if (savedTrianglesPresenter != null) {
                    ImageButton imageButton = (ImageButton) IsoscelesTriangleActivity.this.findCachedViewById(ViewIds.btnOption);
                    // The menu pops up anchored to the option button.
                    savedTrianglesPresenter.showOptionsMenu(imageButton);
                }
            }
        });

        findCachedViewById(ViewIds.btnRemoveAds).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Delegates to BaseTriangleActivity's onRemoveAds.
                IsoscelesTriangleActivity.this.onRemoveAds();
            }
        });


        IsoscelesPresenter isoscelesPresenter = this.presenter;
        if (isoscelesPresenter != null) {
            LinearLayout linearLayout = (LinearLayout) findCachedViewById(ViewIds.llInputsContainer);
            // Here the inputs are built before setupSpinner, the reverse of the other two triangle
            // screens.
            isoscelesPresenter.showInputs(linearLayout);
        }
        IsoscelesPresenter isoscelesPresenter2 = this.presenter;
        if (isoscelesPresenter2 != null) {
            // The spinner fills the optional area that setupTriangleHeader made visible.
            isoscelesPresenter2.setupSpinner();
        }
        IsoscelesPresenter isoscelesPresenter3 = this.presenter;
        if (isoscelesPresenter3 != null) {
            LinearLayout linearLayout2 = (LinearLayout) findCachedViewById(ViewIds.layoutCanvas);
            // The diagram goes into layoutCanvas.
            isoscelesPresenter3.showDiagramIn(linearLayout2);
        }
        ((ImageButton) findCachedViewById(ViewIds.btnBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Behaves like the system back key.
                IsoscelesTriangleActivity.this.onBackPressed();
            }
        });
        ((Button) findCachedViewById(ViewIds.btnClear)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                IsoscelesPresenter isoscelesPresenter = IsoscelesTriangleActivity.this.getPresenter();
                if (isoscelesPresenter != null) {
                    // Clearing goes through clearInputFields on this presenter.
                    isoscelesPresenter.clearInputFields();
                }
            }
        });

        ((Button) findCachedViewById(ViewIds.btnSave)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SavedTrianglesPresenter savedTrianglesPresenter = IsoscelesTriangleActivity.this.getPresenter();
                if (savedTrianglesPresenter != null) {
                    RecyclerView recyclerView = (RecyclerView) IsoscelesTriangleActivity.this.findCachedViewById(ViewIds.listSavedCalculation);
                    // Adds the saving to the shown RecyclerView.
                    savedTrianglesPresenter.addSaving(recyclerView);
                }
            }
        });

        ((Button) findCachedViewById(ViewIds.btnCalculate)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                IsoscelesPresenter isoscelesPresenter = IsoscelesTriangleActivity.this.getPresenter();
                if (isoscelesPresenter != null) {
                    isoscelesPresenter.calculate();
                }
                Button button = (Button) IsoscelesTriangleActivity.this.findCachedViewById(ViewIds.btnCalculate);
                // The keyboard is hidden whether or not a presenter exists.
                IsoscelesTriangleActivity.this.hideKeyboard(button);
            }
        });

        ((Button) findCachedViewById(ViewIds.btnDelete)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SavedTrianglesPresenter savedTrianglesPresenter = IsoscelesTriangleActivity.this.getPresenter();
                if (savedTrianglesPresenter != null) {
                    RecyclerView recyclerView = (RecyclerView) IsoscelesTriangleActivity.this.findCachedViewById(ViewIds.listSavedCalculation);
                    // Removes saved entries through the same list view.
                    savedTrianglesPresenter.deleteSaved(recyclerView);
                }
            }
        });

        SavedTrianglesPresenter savedTrianglesPresenter7 = this.presenter;
        if (savedTrianglesPresenter7 != null) {
            RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.listSavedCalculation);
            // Loads the saved entries once every listener is in place.
            savedTrianglesPresenter7.loadSavings(recyclerView);
        }
    }

}
