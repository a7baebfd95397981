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
import com.ralvirel.presenter.RightPresenter;
import com.ralvirel.presenter.SavedTrianglesPresenter;
import com.ralvirel.scalene.view.ResultViewBuilder;

import java.util.HashMap;

/**
 * Right triangle screen built on the shared base layout. Like the isosceles screen, it shows the
 * optional spinner row.
 */
public final class RightTriangleActivity extends BaseTriangleActivity {
    private RightPresenter presenter;
    private HashMap viewCache5;

    /**
     * Sets the heading and selects the right triangle example on the shared model. It hides the
     * active-line marker but makes the optional spinner row visible.
     */
    private final void setupTriangleHeader() {
        TextView textView = (TextView) findCachedViewById(ViewIds.tvNameTypeTriangle);
        textView.setText("Right triangle");
        getTriangleModel().loadRightExample();
        TextView textView2 = (TextView) findCachedViewById(ViewIds.lineActive);
        textView2.setVisibility(View.INVISIBLE);
        RelativeLayout relativeLayout = (RelativeLayout) findCachedViewById(ViewIds.layoutOptionalSpinner);
        relativeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public View findCachedViewById(int i) {
        if (this.viewCache5 == null) {
            this.viewCache5 = new HashMap<>();
        }
        View view = (View) this.viewCache5.get(i);
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache5.put(i, findViewById);
        return findViewById;
    }

    public final RightPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public void onDecimalsSaved() {
        super.onDecimalsSaved();
        // RightPresenter is assignable to SavedTrianglesPresenter, which handles options,
        // saving, deleting and loading.
        SavedTrianglesPresenter savedTrianglesPresenter = this.presenter;
        if (savedTrianglesPresenter != null) {
            Context applicationContext = getApplicationContext();
            savedTrianglesPresenter.setResultRenderer(new ResultViewBuilder(applicationContext));
        }
    }


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before initViews and any cached lookup, because lookups made
        // earlier find no views.
        setContentView(R.layout.activity_base_triangle);
        initViews();
        setupTriangleHeader();
        // Every handler and setup step below reads this presenter, so it is created first.
        this.presenter = new RightPresenter(this);

        ((ImageButton) findCachedViewById(ViewIds.btnOption)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SavedTrianglesPresenter savedTrianglesPresenter = RightTriangleActivity.this.getPresenter();
                if (savedTrianglesPresenter != null) {
                    ImageButton imageButton = (ImageButton) RightTriangleActivity.this.findCachedViewById(ViewIds.btnOption);
                    savedTrianglesPresenter.showOptionsMenu(imageButton);
                }
            }
        });

        // Here the inputs container is filled before the spinner is set up, and the canvas comes
        // last.
        RightPresenter rightPresenter = this.presenter;
        if (rightPresenter != null) {
            LinearLayout linearLayout = (LinearLayout) findCachedViewById(ViewIds.llInputsContainer);
            rightPresenter.showResultsIn(linearLayout);
        }
        RightPresenter rightPresenter2 = this.presenter;
        if (rightPresenter2 != null) {
            rightPresenter2.setupSpinner();
        }
        RightPresenter rightPresenter3 = this.presenter;
        if (rightPresenter3 != null) {
            LinearLayout linearLayout2 = (LinearLayout) findCachedViewById(ViewIds.layoutCanvas);
            rightPresenter3.showDiagramIn(linearLayout2);
        }
        ((ImageButton) findCachedViewById(ViewIds.btnBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                RightTriangleActivity.this.onBackPressed();
            }
        });
        ((Button) findCachedViewById(ViewIds.btnClear)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                RightPresenter rightPresenter = RightTriangleActivity.this.getPresenter();
                if (rightPresenter != null) {
                    rightPresenter.clearInputFields();
                }
            }
        });

        ((Button) findCachedViewById(ViewIds.btnSave)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SavedTrianglesPresenter savedTrianglesPresenter = RightTriangleActivity.this.getPresenter();
                if (savedTrianglesPresenter != null) {
                    RecyclerView recyclerView = (RecyclerView) RightTriangleActivity.this.findCachedViewById(ViewIds.listSavedCalculation);
                    savedTrianglesPresenter.addSaving(recyclerView);
                }
            }
        });

        ((Button) findCachedViewById(ViewIds.btnCalculate)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                RightPresenter rightPresenter = RightTriangleActivity.this.getPresenter();
                if (rightPresenter != null) {
                    rightPresenter.calculate();
                }
                // The keyboard is hidden even when no presenter exists to calculate.
                Button button = (Button) RightTriangleActivity.this.findCachedViewById(ViewIds.btnCalculate);
                RightTriangleActivity.this.hideKeyboard(button);
            }
        });

        ((Button) findCachedViewById(ViewIds.btnDelete)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SavedTrianglesPresenter savedTrianglesPresenter = RightTriangleActivity.this.getPresenter();
                if (savedTrianglesPresenter != null) {
                    RecyclerView recyclerView = (RecyclerView) RightTriangleActivity.this.findCachedViewById(ViewIds.listSavedCalculation);
                    savedTrianglesPresenter.deleteSaved(recyclerView);
                }
            }
        });

        // Saved calculations are loaded last, after every handler is attached.
        SavedTrianglesPresenter savedTrianglesPresenter7 = this.presenter;
        if (savedTrianglesPresenter7 != null) {
            RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.listSavedCalculation);
            savedTrianglesPresenter7.loadSavings(recyclerView);
        }
    }

}
