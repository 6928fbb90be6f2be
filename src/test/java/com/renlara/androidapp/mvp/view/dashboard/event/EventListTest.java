package com.renlara.androidapp.mvp.view.dashboard.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.Marker;
import com.renlara.androidapp.AppDriver;
import com.renlara.androidapp.R;
import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.mvp.data.remote.model.response.EventListResponse;
import com.renlara.androidapp.util.extension.VectorDrawableUtils;

import java.time.LocalDate;
import java.time.LocalDateTime;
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
 * Walks the drive-events list opened from the dashboard, checking every bound row against the
 * event list the DataManager returns for the same asset. Each row is scrolled to and the main
 * looper idled before its view holder is read, because RecyclerView binds only rows it has laid
 * out. Group rows must show a day label, and event rows a type label, time and address. The first
 * over-speeding event is then opened, and its marker position, icon, camera zoom and speed panel
 * are checked. Native graphics lets the marker bitmaps be compared pixel for pixel.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EventListTest {

    @Rule
    public final AppDriver app = new AppDriver();

    private DataManager standIn;

    @Before
    public void start() throws Exception {
        standIn = app.dataManager();
    }

    @Test
    public void eventsAreListedByDayAndOneOpensItsMapWithMarkerAndDetails() {
        app.signIn();
        app.click("cl_drive_events");
        EventListResponse events = standIn.getEventList("730145", "", "").blockingFirst().getData();
        List<Object> rows = events.getDataList();
        // The count excludes group headers, so 9 rows over 3 days give "6 DRIVING EVENTS FOR ".
        assertEquals(rows.size() - events.getEventList().size() + " DRIVING EVENTS FOR ", app.text("tv_event_count"));
        assertEquals("thirty days ", app.text("tv_rollback"));

        RecyclerView list = (RecyclerView) app.find("rv_event_list");
        // The adapter holds the whole flat list, headers included.
        assertEquals(rows.size(), list.getAdapter().getItemCount());
        // -1 means none found yet; only the first over-speeding row's index is kept.
        int speeding = -1;
        for (int i = 0; i < rows.size(); i++) {
            list.scrollToPosition(i);
            // Running the pending layout pass binds the row, so findViewHolderForAdapterPosition
            // does not return null.
            shadowOf(Looper.getMainLooper()).idle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (rows.get(i) instanceof EventListResponse.EventList) {
                LocalDate day = LocalDate.parse(((EventListResponse.EventList) rows.get(i)).getGroupingDate().substring(0, 10));
                // Today and yesterday get words; older days use "dd MMM" in English, for example
                // "05 Mar".
                assertEquals(day.equals(LocalDate.now()) ? "TODAY" : day.equals(LocalDate.now().minusDays(1)) ? "YESTERDAY"
                        : day.format(DateTimeFormatter.ofPattern("dd MMM", Locale.ENGLISH)), text(row, R.id.trip_header_day));
            } else {
                EventListResponse.Event event = (EventListResponse.Event) rows.get(i);
                // The type "start" is labelled Over Speeding, and any type other than the three
                // named ones falls to Harsh Cornering.
                String label = event.getEventType().equals("start") ? "Over Speeding" : event.getEventType().equals("harsh_accel")
                        ? "Harsh Acceleration" : event.getEventType().equals("harsh_brake") ? "Harsh Braking" : "Harsh Cornering";
                // Twelve-hour time with the AM/PM marker in US form, for example "Over Speeding
                // 03:07 PM".
                assertEquals(label + " " + LocalDateTime.parse(event.getEventDate()).format(DateTimeFormatter.ofPattern("hh:mm a", Locale.US)),
                        text(row, R.id.text_trip_time));
                assertEquals(event.getEventLocation().getAddress(), text(row, R.id.sub_trip_location));
                if (speeding < 0 && label.equals("Over Speeding")) {
                    speeding = i;
                }
            }
        }

        // The list must hold an over-speeding event, since with none speeding stays -1 and get
        // fails.
        EventListResponse.Event event = (EventListResponse.Event) rows.get(speeding);
        list.scrollToPosition(speeding);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(speeding).itemView.findViewById(R.id.rv_trip_click).performClick();
        // Lets the map screen open and draw before it is inspected.
        app.settle();

        LocalDateTime at = LocalDateTime.parse(event.getEventDate());
        // The title must begin with month, weekday and day, such as "March Tue 05", and the actual
        // title is the failure message.
        assertTrue(app.text("actionBarTitle"), app.text("actionBarTitle").startsWith(
                at.format(DateTimeFormatter.ofPattern("MMMM EEE dd", Locale.US))));
        assertEquals("Over Speeding", app.text("event_type_text"));
        assertEquals(event.getEventLocation().getAddress(), app.text("sub_trip_location"));
        // Exactly one marker, the chosen event's.
        List<Marker> markers = AppDriver.markers(app.map());
        assertEquals(1, markers.size());
        assertEquals(event.getEventLocation().getCoordinate().getLatitude(), markers.get(0).getPosition().latitude, 1e-9);
        assertEquals(event.getEventLocation().getCoordinate().getLongitude(), markers.get(0).getPosition().longitude, 1e-9);
        // Reaches through private fields by reflection, from the marker's options to its icon and
        // then its bitmap.
        Bitmap shown = AppDriver.field(AppDriver.field(AppDriver.field(markers.get(0), "options"), "icon"), "bitmap");
        // Builds the speed_marker icon the same way the app would, and sameAs compares the two
        // pixel by pixel.
        Bitmap speed = AppDriver.field(VectorDrawableUtils.INSTANCE.getBitmapDescriptorFromVector(app.top(), R.drawable.speed_marker), "bitmap");
        assertTrue("over-speeding marker", speed.sameAs(shown));
        // The camera zoom must be exactly 13.
        assertEquals(13f, AppDriver.camera(app.map()).zoom, 0);

        // Tapping the marker fills the speed panel; intValue truncates, so 72.9 is shown as "72".
        app.tapMarker(0);
        assertEquals(String.valueOf(event.getSpeedLimit().intValue()), app.text("tv_speed_limit"));
        assertEquals(String.valueOf(event.getSpeed().intValue()), app.text("tv_tv_your_speed"));
        // hh:mm with no AM/PM marker, in the default locale.
        assertEquals(at.format(DateTimeFormatter.ofPattern("hh:mm")), app.text("over_speed_time"));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
