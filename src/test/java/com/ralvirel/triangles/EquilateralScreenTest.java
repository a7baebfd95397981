/*
 * Robolectric tests of the equilateral screen, where each method takes one value. Method 0 takes a
 * side, 1 a height and 2 an area, and each yields the other quantities in its own rows. Clear must
 * empty the input, and calculating afterwards must be refused as empty input. The header must show
 * a drawing.
 */
package com.ralvirel.triangles;


import com.ralvirel.ViewIds;
import com.ralvirel.activity.triangles.uiactivities.EquilateralTriangleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.ralvirel.Screens.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class EquilateralScreenTest {
    @Test
    public void sideGivesHeightAreaAndPerimeter() {
        EquilateralTriangleActivity screen = open(EquilateralTriangleActivity.class);
        // Side 2: height = 2·√3/2 ≈ 1.73, area = 2·1.73/2 ≈ 1.73 and perimeter = 3·2 = 6.
        assertEquals("Height = 1.73, Area = 1.73, Perimeter = 6", solve(screen, 0, "2"));
    }

    @Test
    public void heightAndAreaUseTheirOwnFormulaAndRows() {
        EquilateralTriangleActivity screen = open(EquilateralTriangleActivity.class);
        // Height 3: side = 2·3/√3 ≈ 3.46, area ≈ 3.46·3/2 ≈ 5.2 and perimeter ≈ 10.39.
        assertEquals("Side = 3.46, Area = 5.2, Perimeter = 10.39", solve(screen, 1, "3"));
        // Area 10: side = √(4·10/√3) ≈ 4.81, height ≈ 4.81·√3/2 ≈ 4.16 and perimeter ≈ 14.42.
        assertEquals("Height = 4.16, Side = 4.81, Perimeter = 14.42", solve(screen, 2, "10"));
    }

    @Test
    public void clearedInputIsRefusedAsEmpty() {
        EquilateralTriangleActivity screen = open(EquilateralTriangleActivity.class);
        method(screen, 0);
        type(screen, "2");
        // After clear the input is empty, so the calculation shows only the toast and no result
        // rows.
        click(screen, ViewIds.btnClear);
        assertEquals("", inputs(screen).get(0).getText().toString());
        click(screen, ViewIds.btnCalculate);
        assertEquals("Your inputs are empty", toast());
        assertTrue(results(screen).isEmpty());
    }

    @Test
    public void headerShowsTheDrawing() {
        EquilateralTriangleActivity screen = open(EquilateralTriangleActivity.class);
        assertNotNull(drawing(screen).getDrawable());
    }
}
