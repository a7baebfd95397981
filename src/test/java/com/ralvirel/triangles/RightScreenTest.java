/*
 * Robolectric tests of the right triangle screen, which follows the isosceles pattern. Each of
 * seven methods solves a pair of values, and a valid solve draws a new header image. Invalid pairs
 * show their method's error and keep the old image. The boundary values 90, equal hypotenuse and
 * height, and 180 are all refused here.
 */
package com.ralvirel.triangles;

import android.widget.ImageView;

import com.ralvirel.ViewIds;
import com.ralvirel.activity.triangles.uiactivities.RightTriangleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.ralvirel.Screens.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class RightScreenTest {
    private static final String ERROR = "Error in your calculation:, ";

    @Test
    public void baseAndHeightGiveTheTriangleAndANewDrawing() {
        RightTriangleActivity screen = open(RightTriangleActivity.class);
        ImageView before = drawing(screen);
        // Base 3 and height 4: hypotenuse 5, base angle atan(4/3) ≈ 53.13, vertex angle 90 − 53.13
        // = 36.87 and area 3·4/2 = 6.
        assertEquals("Hypotenuse = 5, Vertex angle = 36.87, Base angle = 53.13, Area = 6", solve(screen, 0, "3", "4"));
        assertNotSame(before, drawing(screen));
    }

    @Test
    public void invalidPairsGiveTheirMethodsErrorAndNoNewDrawing() {
        RightTriangleActivity screen = open(RightTriangleActivity.class);
        ImageView before = drawing(screen);
        assertEquals(ERROR + "Your base angle must be less than 90", solve(screen, 2, "3", "95"));
        assertEquals(ERROR + "Your base angle must be less than 90", solve(screen, 2, "3", "90"));
        assertEquals(ERROR + "Hypotenuse must be greater than height", solve(screen, 3, "4", "4"));
        assertEquals(ERROR + "Vertex angle must be less than 180", solve(screen, 6, "4", "180"));
        assertSame(before, drawing(screen));
    }

    @Test
    public void heightAndVertexAngleSolveWithTheVertexAtTheTop() {
        RightTriangleActivity screen = open(RightTriangleActivity.class);
        // Height 4 and vertex angle 45: base = 4·tan45 = 4, hypotenuse ≈ 5.66 and area 8. With
        // vertex angle 60: base = 4·tan60 ≈ 6.93, hypotenuse 8 and base angle 30.
        assertEquals("Hypotenuse = 5.66, Base = 4, Base angle = 45, Area = 8", solve(screen, 6, "4", "45"));
        assertEquals("Hypotenuse = 8, Base = 6.93, Base angle = 30, Area = 13.86", solve(screen, 6, "4", "60"));
    }

    @Test
    public void eachOtherMethodSolvesItsOwnPair() {
        RightTriangleActivity screen = open(RightTriangleActivity.class);
        assertEquals("Height = 4, Vertex angle = 36.87, Base angle = 53.13, Area = 6", solve(screen, 1, "3", "5"));
        // Base 3 and base angle 60: hypotenuse = 3/cos60 = 6, height = 3·tan60 ≈ 5.2 and area ≈
        // 7.79.
        assertEquals("Hypotenuse = 6, Height = 5.2, Vertex angle = 30, Area = 7.79", solve(screen, 2, "3", "60"));
        assertEquals("Base = 4, Vertex angle = 53.13, Base angle = 36.87, Area = 6", solve(screen, 3, "5", "3"));
        // Hypotenuse 10 and base angle 30: base = 10·cos30 ≈ 8.66 and height = 10·sin30 = 5.
        // Height 3 and base angle 30 give hypotenuse 6 and base ≈ 5.2.
        assertEquals("Base = 8.66, Height = 5, Vertex angle = 60, Area = 21.65", solve(screen, 4, "10", "30"));
        assertEquals("Hypotenuse = 6, Base = 5.2, Vertex angle = 60, Area = 7.79", solve(screen, 5, "3", "30"));
    }
}
