package com.ralvirel.triangles;

import com.ralvirel.ViewIds;
import com.ralvirel.activity.triangles.uiactivities.EquilateralTriangleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.ralvirel.Screens.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class EquilateralScreenTest {
    @Test
    public void sideGivesHeightAreaAndPerimeter() {
        EquilateralTriangleActivity screen = open(EquilateralTriangleActivity.class);
        method(screen, 0);
        type(screen, "2");
        click(screen, ViewIds.btnCalculate);
        assertEquals(Arrays.asList("Height = 1.73", "Area = 1.73", "Perimeter = 6"), results(screen));
    }
}
