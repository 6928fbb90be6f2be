// Stand-in for Google Play services Maps (com.google.android.gms.maps), which needs the Google Play services
// app (absent on the JVM/Robolectric host); the real play-services-maps AAR is left out of the build:
// a marker on a GoogleMap; its info window is shown and hidden by the map it belongs to.
package com.google.android.gms.maps.model;

public final class Marker {

    /** The map side of a marker (GoogleMap): shows and hides its info window. */
    public interface InfoWindowHost {
        void showInfoWindow(Marker marker);

        void hideInfoWindow(Marker marker);
    }

    /**
     * Only the position, title and snippet can be read back, whereas the real marker also has
     * setters, tags and remove.
     */
    private final MarkerOptions options;
    private final InfoWindowHost map;

    public Marker(MarkerOptions options, InfoWindowHost map) {
        this.options = new MarkerOptions().position(options.position).title(options.title).snippet(options.snippet)
                .icon(options.icon).anchor(options.anchorU, options.anchorV);
        this.map = map;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public String getTitle() {
        return options.title;
    }

    public String getSnippet() {
        return options.snippet;
    }

    public void showInfoWindow() {
        map.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        map.hideInfoWindow(this);
    }
}
