/*
 * Robolectric tests of the saved-calculation strip on the triangle screens. btnSave stores the
 * current method, case and inputs as a numbered entry. Tapping a row restores them and
 * recalculates, and btnDelete removes the loaded entry. The tests also cover refusal of empty
 * input, the ten-entry limit, separate lists per triangle type and clearing on a method change.
 * The helpers build on strip, which lays out the RecyclerView so that numbers can read its rows
 * and tap can click one. typed reads the inputs back, and save always picks the method before
 * typing.
 */
package com.ralvirel.history;

import android.app.Activity;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvirel.ViewIds;
import com.ralvirel.activity.triangles.uiactivities.EquilateralTriangleActivity;
import com.ralvirel.activity.triangles.uiactivities.IsoscelRightTriangleActivity;
import com.ralvirel.activity.triangles.uiactivities.IsoscelesTriangleActivity;
import com.ralvirel.activity.triangles.uiactivities.RightTriangleActivity;
import com.ralvirel.activity.triangles.uiactivities.ScaleneTriangleActivity;
import com.ralvirel.format.DecimalFormatKt;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.*;

import static com.ralvirel.Screens.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class SavedCalculationsTest {
    @Before
    public void setUp() {
        // Fixes the output format so the expected results below read with two decimals, for
        // example "A = 14.25".
        DecimalFormatKt.setPattern("##");
        // Spinner callbacks once, after layout, as on a device (not also inside setSelection).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void tearDown() {
        // Cleared after each test so that other test classes running in the same JVM do not
        // inherit the real spinner behaviour.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /**
     * Idles first so that pending save or delete work reaches the adapter. It then measures and
     * lays out at an exact 1000x200, because a RecyclerView only creates its child rows during
     * layout; without this, getChildAt and find would see no rows.
     */
    private static RecyclerView strip(Activity screen) {
        idle();
        RecyclerView strip = screen.findViewById(ViewIds.listSavedCalculation);
        strip.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY));
        strip.layout(0, 0, 1000, 200);
        return strip;
    }

    /**
     * Returns one string per TextView under the strip, in view order; after two saves this is
     * ["1", "2"].
     */
    private static List<String> numbers(Activity screen) {
        List<String> numbers = new ArrayList<>();
        for (TextView number : find(strip(screen), TextView.class)) {
            numbers.add(number.getText().toString());
        }
        return numbers;
    }

    /**
     * Calls strip again so the row index matches the latest list. It idles afterwards so the
     * restore and recalculation finish before any assertion.
     */
    private static void tap(Activity screen, int row) {
        strip(screen).getChildAt(row).performClick();
        idle();
    }

    private static List<String> typed(Activity screen) {
        List<String> texts = new ArrayList<>();
        for (EditText input : inputs(screen)) {
            texts.add(input.getText().toString());
        }
        return texts;
    }

    /**
     * The method is chosen before typing because changing the method clears the inputs, as the
     * last test asserts.
     */
    private static void save(Activity screen, int method, String... values) {
        method(screen, method);
        type(screen, values);
        click(screen, ViewIds.btnSave);
    }

    @Test
    public void savedEntryIsRestoredRecalculatedAndDeleted() {
        ScaleneTriangleActivity screen = open(ScaleneTriangleActivity.class);
        method(screen, 2);
        click(screen, ViewIds.rightAngle);
        type(screen, "15", "13", "12");
        click(screen, ViewIds.btnSave);
        assertEquals("Successfully saved with number 1", toast());
        save(screen, 0, "3", "4", "5");
        assertEquals("Successfully saved with number 2", toast());
        assertEquals(asList("1", "2"), numbers(screen));

        // Loading entry 1 must restore spinner position 2, the checked radio and all three inputs.
        // The results must equal those of the rightAngle case in the scalene tests: side 4 and
        // area 24.
        tap(screen, 0);
        assertEquals(View.VISIBLE, screen.findViewById(ViewIds.lineActive).getVisibility());
        assertEquals(2, ((Spinner) screen.findViewById(ViewIds.spinTriangle)).getSelectedItemPosition());
        assertTrue(((RadioButton) screen.findViewById(ViewIds.rightAngle)).isChecked());
        assertEquals(asList("15", "13", "12"), typed(screen));
        assertEquals(asList("Side = 4", "A = 14.25", "B = 112.62", "C = 53.13", "Area = 24"), results(screen));

        // Deletes the loaded entry 1. The remaining entry was saved as number 2 but is now listed
        // as "1", so the displayed numbers follow list position.
        click(screen, ViewIds.btnDelete);
        assertEquals("Successfully delete your saving", toast());
        assertEquals(asList("1"), numbers(screen));
        // The old entry 2 loads with method 0; sides 3, 4, 5 give height 4.
        tap(screen, 0);
        assertEquals(asList("3", "4", "5"), typed(screen));
        assertEquals("Height = 4", results(screen).get(0));
    }

    @Test
    public void emptyInputsAreNotStoredAndTenIsTheLimit() {
        EquilateralTriangleActivity screen = open(EquilateralTriangleActivity.class);
        method(screen, 0);
        click(screen, ViewIds.btnSave);
        assertEquals("Your inputs are empty", toast());
        assertEquals(0, numbers(screen).size());
        // The same input "2" is saved ten times, and each save adds a new entry rather than
        // merging duplicates.
        type(screen, "2");
        for (int i = 0; i < 10; i++) {
            click(screen, ViewIds.btnSave);
        }
        assertEquals("Successfully saved with number 10", toast());
        // The eleventh save is refused with the limit message.
        click(screen, ViewIds.btnSave);
        assertEquals("Maximum of 10 savings are allowed", toast());
        // No row has been loaded here, and the list must still hold ten entries after delete.
        click(screen, ViewIds.btnDelete);
        assertEquals("Maximum of 10 savings are allowed", toast());
        assertEquals(10, numbers(screen).size());
    }

    @Test
    public void eachTypeKeepsItsOwnEntriesAcrossOpenings() {
        save(open(ScaleneTriangleActivity.class), 0, "3", "4", "5");
        EquilateralTriangleActivity equilateral = open(EquilateralTriangleActivity.class);
        assertEquals(0, numbers(equilateral).size());
        save(equilateral, 0, "2");
        assertEquals("Successfully saved with number 1", toast());
        assertEquals(asList("1"), numbers(open(ScaleneTriangleActivity.class)));
    }

    @Test
    public void anotherMethodClearsAnEntryLoadedAtTheSelectedMethod() {
        // For each of the five screens, every method-0 input is filled with "3", saved, loaded
        // back and then method 1 is chosen. The class name in the message tells which screen left
        // text behind.
        for (Class<? extends Activity> type : asList(EquilateralTriangleActivity.class,
                IsoscelesTriangleActivity.class, IsoscelRightTriangleActivity.class,
                RightTriangleActivity.class, ScaleneTriangleActivity.class)) {
            Activity screen = open(type);
            method(screen, 0);
            for (EditText input : inputs(screen)) {
                input.setText("3");
            }
            click(screen, ViewIds.btnSave);
            tap(screen, 0);
            method(screen, 1);
            for (String text : typed(screen)) {
                assertEquals(type.getSimpleName(), "", text);
            }
        }
    }
}
