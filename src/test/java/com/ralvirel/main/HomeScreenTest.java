/*
 * Robolectric tests of the home screen. The ListView must show the five triangle types in a fixed
 * order, and tapping a row must start that type's activity. With the navigation drawer open, back
 * and a drawer menu item must close it without leaving the screen. Back with the drawer closed
 * must finish the screen. settle advances the drawer's closing slide so that isDrawerOpen reflects
 * the end state.
 */
package com.ralvirel.main;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.equilateralisoscele.ralvirel.R;
import com.google.android.material.navigation.NavigationView;
import com.ralvirel.ViewIds;
import com.ralvirel.activity.main.ListTriangleActivity;
import com.ralvirel.activity.triangles.uiactivities.RightTriangleActivity;
import com.ralvirel.activity.triangles.uiactivities.ScaleneTriangleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.ralvirel.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    @Test
    public void listsTheFiveTypesAndOpensTheTappedOne() {
        ListTriangleActivity home = open(ListTriangleActivity.class);
        ListView list = home.findViewById(ViewIds.lvTriangleType);
        List<String> titles = new ArrayList<>();
        // Collects every TextView under the list, so the assertion also proves each row has
        // exactly one text.
        for (TextView title : find(list, TextView.class)) {
            titles.add(title.getText().toString());
        }
        assertEquals(Arrays.asList("Isosceles right triangle", "Isosceles triangle", "Right triangle",
                "Equilateral triangle", "Scalene triangle"), titles);

        // Positions follow the titles order: 2 is "Right triangle" and 4 is "Scalene triangle".
        // getNextStartedActivity consumes the recorded intent, so the second check sees only the
        // second start.
        list.performItemClick(list.getChildAt(2), 2, 2);
        assertEquals(RightTriangleActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        list.performItemClick(list.getChildAt(4), 4, 4);
        assertEquals(ScaleneTriangleActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** The drawer slides closed as it is drawn: draw it once the animation time has passed. */
    private static void settle(View view) {
        // Idles before drawing so the queued close runs, and idles afterwards so work posted by
        // the draw runs.
        idle();
        ((View) view.getParent()).draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        idle();
    }

    @Test
    public void drawerClosesOnAnItemAndOnBackBeforeTheScreenLeaves() {
        ListTriangleActivity home = open(ListTriangleActivity.class);
        DrawerLayout drawer = home.findViewById(ViewIds.drawerLayout);
        // Opened without animation (false), so it is fully open after one idle.
        drawer.openDrawer(Gravity.START, false);
        idle();
        // Back while the drawer is open must only close it; isFinishing staying false shows the
        // screen remains.
        home.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertFalse(home.isFinishing());

        drawer.openDrawer(Gravity.START, false);
        idle();
        NavigationView nav = home.findViewById(ViewIds.navView);
        // Runs the action_rate item's selection handler as a tap would; the drawer must then
        // close.
        nav.getMenu().performIdentifierAction(R.id.action_rate, 0);
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));

        // The drawer is closed now, so back finishes the screen.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
