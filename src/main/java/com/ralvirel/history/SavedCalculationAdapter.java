/*
 * Lists saved calculations in a RecyclerView, one row per element of the savings list, each
 * showing its 1-based number; only the list's size is read here. A tap on a row builds a
 * Dimensions from the row's bound position and its x in the parent. It passes this to the
 * constructor's callback, then records the position as TriangleState's selected index.
 */
package com.ralvirel.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.equilateralisoscele.ralvirel.R;
import com.ralvirel.ViewIds;
import com.ralvirel.geometry.TriangleState;
import com.ralvirel.model2.Dimensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SavedCalculationAdapter extends RecyclerView.Adapter<SavedCalculationAdapter.SavedCalculationViewHolder> {
    private final ArrayList<Integer> savings;
    private final Function1<Dimensions, Unit> onTriangleClick;

    public SavedCalculationAdapter(ArrayList<Integer> savings, Function1<? super Dimensions, Unit> posTriangle) {
        Intrinsics.checkNotNullParameter(savings, "savings");
        Intrinsics.checkNotNullParameter(posTriangle, "posTriangle");
        this.savings = savings;
        this.onTriangleClick = (Function1<Dimensions, Unit>) posTriangle;
    }

    @Override
    public int getItemCount() {
        return this.savings.size();
    }

    @Override
    public void onBindViewHolder(SavedCalculationViewHolder savedCalculationViewHolder, final int position) {
        Intrinsics.checkNotNullParameter(savedCalculationViewHolder, "holder");
        // Positions are 0-based, so the first row reads 1, while the listener receives the 0-based
        // position.
        savedCalculationViewHolder.bindNumber(position + 1);
        savedCalculationViewHolder.bindClickListener(position,onTriangleClick);
    }

    @Override
    public SavedCalculationViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself; the parent only
        // supplies layout parameters.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_saved_calculation, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view.inflate(R.layout.ro\u2026lculation, parent, false)");
        return new SavedCalculationViewHolder(inflate);
    }

    public static final class SavedCalculationViewHolder extends RecyclerView.ViewHolder {
        private final View itemView;

        public SavedCalculationViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            itemView = view;
        }

        public final void bindNumber(int i) {
            TextView textView = (TextView) itemView.findViewById(ViewIds.savedNumber);
            Intrinsics.checkNotNullExpressionValue(textView, "view.savedNumber");
            textView.setText(String.valueOf(i));
        }

        public final View getItemView() {
            return itemView;
        }
        public final void bindClickListener(int position, Function1<? super Dimensions, Unit> ps) {
            Intrinsics.checkNotNullParameter(ps, "ps");
            // The index is fixed when the row is bound, not looked up when tapped, so it matches
            // the position from the last bind.
            final int id = position;
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // getX is a float in pixels; the cast drops its fraction, e.g. 12.7 → 12.
                    Dimensions dimensions = new Dimensions(id,(int) getItemView().getX());
                   // The callback runs before setSelectedIndex below, so any code it triggers that
                   // reads TriangleState still sees the previous selection.
                   ps.invoke(dimensions);
                   System.out.println(id);
                    TriangleState.INSTANCE.setSelectedIndex(id);
                }
            });
        }
    }
}
