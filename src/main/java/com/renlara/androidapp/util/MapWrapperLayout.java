/*
 * A RelativeLayout that only stores a map, a bottom offset in pixels, and the current marker with
 * its info window view. Its constructors pass straight to RelativeLayout, and it overrides no
 * layout or touch method, so its children are measured, laid out and touched as in any
 * RelativeLayout. init sets the map and offset, and setMarkerWithInfoWindow replaces the stored
 * marker and view; each call overwrites the previous values.
 */
package com.renlara.androidapp.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/**
 * The layout around a map fragment, told the map, the height (in pixels) between a marker's point and the
 * bottom of its info window, and which marker's window is shown. In this build the map (the Play services
 * stand-in) lays each info window out as a view inside the map's own view, that is inside this layout, so
 * the ordinary touch dispatch brings the window's buttons their touches (OnInfoWindowElemTouchListener).
 */
public class MapWrapperLayout extends RelativeLayout {

    private GoogleMap map;
    private int bottomOffsetPixels;
    private Marker marker;
    private View infoWindow;

    public MapWrapperLayout(Context context) {
        super(context);
    }

    public MapWrapperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapWrapperLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void init(GoogleMap map, int bottomOffsetPixels) {
        this.map = map;
        this.bottomOffsetPixels = bottomOffsetPixels;
    }

    public void setMarkerWithInfoWindow(Marker marker, View infoWindow) {
        this.marker = marker;
        this.infoWindow = infoWindow;
    }
}
