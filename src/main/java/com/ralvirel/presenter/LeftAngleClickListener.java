/*
 * Click handler that stores triangle type 1 in the shared TriangleState; ScalenePresenter binds
 * its single instance to radio button B.
 */
package com.ralvirel.presenter;

import android.view.View;

import com.ralvirel.geometry.TriangleState;

final class LeftAngleClickListener implements View.OnClickListener {
    public static final LeftAngleClickListener INSTANCE = new LeftAngleClickListener();

    LeftAngleClickListener() {
    }

    @Override
    public final void onClick(View it) {
        TriangleState.INSTANCE.setTriangleType(1);
    }
}
