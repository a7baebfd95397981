/*
 * Robolectric tests of the scalene screen, which starts each test from a fresh activity with
 * two-decimal output. calc optionally clicks a radio case, types the values, calculates and
 * returns the result rows. labels reads only the non-input TextViews of the inputs container. The
 * method decides the labels, which cases show and how the radio case picks the solver. Height
 * checks depend on that case. The last tests write the shared TriangleState singleton directly,
 * which the screen also reads.
 */
package com.ralvirel.triangles;

import android.view.View;
import android.widget.*;

import com.ralvirel.ViewIds;
import com.ralvirel.activity.triangles.uiactivities.ScaleneTriangleActivity;
import com.ralvirel.format.DecimalFormatKt;
import com.ralvirel.geometry.TriangleState;
import com.ralvirel.scalene.check.ScaleneTriangleChecker;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.*;

import static com.ralvirel.Screens.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ScaleneScreenTest {
    private static final String ERROR = "Error in your calculation:";
    private static final String HEIGHT_ERROR = "Height must be equal or less than side b and side c";
    /**
     * The screen writes to this same object, so tests can preset values in it and read them back.
     */
    private final TriangleState state = TriangleState.INSTANCE;
    private ScaleneTriangleActivity screen;

    @Before
    public void setUp() {
        DecimalFormatKt.setPattern("##");
        screen = open(ScaleneTriangleActivity.class);
    }

    /** Picks the radio case (0 keeps it), types and calculates. */
    private List<String> calc(int radio, String... values) {
        // radio is a view id; 0 leaves the current case unchanged.
        if (radio != 0) {
            click(screen, radio);
        }
        type(screen, values);
        click(screen, ViewIds.btnCalculate);
        return results(screen);
    }

    private List<String> labels() {
        List<String> texts = new ArrayList<>();
        // EditText extends TextView, so inputs are skipped explicitly.
        for (TextView label : find(screen.findViewById(ViewIds.llInputsContainer), TextView.class)) {
            if (!(label instanceof EditText)) {
                texts.add(label.getText().toString());
            }
        }
        return texts;
    }

    @Test
    public void sidesAreSolvedAndDrawnOrRefused() {
        method(screen, 0);
        View sample = drawing(screen);
        // Sides 3, 4, 5 form a right triangle: C = 90, A ≈ 36.87, B ≈ 53.13, area 6 and height 4.
        // A valid solve replaces the drawing.
        assertEquals(asList("Height = 4", "A = 36.87", "B = 53.13", "C = 90", "Area = 6"), calc(0, "3", "4", "5"));
        assertNotSame(sample, drawing(screen));
        sample = drawing(screen);
        // 1 + 1 < 5 cannot form a triangle, so the error rows appear and the drawing stays the
        // same.
        assertEquals(asList(ERROR, "Your values don't match to build a triangle"), calc(0, "1", "1", "5"));
        assertSame(sample, drawing(screen));
    }

    @Test
    public void emptyInputIsRefusedAndMethodChangeResetsInputsAndCase() {
        method(screen, 2);
        // Method 2 needs three values but only two are typed, so there are no rows and only the
        // empty toast.
        assertEquals(asList(), calc(ViewIds.rightAngle, "15", "13"));
        assertEquals("Your inputs are empty", toast());
        // A method change clears every input, re-checks centerAngle and sets the triangle type
        // back to 2.
        method(screen, 1);
        for (EditText input : inputs(screen)) {
            assertEquals("", input.getText().toString());
        }
        assertTrue(((RadioButton) screen.findViewById(ViewIds.centerAngle)).isChecked());
        assertEquals(2, state.getTriangleType());
    }

    @Test
    public void methodPicksLabelsAndWhichCasesShow() {
        // Method 0 hides the whole case group. Method 1 shows it without rightAngle and labels
        // centerAngle "C acute". Method 2 shows rightAngle and labels centerAngle "Center".
        View cases = screen.findViewById(ViewIds.rgAngles);
        View radioA = screen.findViewById(ViewIds.rightAngle);
        TextView radioC = screen.findViewById(ViewIds.centerAngle);
        method(screen, 0);
        assertEquals(asList("Side", "Side b", "Side c"), labels());
        assertEquals(View.INVISIBLE, cases.getVisibility());
        method(screen, 1);
        assertEquals(asList("Side", "Side b", "Height"), labels());
        assertEquals(View.VISIBLE, cases.getVisibility());
        assertEquals(View.INVISIBLE, radioA.getVisibility());
        assertEquals("C acute", radioC.getText().toString());
        method(screen, 2);
        assertEquals(asList("Side b", "Side c", "Height"), labels());
        assertEquals(View.VISIBLE, radioA.getVisibility());
        assertEquals("Center", radioC.getText().toString());
    }

    @Test
    public void methodTwoCaseChoosesTheSolver() {
        method(screen, 2);
        // With b 15, c 13 and height 12, the height splits the side into √(225−144) = 9 and
        // √(169−144) = 5. The center case adds them to get 14, and the rightAngle case subtracts
        // them to get 4, giving area 4·12/2 = 24. The leftAngle case with b and c swapped puts
        // 112.62 at C.
        assertEquals("Side = 14", calc(0, "15", "13", "12").get(0));
        assertEquals(asList("Side = 4", "A = 14.25", "B = 112.62", "C = 53.13", "Area = 24"),
                calc(ViewIds.rightAngle, "15", "13", "12"));
        assertEquals("C = 112.62", calc(ViewIds.leftAngle, "13", "15", "12").get(3));
    }

    @Test
    public void heightErrorsFollowTheCase() {
        method(screen, 1);
        // Method 1 with height 5 above side b 4, and method 2 with height 20 above both sides,
        // give the height error. In the side cases the order rule for b and c is listed after it.
        assertEquals(asList(ERROR, HEIGHT_ERROR), calc(0, "3", "4", "5"));
        method(screen, 2);
        assertEquals(asList(ERROR, HEIGHT_ERROR), calc(0, "13", "15", "20"));
        assertEquals(asList(ERROR, HEIGHT_ERROR, "Side c must be greater than side b"),
                calc(ViewIds.leftAngle, "15", "13", "12"));
        assertEquals(asList(ERROR, HEIGHT_ERROR, "Side b must be greater than side c"),
                calc(ViewIds.rightAngle, "13", "15", "12"));
    }

    @Test
    public void setsWithoutGivenHeightShowTheSolvedHeight() {
        // Each row is a method followed by its three inputs, and every row must show "Height = 4".
        // The side in the shared state is preset to 777 before each calculation.
        String[][] cases = {{"3", "3", "4", "90"}, {"6", "53.13", "90", "3"}, {"8", "6", "3", "4"}, {"9", "6", "3", "90"}};
        for (String[] c : cases) {
            method(screen, Integer.parseInt(c[0]));
            state.setSide(777);
            assertTrue(c[0], calc(0, c[1], c[2], c[3]).contains("Height = 4"));
        }
    }

    @Test
    public void checkerBoundaries() {
        // With all angles 60, b = c = h = 13 and method 2, only triangle type 2 passes. Index 0
        // stays false because the loop starts at 1. An angle A of 180 then fails isTriangleValid.
        ScaleneTriangleChecker checker = new ScaleneTriangleChecker();
        state.setAngleA(60);
        state.setAngleB(60);
        state.setAngleC(60);
        state.setSideB(13);
        state.setSideC(13);
        state.setHeight(13);
        state.setMethodType(2);
        boolean[] validByType = new boolean[4];
        for (int type = 1; type <= 3; type++) {
            state.setTriangleType(type);
            validByType[type] = checker.isScaleneTypeValid();
        }
        assertArrayEquals(new boolean[]{false, false, true, false}, validByType);
        state.setAngleA(180);
        assertFalse(checker.isTriangleValid());
    }
}
