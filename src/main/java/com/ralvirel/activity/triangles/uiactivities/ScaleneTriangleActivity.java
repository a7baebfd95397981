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
import com.ralvirel.presenter.ScaleneScreen;
import com.ralvirel.presenter.SavedTrianglesPresenter;
import com.ralvirel.scalene.view.ResultViewBuilder;

import java.util.HashMap;

/**
 * Scalene screen built on the shared base layout. It shows the optional spinner row, and the
 * presenter shows the radio group of cases for the methods that have several.
 */
public final class ScaleneTriangleActivity extends BaseTriangleActivity {
    private ScaleneScreen presenter;
    private HashMap viewCache6;

    /**
     * Sets the heading and selects the scalene example on the shared model. It hides the
     * active-line marker but makes the optional spinner row visible.
     */
    private final void setupTriangleHeader() {
        TextView textView = (TextView) findCachedViewById(ViewIds.tvNameTypeTriangle);
        textView.setText("Scalene triangle");
        getTriangleModel().loadScaleneExample();
        TextView textView2 = (TextView) findCachedViewById(ViewIds.lineActive);
        textView2.setVisibility(View.INVISIBLE);
        RelativeLayout relativeLayout = (RelativeLayout) findCachedViewById(ViewIds.layoutOptionalSpinner);
        relativeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public View findCachedViewById(int i) {
        if (this.viewCache6 == null) {
            this.viewCache6 = new HashMap<>();
        }
        View view = (View) this.viewCache6.get(i);
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache6.put(i, findViewById);
        return findViewById;
    }

    public final ScaleneScreen getPresenter() {
        return this.presenter;
    }

    @Override
    public void onDecimalsSaved() {
        super.onDecimalsSaved();
        // ScaleneScreen is assignable to SavedTrianglesPresenter, which handles options,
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
        this.presenter = new ScaleneScreen(this);

        ((ImageButton) findCachedViewById(ViewIds.btnOption)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SavedTrianglesPresenter savedTrianglesPresenter = ScaleneTriangleActivity.this.getPresenter();
                if (savedTrianglesPresenter != null) {
                    ImageButton imageButton = (ImageButton) ScaleneTriangleActivity.this.findCachedViewById(ViewIds.btnOption);
                    savedTrianglesPresenter.showOptionsMenu(imageButton);
                }
            }
        });

        // The spinner gets the radio group it shows or hides, the radios get their case types, then
        // the three inputs and the sample drawing are shown.
        ScaleneScreen scaleneScreen = this.presenter;
        if (scaleneScreen != null) {
            scaleneScreen.setupSpinner(findCachedViewById(ViewIds.rgAngles));
            scaleneScreen.bindTypeButtons();
            scaleneScreen.showInputs((LinearLayout) findCachedViewById(ViewIds.llInputsContainer));
            scaleneScreen.showSamples((LinearLayout) findCachedViewById(ViewIds.layoutCanvas));
        }
        ((ImageButton) findCachedViewById(ViewIds.btnBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ScaleneTriangleActivity.this.onBackPressed();
            }
        });
        ((Button) findCachedViewById(ViewIds.btnClear)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ScaleneScreen scaleneScreen = ScaleneTriangleActivity.this.getPresenter();
                if (scaleneScreen != null) {
                    scaleneScreen.clearInputs();
                }
            }
        });

        ((Button) findCachedViewById(ViewIds.btnSave)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SavedTrianglesPresenter savedTrianglesPresenter = ScaleneTriangleActivity.this.getPresenter();
                if (savedTrianglesPresenter != null) {
                    RecyclerView recyclerView = (RecyclerView) ScaleneTriangleActivity.this.findCachedViewById(ViewIds.listSavedCalculation);
                    savedTrianglesPresenter.addSaving(recyclerView);
                }
            }
        });

        ((Button) findCachedViewById(ViewIds.btnCalculate)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ScaleneScreen scaleneScreen = ScaleneTriangleActivity.this.getPresenter();
                if (scaleneScreen != null) {
                    scaleneScreen.calculate();
                }
                // The keyboard is hidden even when no presenter exists to calculate.
                Button button = (Button) ScaleneTriangleActivity.this.findCachedViewById(ViewIds.btnCalculate);
                ScaleneTriangleActivity.this.hideKeyboard(button);
            }
        });

        ((Button) findCachedViewById(ViewIds.btnDelete)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SavedTrianglesPresenter savedTrianglesPresenter = ScaleneTriangleActivity.this.getPresenter();
                if (savedTrianglesPresenter != null) {
                    RecyclerView recyclerView = (RecyclerView) ScaleneTriangleActivity.this.findCachedViewById(ViewIds.listSavedCalculation);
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
