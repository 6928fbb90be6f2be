// Stand-in for Google Play services Maps (com.google.android.gms.maps), which needs the Google Play services
// app (absent on the JVM/Robolectric host); the real play-services-maps AAR is left out of the build:
// a point in degrees. android-maps-utils (real, in the build) reads its public latitude/longitude fields.
package com.google.android.gms.maps.model;

public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        // Kept as given, whereas the real LatLng clamps the latitude to ±90 and wraps the
        // longitude into -180 to 180.
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
