package com.ralvirel.presenter;

import android.view.View;

import com.ralvirel.geometry.TriangleState;

/**
 * Shared stateless listener bound to radio C; it records triangle type 2.
 */
final class TypeTwoClickListener implements View.OnClickListener {
    public static final TypeTwoClickListener INSTANCE = new TypeTwoClickListener();

    TypeTwoClickListener() {
    }

    @Override
    public final void onClick(View it) {
        TriangleState.INSTANCE.setTriangleType(2);
    }
}
