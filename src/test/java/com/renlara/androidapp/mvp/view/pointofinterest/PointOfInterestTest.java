/*
 * Robolectric tests for the points-of-interest screen, opened from the drawer with the location
 * permissions granted. The open method returns the map held by the visible PointOfInterest
 * fragment. The helpers read that map's markers and camera by reflection on its fields, and the
 * tests compare marker titles, card texts, the camera's target and zoom, and the directions
 * intent. In both marker lists checked here the first marker is the device's own position, so the
 * camera target is compared with the centre of the place markers alone.
 */
package com.renlara.androidapp.mvp.view.pointofinterest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.renlara.androidapp.AppDriver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Points of interest around the device's position: markers, place cards, time away, camera. */
@RunWith(RobolectricTestRunner.class)
public class PointOfInterestTest {

    @Rule
    public final AppDriver app = new AppDriver();

    @Before
    public void start() throws Exception {
        app.signIn();
    }

    /** Drawer "Points of Interest"; the user allows the location permissions asked for. */
    private GoogleMap open() {
        app.click("nav_menu_i");
        app.click("nav_header_point_interest");
        app.answerPermissions(true);
        // Several fragments can be attached to the activity; only the visible PointOfInterest one
        // is taken.
        for (Fragment f : ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof PointOfInterest && f.isVisible()) {
                return ((PointOfInterest) f).getMGoogleMap();
            }
        }
        throw new AssertionError("no points of interest screen");
    }

    private static List<Marker> markers(GoogleMap map) {
        // Read by field name from the map object, so the returned list is the map's own and shows
        // markers added later.
        return ReflectionHelpers.getField(map, "markers");
    }

    private static CameraPosition camera(GoogleMap map) {
        return ReflectionHelpers.getField(map, "cameraPosition");
    }

    /** The middle of the places' markers (all but the own one, which comes first). */
    private static LatLng middleOfPlaces(GoogleMap map) {
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        // subList starting at 1 skips the own-location marker. With a single place, the centre is
        // that place's position.
        List<Marker> places = markers(map).subList(1, markers(map).size());
        places.forEach(m -> bounds.include(m.getPosition()));
        return bounds.build().getCenter();
    }

    /**
     * Coordinates are compared to within 1e-9 degrees.
     */
    private static void at(LatLng expected, LatLng actual) {
        assertEquals(expected.latitude, actual.latitude, 1e-9);
        assertEquals(expected.longitude, actual.longitude, 1e-9);
    }

    private static List<String> titles(GoogleMap map) {
        List<String> titles = new ArrayList<>();
        markers(map).forEach(m -> titles.add(m.getTitle()));
        return titles;
    }

    @Test
    public void placesNearTheDeviceByTypeWithTimeAwayCameraAndDirections() {
        GoogleMap map = open();
        // Petrol pumps are the type shown first. The own position comes first, then the places.
        assertEquals(Arrays.asList("Your Location", "Fuel Station, Main Boulevard Gulberg", "Fuel Station, Ferozepur Road",
                "Fuel Station, DHA Phase 5"), titles(map));
        at(new LatLng(31.5204, 74.3587), markers(map).get(0).getPosition());
        assertEquals("Petrol Pumps", app.text("tv_recyclerview"));
        // The first card reads 3 minutes away and the second 12. Passing index 1 to find reads the
        // second card.
        assertEquals("APPROX. 3 MINS AWAY", app.text("tv_fragment1"));
        assertEquals("Fuel Station, Main Boulevard Gulberg", app.text("tv_fragment3"));
        // A positive height shows that the card was laid out, not just filled.
        assertTrue(app.find("tv_fragment3").getHeight() > 0);
        assertEquals("APPROX. 12 MINS AWAY", ((TextView) app.find("tv_fragment1", 1)).getText().toString());
        // The camera centres on the bounds of the places, not on the device.
        at(middleOfPlaces(map), camera(map).target);
        assertEquals(5f, camera(map).zoom, 0f);

        // Choosing the second type replaces every marker, and the own marker comes first again.
        app.click("tv_recyclerview", 1);
        assertEquals(Arrays.asList("Your Location", "General Hospital, Ferozepur Road", "City Hospital, Mall Road",
                "Johar Town Medical Centre"), titles(map));
        assertEquals("General Hospital, Ferozepur Road", app.text("tv_fragment3"));
        at(middleOfPlaces(map), camera(map).target);

        // Tapping a card's title moves the camera to that place at zoom 18 and opens its info
        // window, which the map records in infoWindowMarker.
        app.click("tv_fragment3");
        at(new LatLng(31.4981, 74.3397), camera(map).target);
        assertEquals(18f, camera(map).zoom, 0f);
        assertNotNull(ReflectionHelpers.getField(map, "infoWindowMarker"));

        // The directions intent is an ACTION_VIEW with the device as saddr and the selected place
        // as daddr, each written as lat,lng.
        app.click("tv_fragment2");
        Intent directions = app.outsideIntents.get(app.outsideIntents.size() - 1);
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        assertEquals("http://maps.google.com/maps?saddr=31.5204,74.3587&daddr=31.4981,74.3397", directions.getDataString());
    }

    @Test
    public void placesSixtyKilometresAwayOrMoreAreThreeMinutesAKilometreAsNearerOnes() {
        // At 76 km from the nearest place, time away is 3 minutes per kilometre: 76 times 3 gives
        // 228.
        app.location.setLatitude(32.1877); // Gujranwala, 76 km from the nearest place in Lahore
        app.location.setLongitude(74.1945);
        open();
        assertEquals("APPROX. 228 MINS AWAY", app.text("tv_fragment1"));
    }
}
