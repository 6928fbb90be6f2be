// Stand-in for Google Play services Maps (com.google.android.gms.maps), which needs the Google Play services
// app (absent on the JVM/Robolectric host); the real play-services-maps AAR is left out of the build:
// keeps its markers, polylines, circles, camera position, map type, UI settings, info-window adapter and
// listeners, and shows a marker's info window (from the adapter, else its title and snippet) in the middle of
// the map's view.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.location.Location;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;

    public interface InfoWindowAdapter {
        /** The whole window for the marker, or null to use getInfoContents. */
        View getInfoWindow(Marker marker);

        /** The window's contents, or null for the default window (title and snippet). */
        View getInfoContents(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    /** Told when the my-location dot is tapped (that layer is drawn only with my-location enabled). */
    public interface OnMyLocationClickListener {
        void onMyLocationClick(Location location);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final SupportMapFragment fragment;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
    private int mapType = MAP_TYPE_NORMAL;
    private InfoWindowAdapter infoWindowAdapter;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private OnMyLocationClickListener onMyLocationClickListener;
    private Marker infoWindowMarker;
    private View infoWindow;

    private final Marker.InfoWindowHost infoWindows = new Marker.InfoWindowHost() {
        @Override
        public void showInfoWindow(Marker marker) {
            show(marker);
        }

        @Override
        public void hideInfoWindow(Marker marker) {
            if (marker == infoWindowMarker) hide();
        }
    };

    GoogleMap(SupportMapFragment fragment) {
        this.fragment = fragment;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, infoWindows);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options, circles);
        circles.add(circle);
        return circle;
    }

    /** Removes every marker (and its info window), polyline and circle. */
    public void clear() {
        hide();
        markers.clear();
        polylines.clear();
        circles.clear();
    }

    public void moveCamera(CameraUpdate update) {
        View view = fragment.getView();
        cameraPosition = view == null ? update.change.from(cameraPosition, 0, 0, 1)
                : update.change.from(cameraPosition, view.getWidth(), view.getHeight(),
                view.getResources().getDisplayMetrics().density);
    }

    /** Nothing is drawn, so the camera is at the new position at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) callback.onFinish();
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    public void setOnMyLocationClickListener(OnMyLocationClickListener listener) {
        onMyLocationClickListener = listener;
    }

    private void show(Marker marker) {
        hide();
        View window = null;
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) window = infoWindowAdapter.getInfoContents(marker);
        }
        ViewGroup surface = (ViewGroup) fragment.getView();
        if (surface == null) return;
        if (window == null && marker.getTitle() != null) {
            TextView text = new TextView(surface.getContext());
            text.setText(marker.getSnippet() == null ? marker.getTitle() : marker.getTitle() + "\n" + marker.getSnippet());
            text.setBackgroundColor(Color.WHITE);
            text.setTextColor(Color.BLACK);
            text.setPadding(16, 8, 16, 8);
            window = text;
        }
        if (window == null) return;
        if (window.getParent() != null) ((ViewGroup) window.getParent()).removeView(window);
        FrameLayout frame = new FrameLayout(surface.getContext());
        frame.addView(window);
        frame.setOnClickListener(v -> {
            if (onInfoWindowClickListener != null) onInfoWindowClickListener.onInfoWindowClick(marker);
        });
        surface.addView(frame, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        infoWindowMarker = marker;
        infoWindow = frame;
    }

    private void hide() {
        if (infoWindow != null && infoWindow.getParent() != null) ((ViewGroup) infoWindow.getParent()).removeView(infoWindow);
        infoWindowMarker = null;
        infoWindow = null;
    }
}
