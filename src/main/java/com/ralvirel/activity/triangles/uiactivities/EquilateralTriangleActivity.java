/*
 * Runs the equilateral screen on the shared activity_base_triangle layout with
 * BaseTriangleActivity's setup. onCreate sets the title and loads the equilateral example into the
 * triangle model, then creates the presenter. It wires each button to that presenter and has it
 * build the spinner, the input fields and the diagram. Last, it fills the saved-calculation
 * RecyclerView. Options, save, delete and load go through the presenter as a
 * SavedTrianglesPresenter. onDecimalsSaved gives the presenter a new ResultViewBuilder.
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
import com.ralvirel.presenter.SavedTrianglesPresenter;
import com.ralvirel.presenter.EquilateralPresenter;
import com.ralvirel.scalene.view.ResultViewBuilder;

import java.util.HashMap;

public final class EquilateralTriangleActivity extends BaseTriangleActivity {
    private EquilateralPresenter presenter;
    /**
     * Because findCachedViewById is overridden, every call to it on this object, including any
     * made from BaseTriangleActivity, uses this map rather than a parent cache.
     */
    private HashMap viewCache2;

    private final void setupTriangleHeader() {
        // The title is set in code because the layout is shared by the equilateral, isosceles and
        // isosceles right screens.
        TextView textView = (TextView) findCachedViewById(ViewIds.tvNameTypeTriangle);
        textView.setText("Equilateral triangle");
        // Fills the model from getTriangleModel with the equilateral example before the presenter
        // is created.
        getTriangleModel().loadEquilateralExample();
        TextView textView2 = (TextView) findCachedViewById(ViewIds.lineActive);
        // INVISIBLE hides the line and the optional spinner layout but keeps their space, so the
        // shared layout does not shift.
        textView2.setVisibility(View.INVISIBLE);
        RelativeLayout relativeLayout = (RelativeLayout) findCachedViewById(ViewIds.layoutOptionalSpinner);
        relativeLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public View findCachedViewById(int i) {
        // Created on first lookup; an id that resolves to null is looked up again on each later
        // call.
        if (this.viewCache2 == null) {
            this.viewCache2 = new HashMap<>();
        }
        View view = (View) this.viewCache2.get(i);
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache2.put(i, findViewById);
        return findViewById;
    }

    public final EquilateralPresenter getPresenter() {
        // Listeners read the presenter through this getter when clicked, so they see whatever
        // onCreate has assigned by then.
        return this.presenter;
    }

    @Override
    public void onDecimalsSaved() {
        // The base handling runs first, then the presenter gets a fresh renderer.
        super.onDecimalsSaved();
        // EquilateralPresenter is assignable to SavedTrianglesPresenter, so options, saving,
        // deleting and loading go through that type.
        SavedTrianglesPresenter savedTrianglesPresenter = this.presenter;
        if (savedTrianglesPresenter != null) {
            Context applicationContext = getApplicationContext();
            // The builder gets the application context, which outlives this activity.
            savedTrianglesPresenter.setResultRenderer(new ResultViewBuilder(applicationContext));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come before initViews and any lookup, since those need the inflated layout.
        setContentView(R.layout.activity_base_triangle);
        initViews();
        setupTriangleHeader();
        // The presenter is built after the header has loaded the example into the model.
        this.presenter = new EquilateralPresenter(this);

        ((ImageButton) findCachedViewById(ViewIds.btnOption)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SavedTrianglesPresenter savedTrianglesPresenter = EquilateralTriangleActivity.this.getPresenter();
                if (savedTrianglesPresenter != null) {
                    ImageButton imageButton = (ImageButton) EquilateralTriangleActivity.this.findCachedViewById(ViewIds.btnOption);
                    // The button is passed to the presenter, which anchors its options menu to
                    // that button.
                    savedTrianglesPresenter.showOptionsMenu(imageButton);
                }
            }
        });

        findCachedViewById(ViewIds.btnRemoveAds).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Remove-ads handling lives in BaseTriangleActivity's onRemoveAds.
                EquilateralTriangleActivity.this.onRemoveAds();
            }
        });


        EquilateralPresenter triangleTypePresenter = this.presenter;
        if (triangleTypePresenter != null) {
            // This screen sets up the spinner before building the inputs and the diagram.
            triangleTypePresenter.setupSpinner();
        }
        EquilateralPresenter triangleTypePresenter2 = this.presenter;
        if (triangleTypePresenter2 != null) {
            LinearLayout linearLayout = (LinearLayout) findCachedViewById(ViewIds.llInputsContainer);
            // The presenter builds its input fields inside this container.
            triangleTypePresenter2.showInputs(linearLayout);
        }
        EquilateralPresenter triangleTypePresenter3 = this.presenter;
        if (triangleTypePresenter3 != null) {
            LinearLayout linearLayout2 = (LinearLayout) findCachedViewById(ViewIds.layoutCanvas);
            // The diagram is drawn into layoutCanvas.
            triangleTypePresenter3.showDiagramIn(linearLayout2);
        }
        ((ImageButton) findCachedViewById(ViewIds.btnBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The on-screen back button behaves like the system back key.
                EquilateralTriangleActivity.this.onBackPressed();
            }
        });
        ((Button) findCachedViewById(ViewIds.btnClear)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EquilateralPresenter triangleTypePresenter = EquilateralTriangleActivity.this.getPresenter();
                if (triangleTypePresenter != null) {
                    // Clearing the fields is left to the presenter.
                    triangleTypePresenter.clearInputs();
                }
            }
        });

        ((Button) findCachedViewById(ViewIds.btnSave)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SavedTrianglesPresenter savedTrianglesPresenter = EquilateralTriangleActivity.this.getPresenter();
                if (savedTrianglesPresenter != null) {
                    RecyclerView recyclerView = (RecyclerView) EquilateralTriangleActivity.this.findCachedViewById(ViewIds.listSavedCalculation);
                    // The RecyclerView is passed so the presenter can add the new entry to the
                    // visible list.
                    savedTrianglesPresenter.addSaving(recyclerView);
                }
            }
        });

        ((Button) findCachedViewById(ViewIds.btnCalculate)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EquilateralPresenter triangleTypePresenter = EquilateralTriangleActivity.this.getPresenter();
                if (triangleTypePresenter != null) {
                    triangleTypePresenter.calculate();
                }
                Button button = (Button) EquilateralTriangleActivity.this.findCachedViewById(ViewIds.btnCalculate);
                // The keyboard is hidden even when no presenter exists, so the soft keyboard
                // always closes after a calculate tap.
                EquilateralTriangleActivity.this.hideKeyboard(button);
            }
        });

        ((Button) findCachedViewById(ViewIds.btnDelete)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SavedTrianglesPresenter savedTrianglesPresenter = EquilateralTriangleActivity.this.getPresenter();
                if (savedTrianglesPresenter != null) {
                    RecyclerView recyclerView = (RecyclerView) EquilateralTriangleActivity.this.findCachedViewById(ViewIds.listSavedCalculation);
                    // Deletion goes through the same RecyclerView that addSaving and loadSavings
                    // use.
                    savedTrianglesPresenter.deleteSaved(recyclerView);
                }
            }
        });

        SavedTrianglesPresenter savedTrianglesPresenter7 = this.presenter;
        if (savedTrianglesPresenter7 != null) {
            RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.listSavedCalculation);
            // Saved entries load last, after every listener is attached.
            savedTrianglesPresenter7.loadSavings(recyclerView);
        }
    }

}
