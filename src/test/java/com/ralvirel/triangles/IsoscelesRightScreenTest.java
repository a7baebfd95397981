/*
 * Robolectric tests of the isosceles right triangle screen. Its four methods each take one value,
 * a base, a leg, a height or an area, and list the remaining quantities. An empty input is
 * refused, and the header shows a drawing.
 */
package com.ralvirel.triangles;


import com.ralvirel.ViewIds;
import com.ralvirel.activity.triangles.uiactivities.IsoscelRightTriangleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.ralvirel.Screens.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class IsoscelesRightScreenTest {
    @Test
    public void baseGivesHeightSideAreaAndPerimeter() {
        IsoscelRightTriangleActivity screen = open(IsoscelRightTriangleActivity.class);
        // Base 10: height = 10/2 = 5, leg = 10/√2 ≈ 7.07, area = 10·5/2 = 25 and perimeter = 10 +
        // 2·7.07 ≈ 24.14.
        assertEquals("Height = 5, Side = 7.07, Area = 25, Perimeter = 24.14", solve(screen, 0, "10"));
    }

    @Test
    public void emptyInputIsRefused() {
        IsoscelRightTriangleActivity screen = open(IsoscelRightTriangleActivity.class);
        // An empty input yields no result rows, so the joined text is "", and the empty-input
        // toast appears.
        assertEquals("", solve(screen, 1, ""));
        assertEquals("Your inputs are empty", toast());
    }

    @Test
    public void headerShowsTheDrawing() {
        IsoscelRightTriangleActivity screen = open(IsoscelRightTriangleActivity.class);
        assertNotNull(drawing(screen).getDrawable());
    }

    @Test
    public void eachMethodUsesItsOwnFormulaAndRows() {
        IsoscelRightTriangleActivity screen = open(IsoscelRightTriangleActivity.class);
        // Leg 4: base = 4·√2 ≈ 5.66 and area = 4²/2 = 8. Height 3: base 6 and leg 3·√2 ≈ 4.24.
        // Area 25: base 10 and height 5.
        assertEquals("Base = 5.66, Height = 2.83, Area = 8, Perimeter = 13.66", solve(screen, 1, "4"));
        assertEquals("Base = 6, Side = 4.24, Area = 9, Perimeter = 14.49", solve(screen, 2, "3"));
        assertEquals("Base = 10, Height = 5, Side = 7.07, Perimeter = 24.14", solve(screen, 3, "25"));
    }
}
