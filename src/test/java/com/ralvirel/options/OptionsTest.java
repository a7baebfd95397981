/*
 * Robolectric tests of the options popup on the equilateral screen. choose opens the popup and
 * fires one item. The decimals dialog sets how many digits results show, and the choice must
 * survive a reset of the in-memory pattern and a reopened screen. Results must keep a dot as the
 * decimal separator under a German default locale. "Rate" must start the store's market URI and,
 * when activities are checked and only a browser matches, the https store page instead. The locale
 * is captured per instance and restored after each test.
 */
package com.ralvirel.options;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;

import com.equilateralisoscele.ralvirel.R;
import com.ralvirel.ViewIds;
import com.ralvirel.activity.triangles.uiactivities.EquilateralTriangleActivity;
import com.ralvirel.format.DecimalFormatKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.Locale;

import static com.ralvirel.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest {
    /**
     * Read when JUnit creates the instance, before any test changes the default.
     */
    private final Locale locale = Locale.getDefault();

    @Before
    public void twoDecimals() {
        // Every test starts from two decimals, so height √3 shows as "1.73".
        DecimalFormatKt.setPattern("##");
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /**
     * Clicks btnOption, takes the most recent popup and calls its item listener with the item
     * found by id. It then idles so any dialog or started activity is recorded.
     */
    private static void choose(EquilateralTriangleActivity screen, int item) {
        click(screen, ViewIds.btnOption);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        idle();
    }

    /**
     * Uses side 2, so height = 2·√3/2 ≈ 1.7320508. That prints as "1.73" with two decimals and
     * "1.7321" with four.
     */
    private static String heightOfSideTwo(EquilateralTriangleActivity screen) {
        method(screen, 0);
        type(screen, "2");
        click(screen, ViewIds.btnCalculate);
        return results(screen).get(0);
    }

    @Test
    public void chosenDecimalsFormatResultsAndAreReadAgainAtStart() {
        EquilateralTriangleActivity screen = open(EquilateralTriangleActivity.class);
        choose(screen, R.id.action_decimals);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // List item 4 of the decimals dialog gives four decimals, as the next assertion shows.
        dialog.getListView().performItemClick(null, 4, 4);
        idle();
        assertEquals("Height = 1.7321", heightOfSideTwo(screen));

        // The in-memory pattern is reset to two decimals, yet a new screen still shows four, so
        // the choice is stored and read again at start.
        DecimalFormatKt.setPattern("##");
        assertEquals("Height = 1.7321", heightOfSideTwo(open(EquilateralTriangleActivity.class)));
    }

    @Test
    public void resultsUseADotWhateverTheLocale() {
        // The German default locale uses a comma as its decimal separator; the result must still
        // read "1.73".
        Locale.setDefault(Locale.GERMANY);
        assertEquals("Height = 1.73", heightOfSideTwo(open(EquilateralTriangleActivity.class)));
    }

    @Test
    public void rateOpensTheStoreAppOrElseTheWebPage() {
        EquilateralTriangleActivity screen = open(EquilateralTriangleActivity.class);
        Application app = RuntimeEnvironment.getApplication();
        choose(screen, R.id.action_rate);
        // Activity resolution is not checked yet, so the market intent is recorded as started.
        Intent market = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.equilateralisoscele.ralvirel", market.getDataString());

        // With checkActivities on, an intent needs a matching activity. The market URI has none,
        // while the registered https VIEW filter gives the web URL a target, so the store page is
        // expected.
        shadowOf(app).checkActivities(true);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("browser", "Browser"));
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName("browser", "Browser"), web);
        choose(screen, R.id.action_rate);
        assertEquals("https://play.google.com/store/apps/details?id=com.equilateralisoscele.ralvirel",
                shadowOf(app).getNextStartedActivity().getDataString());
    }
}
