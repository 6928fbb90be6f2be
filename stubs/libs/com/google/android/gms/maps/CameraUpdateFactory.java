// Stand-in for Google Play services Maps (com.google.android.gms.maps), which needs the Google Play services
// app (absent on the JVM/Robolectric host); the real play-services-maps AAR is left out of the build:
// makes camera changes; zoom levels are held between 2 and 21, as on the real map.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private static final float MIN_ZOOM = 2f, MAX_ZOOM = 21f;
    /** The whole world is 256 dp wide at zoom 0 and twice as wide at each next level. */
    private static final double WORLD_DP = 256;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomIn() {
        return new CameraUpdate((c, w, h, d) -> new CameraPosition(c.target, clamp(c.zoom + 1), c.tilt, c.bearing));
    }

    public static CameraUpdate zoomOut() {
        return new CameraUpdate((c, w, h, d) -> new CameraPosition(c.target, clamp(c.zoom - 1), c.tilt, c.bearing));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((c, w, h, d) -> new CameraPosition(c.target, clamp(zoom), c.tilt, c.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((c, w, h, d) -> new CameraPosition(latLng, clamp(zoom), c.tilt, c.bearing));
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraUpdate((c, w, h, d) -> new CameraPosition(cameraPosition.target, clamp(cameraPosition.zoom),
                cameraPosition.tilt, cameraPosition.bearing));
    }

    /**
     * Centres the bounds, north up and untilted, at the largest zoom that fits them inside the map less the
     * padding (in pixels) on each side; before the map has a size the zoom is kept.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((c, w, h, density) -> {
            double widthDp = (w - 2.0 * padding) / density, heightDp = (h - 2.0 * padding) / density;
            float zoom = c.zoom;
            // Before layout, or when the padding leaves no room, the current zoom is kept, whereas
            // the real map throws IllegalStateException when newLatLngBounds is applied before the
            // map has a size.
            if (widthDp > 0 && heightDp > 0) {
                double lngFraction = (bounds.northeast.longitude - bounds.southwest.longitude) / 360;
                double latFraction = (mercator(bounds.northeast.latitude) - mercator(bounds.southwest.latitude)) / (2 * Math.PI);
                double fitX = lngFraction > 0 ? log2(widthDp / WORLD_DP / lngFraction) : MAX_ZOOM;
                double fitY = latFraction > 0 ? log2(heightDp / WORLD_DP / latFraction) : MAX_ZOOM;
                zoom = clamp((float) Math.min(fitX, fitY));
            }
            return new CameraPosition(bounds.getCenter(), zoom, 0, 0);
        });
    }

    private static double mercator(double latitude) {
        double phi = Math.toRadians(Math.max(-85.05113, Math.min(85.05113, latitude)));
        return Math.log(Math.tan(Math.PI / 4 + phi / 2));
    }

    private static double log2(double x) {
        return Math.log(x) / Math.log(2);
    }

    private static float clamp(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}
