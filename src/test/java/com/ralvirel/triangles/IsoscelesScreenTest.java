/*
 * Robolectric tests of the isosceles screen, where each of seven methods takes a pair of values
 * and lists the rest of the triangle. A valid solve replaces the header drawing with a new
 * ImageView. An invalid pair shows the error text of its method and leaves the drawing as it was.
 * A method change relabels and clears the inputs. The last test calls TriangleTypeChecker directly
 * on the shared TriangleState singleton to probe the exact limits.
 */
package com.ralvirel.triangles;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvirel.ViewIds;
import com.ralvirel.activity.triangles.uiactivities.IsoscelesTriangleActivity;
import com.ralvirel.geometry.TriangleState;
import com.ralvirel.scalene.check.TriangleTypeChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.ralvirel.Screens.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class IsoscelesScreenTest {
    /**
     * The error title and its message arrive as separate result rows, joined here with ", ".
     */
    private static final String ERROR = "Error in your calculation:, ";

    @Test
    public void baseAndHeightGiveTheTriangleAndANewDrawing() {
        IsoscelesTriangleActivity screen = open(IsoscelesTriangleActivity.class);
        ImageView before = drawing(screen);
        // Base 6 and height 4: half base 3, hypotenuse √(9+16) = 5 and base angle atan(4/3) ≈
        // 53.13. Vertex angle = 180 − 2·53.13 ≈ 73.74 and area = 6·4/2 = 12.
        assertEquals("Hypotenuse = 5, Vertex angle = 73.74, Base angle = 53.13, Area = 12",
                solve(screen, 0, "6", "4"));
        assertNotSame(before, drawing(screen));
    }

    @Test
    public void invalidPairsGiveTheirMethodsErrorAndNoNewDrawing() {
        IsoscelesTriangleActivity screen = open(IsoscelesTriangleActivity.class);
        ImageView before = drawing(screen);
        // Base angle 95 is not below 90, hypotenuse 3 is below height 4, and vertex angle 190 is
        // not below 180. None of the three may replace the drawing.
        assertEquals(ERROR + "Your base angle must be less than 90", solve(screen, 2, "10", "95"));
        assertEquals(ERROR + "Hypotenuse must be greater than height", solve(screen, 3, "3", "4"));
        assertEquals(ERROR + "Vertex angle must be less than 180", solve(screen, 6, "4", "190"));
        assertSame(before, drawing(screen));
    }

    @Test
    public void methodRelabelsAndClearsInputsAndOneEmptyInputIsRefused() {
        IsoscelesTriangleActivity screen = open(IsoscelesTriangleActivity.class);
        method(screen, 0);
        type(screen, "6", "4");
        method(screen, 6);
        List<String> texts = new ArrayList<>();
        // Labels and inputs interleave. After switching to method 6 the labels become Height and
        // Vertex angle, and both inputs are empty.
        for (TextView view : find(screen.findViewById(ViewIds.llInputsContainer), TextView.class)) {
            texts.add((view instanceof EditText ? "input:" : "") + view.getText());
        }
        assertEquals("[Height, input:, Vertex angle, input:]", texts.toString());
        // Only one of the two values is typed, so the calculation is refused as empty.
        assertEquals("", solve(screen, 6, "4"));
        assertEquals("Your inputs are empty", toast());
    }

    @Test
    public void eachMethodSolvesItsOwnPair() {
        IsoscelesTriangleActivity screen = open(IsoscelesTriangleActivity.class);
        assertEquals("Height = 4, Vertex angle = 73.74, Base angle = 53.13, Area = 12", solve(screen, 1, "6", "5"));
        // Base 10 and base angle 30: hypotenuse = 5/cos30 ≈ 5.77, height = 5·tan30 ≈ 2.89, vertex
        // angle = 120 and area ≈ 14.43.
        assertEquals("Hypotenuse = 5.77, Height = 2.89, Vertex angle = 120, Area = 14.43", solve(screen, 2, "10", "30"));
        assertEquals("Base = 6, Vertex angle = 73.74, Base angle = 53.13, Area = 12", solve(screen, 3, "5", "4"));
        assertEquals("Base = 10, Height = 8.66, Vertex angle = 60, Area = 43.3", solve(screen, 4, "10", "60"));
        // Height 4 and base angle 30: hypotenuse = 4/sin30 = 8 and base = 2·4/tan30 ≈ 13.86.
        // Method 6 gets the same triangle from a vertex angle of 120.
        assertEquals("Hypotenuse = 8, Base = 13.86, Vertex angle = 120, Area = 27.71", solve(screen, 5, "4", "30"));
        assertEquals("Hypotenuse = 8, Base = 13.86, Base angle = 30, Area = 27.71", solve(screen, 6, "4", "120"));
    }

    @Test
    public void checkerAcceptsEqualHypotenuseButNotTheAngleLimits() {
        // The checker reads the same singleton the screens write, so the values set here decide
        // its result. Method 3 accepts a hypotenuse equal to the height. A base angle of exactly
        // 90 (method 5) and a vertex angle of exactly 180 (method 6) are rejected.
        TriangleState state = TriangleState.INSTANCE;
        TriangleTypeChecker checker = new TriangleTypeChecker();
        state.setMethodType(3);
        state.setHeight(4);
        state.setHypotenuse(4);
        assertTrue(checker.isTypeValid());
        state.setMethodType(5);
        state.setBaseAngle(90);
        assertFalse(checker.isTypeValid());
        state.setMethodType(6);
        state.setApexAngle(180);
        assertFalse(checker.isTypeValid());
    }
}
