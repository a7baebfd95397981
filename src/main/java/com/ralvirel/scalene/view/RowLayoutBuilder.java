/*
 * Builds input rows at runtime. Each row is a full-width horizontal LinearLayout of fixed height,
 * with a label or spinner on the left and a numeric EditText on the right. addLabeledRow and
 * addSpinnerRow both start with addRow and end with styleInputField; only the left child differs.
 * That child takes weight 1, so it fills whatever width the fixed 154sp input leaves. Row height,
 * input width, margins and padding use sp and follow the font scale, while the row gap and icon
 * padding use dp.
 */
package com.ralvirel.scalene.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.equilateralisoscele.ralvirel.R;

public final class RowLayoutBuilder extends View {
    /**
     * Height is 34sp in pixels, so rows grow with the user's font scale; the 1dp bottom margin
     * separates consecutive rows.
     */
    private final LinearLayout addRow(LinearLayout lv) {
        LinearLayout row = new LinearLayout(this.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams rowParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, this.spToPx(34.0f));
        rowParams.bottomMargin = this.dpToPx(1.0f);
        row.setLayoutParams(rowParams);
        lv.addView(row);
        return row;
    }

    /**
     * Styles the input and attaches it in one step, so it must be called after the left-hand child
     * is added for the input to sit on the right.
     */
    private final void styleInputField(LinearLayout linearLayout, EditText editText) {
        editText.setHint("0");
        editText.setHintTextColor(Color.parseColor("#8CA2A7"));
        editText.setGravity(Gravity.CENTER_VERTICAL);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
        // Limits the typed text to 22 characters.
        InputFilter[] inputFilterArray = new InputFilter[]{new InputFilter.LengthFilter(22)};
        editText.setFilters(inputFilterArray);
        editText.setTextColor(Color.parseColor("#465700"));
        editText.setBackgroundResource(R.drawable.et_inputs);
        // Unsigned decimal input, so a minus sign is not accepted.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Fixed width of 154sp; MATCH_PARENT height fills the 34sp row.
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(this.spToPx(154.0f), LinearLayout.LayoutParams.MATCH_PARENT);
        params.leftMargin = this.spToPx(4.0f);
        editText.setLayoutParams(params);
        editText.setPadding(this.spToPx(4.0f), this.spToPx(2.0f), this.spToPx(4.0f), this.spToPx(2.0f));
        linearLayout.addView(editText);
    }

    /**
     * Weight 1 lets the label take the row width left over after the fixed-width input.
     */
    private final void addLabelField(LinearLayout lv, TextView tv) {
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
        tv.setTextColor(Color.parseColor("#465700"));
        tv.setBackgroundResource(R.drawable.et_inputs);
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
        tv.setPadding(this.spToPx(4.0f), this.spToPx(2.0f), this.spToPx(4.0f), this.spToPx(2.0f));
        lv.addView(tv);
    }

    /**
     * Wraps the spinner in a RelativeLayout so the dropdown icon can be placed over its
     * bottom-right corner. The wrapper, not the spinner, takes the weighted slot in the row.
     */
    private final void addSpinnerField(LinearLayout lv, Spinner spinner) {
        RelativeLayout spinnerWrapper = new RelativeLayout(this.getContext());
        spinnerWrapper.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
        lv.addView(spinnerWrapper);
        spinner.setBackgroundResource(R.drawable.et_inputs);
        spinner.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        spinner.setPadding(this.spToPx(6.0f), this.spToPx(6.0f), this.spToPx(6.0f), this.spToPx(6.0f));
        spinnerWrapper.addView(spinner);
        // Added after the spinner, so the icon draws on top of it.
        ImageView ddToggle = new ImageView(this.getContext());
        ddToggle.setImageResource(R.drawable.ico_spinner);
        ddToggle.setPadding(0, 0, this.dpToPx(2.0f), this.dpToPx(2.0f));
        RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        ddToggle.setLayoutParams(lParams);
        spinnerWrapper.addView(ddToggle);
    }

    /**
     * The label is added before the input so it sits on the left. Both views must be without a
     * parent, or addView throws.
     */
    public final void addLabeledRow(LinearLayout lv, TextView tvInput, EditText etInput) {
        LinearLayout row = this.addRow(lv);
        this.addLabelField(row, tvInput);
        this.styleInputField(row, etInput);
    }

    public final void addSpinnerRow(LinearLayout lv, Spinner spinner, EditText etInput) {
        LinearLayout row = this.addRow(lv);
        this.addSpinnerField(row, spinner);
        this.styleInputField(row, etInput);
    }

    public RowLayoutBuilder(Context context) {
        super(context);
    }

    /**
     * Scales by density and font scale and truncates the result. For example, 34sp at density 2
     * and font scale 1 gives 68 px.
     */
    public final int spToPx(float sp) {
        Resources resources = this.getResources();
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.getDisplayMetrics());
    }

    /**
     * Ignores the font scale, unlike spToPx, so dp sizes stay fixed when the user enlarges text.
     */
    public final int dpToPx(float dp) {
        Resources resources = this.getResources();
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }
}
