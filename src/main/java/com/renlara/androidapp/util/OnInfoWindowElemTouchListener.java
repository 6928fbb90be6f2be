/*
 * Turns raw touches on one view into a pressed look and a confirmed tap: onTouch swaps the
 * background between the two drawables and calls onClickConfirmed only for a release inside the
 * touched view while a marker is set. The marker is state set from outside through setMarker, so
 * it must be set before the tap in the window ends.
 */
package com.renlara.androidapp.util;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.Marker;

/**
 * Touch listener of a button inside a marker's info window: while pressed the view shows bgPressed (if
 * given), and a release inside the view restores bgNormal and confirms the click for the marker set last.
 */
public abstract class OnInfoWindowElemTouchListener implements View.OnTouchListener {

    private final View view;
    private final Drawable bgDrawableNormal;
    private final Drawable bgDrawablePressed;
    private Marker marker;

    public OnInfoWindowElemTouchListener(View view, Drawable bgDrawableNormal, Drawable bgDrawablePressed) {
        this.view = view;
        this.bgDrawableNormal = bgDrawableNormal;
        this.bgDrawablePressed = bgDrawablePressed;
    }

    public Marker getMarker() {
        return marker;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Coordinates are relative to v, so a release at x 210 on a view 200 pixels wide counts as
        // outside and confirms nothing.
        boolean inside = event.getX() >= 0 && event.getX() <= v.getWidth() && event.getY() >= 0
                && event.getY() <= v.getHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false for a press outside the view declines the gesture, so its later
                // events do not reach this listener.
                if (!inside) return false;
                if (bgDrawablePressed != null) view.setBackground(bgDrawablePressed);
                return true;
            case MotionEvent.ACTION_UP:
                if (bgDrawableNormal != null) view.setBackground(bgDrawableNormal);
                if (inside && marker != null) onClickConfirmed(v, marker);
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (bgDrawableNormal != null) view.setBackground(bgDrawableNormal);
                return true;
            default:
                return true;
        }
    }

    /** A tap on the view, for the marker whose window shows it. */
    public abstract void onClickConfirmed(View v, Marker marker);
}
