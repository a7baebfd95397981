/*
 * Click handler that stores triangle type 2 in the shared TriangleState; ScalenePresenter binds
 * its single instance to radio button C.
 */
package com.ralvirel.presenter;

import android.view.View;

import com.ralvirel.geometry.TriangleState;

final class CenterAngleClickListener implements View.OnClickListener {
    public static final CenterAngleClickListener INSTANCE = new CenterAngleClickListener();

    CenterAngleClickListener() {
    }

    @Override
    public final void onClick(View it) {
        TriangleState.INSTANCE.setTriangleType(2);
    }
}
