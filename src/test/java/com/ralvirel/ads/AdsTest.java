/*
 * Checks the messages logged under the tag Ads while the home screen opens and a triangle screen
 * is created, backed out of and destroyed. Each test starts with a cleared log and ProVersionState
 * not pro, so only messages from that test's visit count.
 */
package com.ralvirel.ads;

import android.view.View;

import com.ralvirel.ViewIds;
import com.ralvirel.activity.billing.ProVersionState;
import com.ralvirel.activity.billing.prefs.RemoveAdsStore;
import com.ralvirel.activity.main.ListTriangleActivity;
import com.ralvirel.activity.triangles.uiactivities.EquilateralTriangleActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.ralvirel.Screens.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Before
    public void reset() {
        ShadowLog.reset();
        ProVersionState.instance.setPro(false);
    }

    @Test
    public void homeStartsAdsAndTriangleScreenShowsBannerAndInterstitialOnBack() {
        visitHomeThenTriangle();
        // The list must match exactly, in this order, with no extra messages.
        assertEquals(Arrays.asList("initialized", "banner requested", "interstitial loaded",
                "interstitial shown", "banner destroyed"), ads());
    }

    @Test
    public void removedAdsRunNothing() {
        // The removal flag is stored before either screen is opened.
        new RemoveAdsStore(RuntimeEnvironment.getApplication()).setRemoveAds(true);
        EquilateralTriangleActivity screen = visitHomeThenTriangle();
        assertEquals(View.GONE, screen.findViewById(ViewIds.adsView).getVisibility());
        List<String> ran = ads();
        ran.remove("banner destroyed"); // onDestroy destroys the never-loaded banner too
        assertEquals(new ArrayList<String>(), ran);
    }

    private static EquilateralTriangleActivity visitHomeThenTriangle() {
        open(ListTriangleActivity.class);
        var triangle = Robolectric.buildActivity(EquilateralTriangleActivity.class).setup();
        idle();
        triangle.get().onBackPressed();
        // The lifecycle is driven through destroy after the back press, so the final banner
        // message is logged inside the test.
        triangle.pause().stop().destroy();
        return triangle.get();
    }

    private static List<String> ads() {
        List<String> messages = new ArrayList<>();
        // Only the message text is kept, in log order, so the tests can compare plain string
        // lists.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            messages.add(item.msg);
        }
        return messages;
    }
}
