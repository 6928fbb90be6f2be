/*
 * One Robolectric test signs in, opens the car-location screen from the dashboard and checks the
 * map and the car-status card against the location that the DataManager returns for vehicle
 * 730145. AppDriver's field reads reach inside the map objects, so the test can compare the
 * marker's icon with the drawable for the car's motion and can read the camera. It then taps the
 * marker, shares, zooms and recentres. Native graphics mode renders the vector drawable into real
 * pixels, which sameAs can compare.
 */
package com.renlara.androidapp.mvp.view.dashboard.trip.tripmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.renlara.androidapp.AppDriver;
import com.renlara.androidapp.R;
import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.mvp.data.remote.model.response.MyCarLocationResponse;
import com.renlara.androidapp.util.extension.VectorDrawableUtils;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyCarLocationTest {

    @Rule
    public final AppDriver app = new AppDriver();

    private DataManager standIn;

    @Before
    public void start() throws Exception {
        // The DataManager is read here only to build the expected location.
        standIn = app.dataManager();
    }

    @Test
    public void carIsMarkedByItsStatusWithItsAddressSharedAsLatLngAndTheMapZoomsAndRecentres() {
        app.signIn();
        app.click("cl_car_location");
        // blockingFirst waits for the first response, so the expected values are fixed before any
        // assertion.
        MyCarLocationResponse car = standIn.geVehicleLocation("730145").blockingFirst().getData();
        double lat = car.getCoordinate().getLatitude();
        double lng = car.getCoordinate().getLongitude();

        assertEquals("My Car Location", app.text("actionBarTitle"));
        List<Marker> markers = AppDriver.markers(app.map());
        assertEquals(1, markers.size());
        assertEquals(lat, markers.get(0).getPosition().latitude, 1e-9);
        assertEquals(lng, markers.get(0).getPosition().longitude, 1e-9);
        // The marker keeps its options, the options keep their icon descriptor and the descriptor
        // keeps its bitmap, so three field reads reach the drawn icon.
        Bitmap shown = AppDriver.field(AppDriver.field(AppDriver.field(markers.get(0), "options"), "icon"), "bitmap");
        // parked (blue) but while today's seeded trip runs, 00:40-00:53, moving (orange)
        boolean moving = car.getMotion();
        // The expected icon is chosen by the same motion flag, so the check holds whichever status
        // the seeded data gives when the test runs.
        Bitmap status = AppDriver.field(VectorDrawableUtils.INSTANCE.getBitmapDescriptorFromVector(app.top(),
                moving ? R.drawable.ic_marker_orange : R.mipmap.ic_marker_blue), "bitmap");
        assertTrue("the car's marker by its status", status.sameAs(shown));
        assertEquals(13f, AppDriver.camera(app.map()).zoom, 0);

        // Tapping the marker opens the status card that is checked below.
        app.tapMarker(0);
        assertEquals(moving ? "Moving Car" : "Parked Car", app.text("tv_car_status_parked"));
        assertEquals(car.getStreet(), app.text("tv_car_status_street"));
        assertEquals(car.getAddress(), app.text("tv_car_status_address"));
        assertEquals(car.getCity(), app.text("tv_car_status_city"));
        // The share opens a chooser wrapping an ACTION_SEND whose text is the coordinates joined
        // by a comma: latitude 31.5 and longitude 74.3 give 31.5,74.3.
        app.touch("share_layout", 0);
        Intent chooser = app.outsideIntents.get(app.outsideIntents.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(lat + "," + lng, share.getStringExtra(Intent.EXTRA_TEXT));

        // The screen opened at zoom 13. Zooming in gives 14, and zooming out twice then gives 12.
        app.click("zoom_in");
        assertEquals(14f, AppDriver.camera(app.map()).zoom, 0);
        app.click("zoom_out");
        app.click("zoom_out");
        assertEquals(12f, AppDriver.camera(app.map()).zoom, 0);
        // Recentring sets zoom 14 whatever the zoom was (12 here) and puts the target back on the
        // car.
        app.click("currentLocation");
        CameraPosition camera = AppDriver.camera(app.map());
        assertEquals(14f, camera.zoom, 0);
        assertEquals(lat, camera.target.latitude, 1e-9);
        assertEquals(lng, camera.target.longitude, 1e-9);

        // The list object itself is kept. After going back, that same list must have been emptied,
        // so it is not read again.
        List<?> rings = AppDriver.field(app.map(), "circles");
        assertEquals(3, rings.size());
        app.back();
        assertTrue("the rings end with the screen", rings.isEmpty());
    }
}
