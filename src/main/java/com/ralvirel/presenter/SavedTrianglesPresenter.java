/*
 * Base presenter for triangle screens: it holds the shared view helpers, the latest result, and a
 * database of saved inputs shown as a horizontal list. loadSavings loads all stored ids into
 * savedIndices and binds an adapter whose clicks reach showSaved. showSaved maps the list index to
 * an id, lets the subclass restore inputs via loadSaved, recalculates and moves the active line.
 * addSaving and deleteSaved change the database and then reload the list, and the line's
 * visibility marks whether a saving is selected. Subclasses must call setDatabase before these and
 * setResult before getResult.
 */
package com.ralvirel.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.equilateralisoscele.ralvirel.R;
import com.ralvirel.history.SavedCalculationAdapter;
import com.ralvirel.geometry.TriangleState;
import com.ralvirel.scalene.view.InputViews;
import com.ralvirel.scalene.view.ResultViewBuilder;
import com.ralvirel.scalene.view.RowLayoutBuilder;
import com.ralvirel.view.TriangleView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public abstract class SavedTrianglesPresenter implements CoroutineScope {

    private final TriangleView viewTriangle;
    private final Context context;

    /**
     * Set by the subclass through setDatabase; loadSavings, addSaving and showSaved fail a null
     * check when it is missing.
     */
    private com.ralvirel.storage.TriangleDatabaseHelper database;
    /**
     * Parent job for this coroutine scope, created with no parent of its own.
     */
    private Job job;

    private final com.ralvirel.animations.AnimationResults resultAnimator;
    private final RowLayoutBuilder resultDisplay;
    private final InputViews inputViews;
    private ResultViewBuilder resultRenderer;
    /**
     * Stored ids in the order the list shows them, replaced on each loadSavings; list index i maps
     * to savedIndices.get(i), and the size of this list drives the ten-saving cap.
     */
    private ArrayList<Integer> savedIndices;
    /**
     * Database id of the saving last opened through showSaved; deleteSaved removes this id.
     */
    private int selectedPosition;

    /**
     * Latest calculation result, written through setResult and read through getResult.
     */
    public com.ralvirel.model.LabeledValues triangleResult;
    private final com.ralvirel.model.LabelStrings labels;

    public SavedTrianglesPresenter(TriangleView triangleView) {
        this.viewTriangle = triangleView;
        this.context = viewTriangle.getContext();
        this.job = JobKt.Job(null);
        this.resultAnimator = new com.ralvirel.animations.AnimationResults(context);
        this.resultDisplay = new RowLayoutBuilder(context);
        this.resultRenderer = new ResultViewBuilder(context);
        this.inputViews = new InputViews(context);
        this.labels = new com.ralvirel.model.LabelStrings(context);
        this.savedIndices = new ArrayList<>();
    }


    /**
     * Opens the saving at list index indexSelected. The line is made visible first, which
     * deleteSaved treats as the sign that a saving is selected. The id is then looked up, restored
     * by the subclass and recalculated before the line moves to namePosition. loadSaved must run
     * before calculate so that the calculation sees the restored inputs.
     */
    private final void showSaved(int indexSelected, int namePosition) {
        viewTriangle.getActiveLine().setVisibility(View.VISIBLE);
        selectedPosition = savedIndices.get(indexSelected);
        com.ralvirel.storage.TriangleDatabaseHelper dbHandler = database;
        Intrinsics.checkNotNull(dbHandler);
        loadSaved(dbHandler, selectedPosition);
        calculate();
        moveLineTo(namePosition);
    }

    /**
     * Tries the store app's market URI first; if starting it throws, as when no app handles that
     * scheme, it opens the web page for the same id instead. FLAG_ACTIVITY_NEW_TASK lets
     * startActivity run from a context that is not an Activity.
     */
    private final void openStorePage(){
        try {
            Intent i = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.equilateralisoscele.ralvirel"));
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }catch (Exception e){
            Intent i = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.equilateralisoscele.ralvirel"));
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }
    }

    /**
     * method to save the current inputs under the given number
     */
    private final void saveCurrent(com.ralvirel.storage.TriangleDatabaseHelper dbHandler, int savedValue) {
        TriangleState state = TriangleState.INSTANCE;
        // The row is built from the shared method and triangle types plus the text of all three
        // inputs, but it is written only when the subclass's hasInput accepts the inputs.
        com.ralvirel.model2.TriangleInfo triangleRow = new com.ralvirel.model2.TriangleInfo(state.getMethodType(), state.getTriangleType() , inputViews.getFirstInput().getText().toString(),
                inputViews.getSecondInput().getText().toString(), inputViews.getThirdInput().getText().toString(), 0, 32, null);
        if (hasInput()) {
            dbHandler.saveTriangle(triangleRow);
            // savedValue only appears in this message; addSaving passes the current count plus
            // one, so with three savings it reads 4.
            Toast.makeText(context, "Successfully saved with number " +savedValue, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "Your inputs are empty", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Keeps the active line under the selected item while the list scrolls.
     */
    private final void addScrollListener(RecyclerView rv) {
        // Each reload of the list calls this again, so the previous listener is dropped first.
        rv.clearOnScrollListeners();
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                super.onScrolled(recyclerView, dx, dy);
                // Adapter position of the first attached child; subtracting it from the selected
                // index in the shared state gives that item's child index. For example, selected 5
                // with first visible 3 reads child 2, whose x then positions the line.
                int firstVisible = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0));
                View child = recyclerView.getChildAt(TriangleState.INSTANCE.getSelectedIndex() - firstVisible);
                Float xValue = child != null ? child.getX() : null;

                // a missing child (null x) is ignored
                try {
                    Intrinsics.checkNotNull(xValue);
                    moveLineTo((int) xValue.floatValue());
                }catch (Exception e){
                }
            }
        });
    }

    /**
     * moves the active line to the given x position
     */
    public final void moveLineTo(int positionStart) {
        // Animates the line's translationX to 21 pixels left of the given x over 600 ms, so x 300
        // ends at 279; the animation starts without an explicit start() call.
        ViewPropertyAnimator animatorLine = viewTriangle.getActiveLine().animate().translationX((float) positionStart - 21);
        Intrinsics.checkNotNullExpressionValue(animatorLine, "viewTriangle.lineActive(\u2026(position.toFloat() - 21)");
        animatorLine.setDuration(600L);
    }

    /**
     * Calculates and shows the result for the current inputs
     */
    public abstract void calculate();

    /**
     * load the saved triangles and display them in the list
     * @param recyclerView the list to fill
     */
    public final void loadSavings(RecyclerView recyclerView) {
        // Builds or rebuilds the saved list; every call creates a new adapter and reattaches the
        // scroll listener.
        Intrinsics.checkNotNullParameter(recyclerView, "view");
        // reload values saved
        ArrayList<Integer> allIds = database != null ? database.getAllIds() : null;
        // Throws when no database was set, because allIds is then null.
        Intrinsics.checkNotNull(allIds);
        savedIndices = allIds;

        // Callback that the adapter invokes with a Dimensions value; its width is used as the list
        // index and its height as the line's x position.
        final class TriangleClickHandler extends Lambda implements Function1 {
            public TriangleClickHandler() {
                super(1);
            }

            public final void selectTriangle(com.ralvirel.model2.Dimensions posTriangle) {
                Intrinsics.checkNotNullParameter(posTriangle, "posTriangle");
                SavedTrianglesPresenter.this.showSaved(posTriangle.getWidth(), posTriangle.getHeight());
            }

            @Override
            public Object invoke(Object object) {
                this.selectTriangle((com.ralvirel.model2.Dimensions)object);
                return Unit.INSTANCE;
            }
        }

        TriangleClickHandler onClick = new TriangleClickHandler();
        SavedCalculationAdapter historyAdapter = new SavedCalculationAdapter(allIds, onClick);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false));
        recyclerView.setAdapter(historyAdapter);
        addScrollListener(recyclerView);
    }
    
    /*
    * load a saved by position selection of the list
    * */
    public abstract void loadSaved(com.ralvirel.storage.TriangleDatabaseHelper dbHandler, int id);

    /**
     * method to delete the selected saving
     */
    public final void deleteSaved(RecyclerView savings) {
        Intrinsics.checkNotNullParameter(savings, "view");
        // Acts only while a saving is selected, which the visible line shows; otherwise nothing is
        // deleted and no message appears.
        if (viewTriangle.getActiveLine().getVisibility() == View.VISIBLE) {
            // Hiding the line first means a second tap does nothing until another saving is
            // opened.
            viewTriangle.getActiveLine().setVisibility(View.INVISIBLE);
            com.ralvirel.storage.TriangleDatabaseHelper dbHandler = database;
            if (dbHandler != null) {
                // Deletes by the id remembered in showSaved, not by the list position.
                dbHandler.deleteCalculation(selectedPosition);
            }
            loadSavings(savings);
            Toast.makeText(context, "Successfully delete your saving", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * return true if the required input has a value
     * this is a validator method to check if the edit text have value
     */
    public abstract boolean hasInput();

    /**
     * method to save the current inputs, up to 10 savings
     */
    public final void addSaving(RecyclerView rv) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        // The cap uses the size from the last loadSavings, so ten listed savings block any further
        // save.
        if (savedIndices.size() >= 10) {
            Toast.makeText(context, "Maximum of 10 savings are allowed", Toast.LENGTH_SHORT).show();
        } else {
            com.ralvirel.storage.TriangleDatabaseHelper dbHandler = database;
            Intrinsics.checkNotNull(dbHandler);
            // The list is reloaded afterwards, even when saveCurrent stored nothing because the
            // inputs were empty.
            saveCurrent(dbHandler,savedIndices.size()+1);
            loadSavings(rv);
        }
    }

    /**
     * Shows the options menu in the popupMenu theme; the remove-ads item is taken out before
     * showing, and every click returns true to mark it handled.
     */
    public final void showOptionsMenu(ImageButton btnOpt) {
        Intrinsics.checkNotNullParameter(btnOpt, "btnOpt");
        Context wrapper = new ContextThemeWrapper(context,
                R.style.popupMenu);

        PopupMenu menu = new PopupMenu(wrapper, btnOpt);
        menu.getMenuInflater().inflate(R.menu.list_triangle, menu.getMenu());
        menu.getMenu().removeItem(R.id.action_remove_ads);
        menu.setOnMenuItemClickListener( new PopupMenu.OnMenuItemClickListener() {
            public final boolean onMenuItemClick(MenuItem menuItem) {
                Intrinsics.checkNotNullExpressionValue(menuItem, "menuItem");
                switch (menuItem.getItemId()) {
                    case R.id.action_decimals:
                        viewTriangle.onDecimals();
                        break;
                    case R.id.action_rate:
                        openStorePage();
                        break;
                    case R.id.action_remove_ads:
                        viewTriangle.onRemoveAds();
                        break;
                }

                return true;
            }
        });
        menu.show();
    }

    /**
     * getter for the coroutine context
     * @return the job combined with the dispatcher
     */
    @Override
    public CoroutineContext getCoroutineContext() {
        // Coroutines launched in this scope run on the main thread and are children of job, so
        // cancelling job cancels them.
        return this.job.plus(Dispatchers.getMain());
    }

    /**
     * getter for the result animator
     * @return the AnimationResults instance
     */
    public final com.ralvirel.animations.AnimationResults getResultAnimator() {
        return resultAnimator;
    }

    /**
     * getter for the current context
     * @return the application current context
     */
    public final Context getContext() {
        return context;
    }

    /**
     * getter for the row layout builder
     * @return the RowLayoutBuilder instance
     */
    public final RowLayoutBuilder getResultDisplay() {
        return resultDisplay;
    }

    /**
     * getter for the triangle result
     * @return LabeledValues instance
     */
    public final com.ralvirel.model.LabeledValues getResult() {
        // Throws UninitializedPropertyAccessException naming result if setResult has not been
        // called yet; EquilateralPresenter sets the result before it reads it.
        com.ralvirel.model.LabeledValues labeledValues = triangleResult;
        if (labeledValues != null) {
            return labeledValues;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("result");
            throw null;
        }
    }

    /**
     * getter for the label strings
     * @return LabelStrings instance
     */
    public final com.ralvirel.model.LabelStrings getLabels() {
        return labels;
    }

    /**
     * getter for the result builder
     * @return the ResultViewBuilder instance
     */
    public final ResultViewBuilder getResultRenderer() {
        return resultRenderer;
    }

    /**
     * getter for the results input views
     * @return InputViews instance
     */
    public final InputViews getInputViews() {
        return inputViews;
    }

    /**
     * getter for the view triangle
     * @return TriangleView instance
     */
    public final TriangleView getViewTriangle() {
        return viewTriangle;
    }

    /**
     * setter for the database
     * @param dbHandler to be saved and loaded
     */
    public final void setDatabase(com.ralvirel.storage.TriangleDatabaseHelper dbHandler) {
        // Must be called before loadSavings, addSaving or showSaved; in deleteSaved a null
        // database only skips the delete step.
        this.database = dbHandler;
    }

    /**
     * setter for the calculation result
     * @param valuesReceive datasource to prepare
     */
    public final void setResult(com.ralvirel.model.LabeledValues valuesReceive) {
        // Null is rejected, so once a result is set it cannot be cleared back to null.
        Intrinsics.checkNotNullParameter(valuesReceive, "<set-?>");
        this.triangleResult = valuesReceive;
    }

    /**
     * Setter for the result renderer
     * @param rowBuilder builder to be replaced
     */
    public final void setResultRenderer(ResultViewBuilder rowBuilder) {
        // Replaces the renderer that getResultRenderer returns for all later rendering; null is
        // rejected.
        Intrinsics.checkNotNullParameter(rowBuilder, "<set-?>");
        this.resultRenderer = rowBuilder;
    }
}
