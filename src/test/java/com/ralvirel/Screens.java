package com.ralvirel;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Drives a screen as a user does: open it, pick a method, type, press, read what shows. */
public final class Screens {
    private Screens() {
    }

    public static <T extends Activity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        idle();
        return activity;
    }

    /** Runs what is queued on the main looper, the result rows' reveal delays included. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /** Picks a method in the in-row spinner, or in the optional row's when there is none. */
    public static void method(Activity activity, int position) {
        List<Spinner> spinners = find(activity.findViewById(ViewIds.llInputsContainer), Spinner.class);
        Spinner spinner = spinners.isEmpty() ? activity.findViewById(ViewIds.spinTriangle) : spinners.get(0);
        spinner.setSelection(position);
        idle();
    }

    public static List<EditText> inputs(Activity activity) {
        return find(activity.findViewById(ViewIds.llInputsContainer), EditText.class);
    }

    public static void type(Activity activity, String... values) {
        List<EditText> inputs = inputs(activity);
        for (int i = 0; i < values.length; i++) {
            inputs.get(i).setText(values[i]);
        }
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Picks a method, types the values, calculates and reads the result rows as one line. */
    public static String solve(Activity activity, int method, String... values) {
        method(activity, method);
        type(activity, values);
        click(activity, ViewIds.btnCalculate);
        return String.join(", ", results(activity));
    }

    /** The drawing shown under the results. */
    public static ImageView drawing(Activity activity) {
        return find(activity.findViewById(ViewIds.layoutCanvas), ImageView.class).get(0);
    }

    /** The visible result rows, in order. */
    public static List<String> results(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (TextView row : find(activity.findViewById(ViewIds.llResults), TextView.class)) {
            if (row.getVisibility() == View.VISIBLE) {
                texts.add(row.getText().toString());
            }
        }
        return texts;
    }

    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ShadowToast.getTextOfLatestToast();
    }

    public static <V extends View> List<V> find(View root, Class<V> type) {
        List<V> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(find(group.getChildAt(i), type));
            }
        }
        return found;
    }
}
