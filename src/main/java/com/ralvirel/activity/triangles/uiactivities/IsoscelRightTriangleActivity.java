/*
 * Runs the isosceles right screen on the shared activity_base_triangle layout with
 * BaseTriangleActivity's setup. onCreate sets the title and loads the isosceles-right example into
 * the triangle model before creating an IsoscelesRightPresenter. It wires the option, remove-ads,
 * back, clear, save, calculate and delete buttons to that presenter or to base methods. It then
 * has the presenter build the spinner, the inputs and the diagram, and last fills the
 * saved-calculation RecyclerView. Option, save, delete and load calls use the presenter as a
 * SavedTrianglesPresenter. onDecimalsSaved gives it a new ResultViewBuilder.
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
import com.ralvirel.presenter.IsoscelesRightPresenter;
import com.ralvirel.presenter.SavedTrianglesPresenter;
import com.ralvirel.scalene.view.ResultViewBuilder;

import java.util.HashMap;

public final class IsoscelRightTriangleActivity extends BaseTriangleActivity {
    private IsoscelesRightPresenter presenter;
    /**
     * Since this override replaces findCachedViewById, all lookups through that method on this
     * activity go to this map.
     */
    private HashMap viewCache3;

    private final void setupTriangleHeader() {
        TextView textView = (TextView) findCachedViewById(ViewIds.tvNameTypeTriangle);
        // The shared layout has no fixed title, so each screen sets its own name here.
        textView.setText("Isosceles Right triangle");
        // Loads the isosceles-right example into the base model before the presenter exists.
        getTriangleModel().loadIsoscelesRightExample();
        TextView textView2 = (TextView) findCachedViewById(ViewIds.lineActive);
        // INVISIBLE keeps the space of the hidden line and spinner layout, unlike GONE, so the
        // positions in the shared layout stay fixed.
        textView2.setVisibility(View.INVISIBLE);
        RelativeLayout relativeLayout = (RelativeLayout) findCachedViewById(ViewIds.layoutOptionalSpinner);
        relativeLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public View findCachedViewById(int i) {
        // Built lazily; a null lookup result is stored but still counts as a miss next time.
        if (this.viewCache3 == null) {
            this.viewCache3 = new HashMap<>();
        }
        View view = (View) this.viewCache3.get(i);
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache3.put(i, findViewById);
        return findViewById;
    }

    public final IsoscelesRightPresenter getPresenter() {
        // Null until onCreate assigns the presenter; every click listener checks for that.
        return this.presenter;
    }

    @Override
    public void onDecimalsSaved() {
        // The base handling runs first, then the presenter gets a new renderer.
        super.onDecimalsSaved();
        SavedTrianglesPresenter savedTrianglesPresenter = this.presenter;
        if (savedTrianglesPresenter != null) {
            Context applicationContext = getApplicationContext();
            // The application context passed here is not tied to this activity's lifetime.
            savedTrianglesPresenter.setResultRenderer(new ResultViewBuilder(applicationContext));
        }
    }


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflates the layout before initViews and any view lookup.
        setContentView(R.layout.activity_base_triangle);
        initViews();
        setupTriangleHeader();
        // Constructed after the model holds the isosceles-right example.
        this.presenter = new IsoscelesRightPresenter(this);

        ((ImageButton) findCachedViewById(ViewIds.btnOption)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SavedTrianglesPresenter savedTrianglesPresenter = IsoscelRightTriangleActivity.this.getPresenter();
                if (savedTrianglesPresenter != null) {
                    ImageButton imageButton = (ImageButton) IsoscelRightTriangleActivity.this.findCachedViewById(ViewIds.btnOption);
                    // The options menu is anchored to the button that opened it.
                    savedTrianglesPresenter.showOptionsMenu(imageButton);
                }
            }
        });

        findCachedViewById(ViewIds.btnRemoveAds).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The remove-ads flow is handled by BaseTriangleActivity's onRemoveAds.
                IsoscelRightTriangleActivity.this.onRemoveAds();
            }
        });


        IsoscelesRightPresenter isoscelesRightPresenter = this.presenter;
        if (isoscelesRightPresenter != null) {
            // The spinner is set up first here, before the inputs and the diagram.
            isoscelesRightPresenter.setupSpinner();
        }

        IsoscelesRightPresenter isoscelesRightPresenter2 = this.presenter;
        if (isoscelesRightPresenter2 != null) {
            LinearLayout linearLayout = (LinearLayout) findCachedViewById(ViewIds.llInputsContainer);
            // The input fields are placed in llInputsContainer.
            isoscelesRightPresenter2.showInputs(linearLayout);
        }
        IsoscelesRightPresenter isoscelesRightPresenter3 = this.presenter;
        if (isoscelesRightPresenter3 != null) {
            LinearLayout linearLayout2 = (LinearLayout) findCachedViewById(ViewIds.layoutCanvas);
            // The diagram is drawn into layoutCanvas after the inputs exist.
            isoscelesRightPresenter3.showDiagramIn(linearLayout2);
        }
        ((ImageButton) findCachedViewById(ViewIds.btnBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The toolbar back button takes the same path as the system back key.
                IsoscelRightTriangleActivity.this.onBackPressed();
            }
        });
        ((Button) findCachedViewById(ViewIds.btnClear)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                IsoscelesRightPresenter isoscelesRightPresenter = IsoscelRightTriangleActivity.this.getPresenter();
                if (isoscelesRightPresenter != null) {
                    // Clearing uses clearInputFields, which this presenter type exposes.
                    isoscelesRightPresenter.clearInputFields();
                }
            }
        });

        ((Button) findCachedViewById(ViewIds.btnSave)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SavedTrianglesPresenter savedTrianglesPresenter = IsoscelRightTriangleActivity.this.getPresenter();
                if (savedTrianglesPresenter != null) {
                    RecyclerView recyclerView = (RecyclerView) IsoscelRightTriangleActivity.this.findCachedViewById(ViewIds.listSavedCalculation);
                    // The list view is passed so the new entry shows up at once.
                    savedTrianglesPresenter.addSaving(recyclerView);
                }
            }
        });

        ((Button) findCachedViewById(ViewIds.btnCalculate)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                IsoscelesRightPresenter isoscelesRightPresenter = IsoscelRightTriangleActivity.this.getPresenter();
                if (isoscelesRightPresenter != null) {
                    isoscelesRightPresenter.calculate();
                }
                Button button = (Button) IsoscelRightTriangleActivity.this.findCachedViewById(ViewIds.btnCalculate);
                // The keyboard closes after every calculate tap, even when the presenter is null.
                IsoscelRightTriangleActivity.this.hideKeyboard(button);
            }
        });

        ((Button) findCachedViewById(ViewIds.btnDelete)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SavedTrianglesPresenter savedTrianglesPresenter = IsoscelRightTriangleActivity.this.getPresenter();
                if (savedTrianglesPresenter != null) {
                    RecyclerView recyclerView = (RecyclerView) IsoscelRightTriangleActivity.this.findCachedViewById(ViewIds.listSavedCalculation);
                    // Deletes through the same RecyclerView that the load and save calls use.
                    savedTrianglesPresenter.deleteSaved(recyclerView);
                }
            }
        });

        SavedTrianglesPresenter savedTrianglesPresenter7 = this.presenter;
        if (savedTrianglesPresenter7 != null) {
            RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.listSavedCalculation);
            // Fills the saved list once, at the end of onCreate.
            savedTrianglesPresenter7.loadSavings(recyclerView);
        }
    }

}
