/*
 * Click handler that stores triangle type 3 in the shared TriangleState; ScalenePresenter binds
 * its single instance to radio button A.
 */
package com.ralvirel.presenter;

import android.view.View;

import com.ralvirel.geometry.TriangleState;

final class RightAngleClickListener implements View.OnClickListener {
    public static final RightAngleClickListener INSTANCE = new RightAngleClickListener();

    RightAngleClickListener() {
    }

    @Override
    public final void onClick(View it) {
        TriangleState.INSTANCE.setTriangleType(3);
    }
}
