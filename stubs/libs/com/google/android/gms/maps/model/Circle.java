// Stand-in for Google Play services Maps (com.google.android.gms.maps), which needs the Google Play services
// app (absent on the JVM/Robolectric host); the real play-services-maps AAR is left out of the build:
// a circle on a GoogleMap, keeping its centre, radius, colours and stroke width; radius and colours change, and
// remove takes it off its map.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Circle {

    private final LatLng center;
    private double radius;
    private int fillColor;
    private int strokeColor;
    private final float strokeWidth;
    private final List<Circle> map;

    public Circle(CircleOptions options, List<Circle> map) {
        this.map = map;
        center = options.center;
        radius = options.radius;
        fillColor = options.fillColor;
        strokeColor = options.strokeColor;
        strokeWidth = options.strokeWidth;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
    }

    public void remove() {
        map.remove(this);
    }
}
