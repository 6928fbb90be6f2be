/*
 * Opens trip T-1002 from the trip list and checks its map: the route polyline point by point, four
 * markers, the window for the first event, and the bottom sheet's counts, stars and timeline.
 * Expected values come from calling the DataManager directly for the list and for the route. The
 * title is a long date with an English ordinal suffix, recomputed here. Marker icons are compared
 * as bitmaps, which needs native graphics.
 */
package com.renlara.androidapp.mvp.view.dashboard.trip.tripmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.renlara.androidapp.AppDriver;
import com.renlara.androidapp.R;
import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.mvp.data.remote.model.response.TripListResponse;
import com.renlara.androidapp.mvp.data.remote.model.response.TripMapResponse;
import com.renlara.androidapp.util.extension.VectorDrawableUtils;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode gives the marker bitmaps real pixels for sameAs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TripMapTest {

    @Rule
    public final AppDriver app = new AppDriver();

    private DataManager standIn;

    @Before
    public void start() throws Exception {
        standIn = app.dataManager();
    }

    @Test
    public void aTripsMapShowsItsRouteEndsEventsSpeedWindowAndCounts() {
        app.signIn();
        app.click("parent", 1);
        // yesterday's first trip: an over-speeding and a harsh corner on the way
        List<Object> rows = standIn.getTripList("730145", "", "").blockingFirst().getData().getDataList();
        int at = 0;
        // Walks past headers and other trips until the Trip with id T-1002; without it the walk
        // runs past the end with an index error.
        while (!(rows.get(at) instanceof TripListResponse.Trip
                && ((TripListResponse.Trip) rows.get(at)).getTripId().equals("T-1002"))) {
            at++;
        }
        TripListResponse.Trip trip = (TripListResponse.Trip) rows.get(at);
        RecyclerView list = (RecyclerView) app.find("rv_trip");
        list.scrollToPosition(at);
        // Idling binds the scrolled-to row before its click target is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.rv_trip_click).performClick();
        app.settle();

        LocalDateTime start = LocalDateTime.parse(trip.getDateStart());
        int day = start.getDayOfMonth();
        // day / 10 != 1 keeps 11 to 13 on "th"; so 21 gives "st", 12 gives "th" and 3 gives "rd".
        String suffix = day / 10 != 1 && day % 10 == 1 ? "st" : day / 10 != 1 && day % 10 == 2 ? "nd"
                : day / 10 != 1 && day % 10 == 3 ? "rd" : "th";
        // The title is the full month name, short weekday, two-digit day with its suffix, then the
        // year.
        assertEquals(start.format(DateTimeFormatter.ofPattern("MMMM EEE dd'" + suffix + "', yyyy", Locale.US)),
                app.text("actionBarTitle"));
        TripMapResponse route = standIn.getTripRoute("T-1002").blockingFirst().getData();
        GoogleMap map = app.map();
        List<LatLng> line = AppDriver.polyline(map, 0);
        assertEquals(route.getTripPathCoordinates().size(), line.size());
        for (int i = 0; i < line.size(); i++) {
            assertEquals(route.getTripPathCoordinates().get(i).getLatitude(), line.get(i).latitude, 1e-9);
            assertEquals(route.getTripPathCoordinates().get(i).getLongitude(), line.get(i).longitude, 1e-9);
        }
        List<Marker> markers = AppDriver.markers(map);
        // Markers come in a fixed order: the two event points first, then the path's first point,
        // then its last.
        assertEquals(4, markers.size());
        assertEquals("start", route.getViolationPoints().get(0).getEventType());
        assertEquals("harsh_corner", route.getViolationPoints().get(1).getEventType());
        // The first event point, typed "start", is drawn with the speed marker icon.
        assertMarker(markers.get(0), route.getViolationPoints().get(0).getEventCoordinates(), R.drawable.speed_marker);
        assertMarker(markers.get(1), route.getViolationPoints().get(1).getEventCoordinates(), R.drawable.corn_marker);
        assertMarker(markers.get(2), route.getTripPathCoordinates().get(0), R.drawable.ic_start_marker_map);
        assertMarker(markers.get(3), route.getTripPathCoordinates().get(line.size() - 1), R.drawable.ic_map_pin);

        // Tapping the first marker opens the speeding window.
        app.tapMarker(0);
        TripMapResponse.ViolationPoint speeding = route.getViolationPoints().get(0);
        assertEquals(speeding.getSpeedLimit(), app.text("tv_speed_limit"));
        assertEquals(speeding.getSpeed(), app.text("tv_tv_your_speed"));
        LocalTime time = LocalTime.parse(speeding.getEventTime());
        // Time and the AM/PM marker are shown in two separate views.
        assertEquals(time.format(DateTimeFormatter.ofPattern("hh:mm")), app.text("over_speed_time"));
        assertEquals(time.format(DateTimeFormatter.ofPattern("a", Locale.US)), app.text("over_speed_time_am_pm"));
        // Each needle is rotated by its value plus 45 degrees; a limit of 60 gives 105.
        assertEquals(Float.parseFloat(speeding.getSpeedLimit()) + 45, app.find("needle1_speed_limit").getRotation(), 1e-3);
        assertEquals(Float.parseFloat(speeding.getSpeed()) + 45, app.find("needle1_your_speed").getRotation(), 1e-3);

        app.click("btn_trip_bottom_sheet");
        // Counts are two-digit and zero-padded: one over-speeding and one harsh corner, nothing
        // else.
        assertEquals("01", app.text("tv_over_speed_bottom_sheet"));
        assertEquals("00", app.text("tv_harsh_acceleration_bottom_sheet"));
        assertEquals("00", app.text("tv_harsh_breaking_bottom_sheet"));
        assertEquals("01", app.text("tv_harsh_cornering_bottom_sheet"));
        // The bottom sheet divides the score by 20, unlike the trip row's 100.
        assertEquals(trip.getRatingScore() / 20, ((SimpleRatingBar) app.find("ratingBar_bottom_sheet")).getRating(), 1e-4);
        // The timeline's first entry shows the start time; its two descriptions are the start and
        // end addresses.
        assertEquals(start.format(DateTimeFormatter.ofPattern("hh:mm a", Locale.US)), app.text("text_timeline_date", 0));
        assertEquals(trip.getStartLocation().getAddress(), app.text("text_timeline_dec", 0));
        assertEquals(trip.getEndLocation().getAddress(), app.text("text_timeline_dec", 1));
    }

    private void assertMarker(Marker marker, TripMapResponse.Coordinate at, int icon) {
        assertEquals(at.getLatitude(), marker.getPosition().latitude, 1e-9);
        assertEquals(at.getLongitude(), marker.getPosition().longitude, 1e-9);
        // The bitmap is reached by reflection from options, then icon, then bitmap.
        Bitmap shown = AppDriver.field(AppDriver.field(AppDriver.field(marker, "options"), "icon"), "bitmap");
        Bitmap expected = AppDriver.field(VectorDrawableUtils.INSTANCE.getBitmapDescriptorFromVector(app.top(), icon), "bitmap");
        assertTrue("marker icon", expected.sameAs(shown));
    }
}
