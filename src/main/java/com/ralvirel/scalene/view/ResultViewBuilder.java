/*
 * Builds result views at runtime: a wrap-content vertical column, result labels formatted with one
 * shared DecimalFormat, and a padded full-width image. It extends View to get a Context and
 * Resources for creating children and converting dp to pixels. Callers add a column with addColumn
 * and then append labels to that column.
 */
package com.ralvirel.scalene.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvirel.format.DecimalFormatKt;
import com.ralvirel.format.NumberStringsKt;
import com.ralvirel.model.NamedValue;

import java.text.DecimalFormat;

public final class ResultViewBuilder extends View {
    /**
     * Created once in the constructor and reused for every label; getDcm exposes the same
     * instance.
     */
    private final DecimalFormat dcm;

    public final LinearLayout addColumn(LinearLayout lv) {
        LinearLayout resultsContainer = new LinearLayout(this.getContext());
        resultsContainer.setOrientation(LinearLayout.VERTICAL);
        resultsContainer.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        lv.addView(resultsContainer);
        return resultsContainer;
    }

    public final DecimalFormat getDcm() {
        return this.dcm;
    }

    public ResultViewBuilder(Context context) {
        super(context);
        this.dcm = DecimalFormatKt.createFormat();
    }

    public final void addImage(LinearLayout lv, Bitmap bmp) {
        ImageView imv = new ImageView(this.getContext());
        imv.setImageBitmap(bmp);
        imv.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        imv.setPadding(this.dpToPx(2.0f), this.dpToPx(2.0f), this.dpToPx(2.0f), this.dpToPx(2.0f));
        lv.addView(imv);
    }

    /**
     * Scales by screen density and truncates toward zero. For example, 2 dp at density 1.5 gives 3
     * px, and 1 dp at density 1.5 gives 1 px.
     */
    public final int dpToPx(float dp) {
        Resources resources = this.getResources();
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    /**
     * Labels start INVISIBLE so they hold their space until the caller reveals them. A value
     * of zero or less shows the name alone, without "= number".
     */
    public final TextView addResultLabel(LinearLayout lv, NamedValue result) {
        // The value is formatted even when it will not be shown; the formatted text goes through
        // commaToDot before display.
        String res = this.dcm.format(result.getValue());
        TextView txv = new TextView(this.getContext());
        txv.setVisibility(View.INVISIBLE);
        // Only values strictly above 0 get "= number". A value of 0, a negative value or NaN shows
        // just the name, because each of them fails the > 0 test.
        txv.setText(result.getValue() > 0 ? result.getName() + " = " + NumberStringsKt.commaToDot(res) : result.getName());
        txv.setTextColor(Color.WHITE);
        txv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f);
        txv.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        txv.setPadding(this.dpToPx(10.0f), this.dpToPx(2.0f), this.dpToPx(10.0f), this.dpToPx(2.0f));
        lv.addView(txv);
        return txv;
    }
}
