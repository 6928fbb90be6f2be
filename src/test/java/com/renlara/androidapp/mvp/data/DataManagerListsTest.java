/*
 * Checks that the data layer turns grouped server lists into one flat row list, where each
 * day-group object is followed directly by its own items in server order. Each test gets the
 * DataManager from the AppDriver rule in start and calls one endpoint, blocking on the first
 * emission. It then builds the expected list by walking the groups and compares it with
 * getDataList. The rule runs before start because the driver is what supplies the manager.
 */
package com.renlara.androidapp.mvp.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renlara.androidapp.AppDriver;
import com.renlara.androidapp.mvp.data.remote.model.BaseModel;
import com.renlara.androidapp.mvp.data.remote.model.response.EventListResponse;
import com.renlara.androidapp.mvp.data.remote.model.response.EventTypeListResponse;
import com.renlara.androidapp.mvp.data.remote.model.response.EventTypeResponse;
import com.renlara.androidapp.mvp.data.remote.model.response.TripListResponse;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The list reshaping of the app's own DataManager, built by IGIAppModule's providers as the app builds it and
 * pointed at the in-process stand-in (igi.api): each day's group comes right before its own items, in order.
 */
@RunWith(RobolectricTestRunner.class)
public class DataManagerListsTest {

    @Rule
    public final AppDriver app = new AppDriver();

    /** The stand-in customer's first vehicle. */
    private static final String ASSET = "730145";

    /**
     * Assigned again before every test from the driver, so no list state carries over between
     * tests.
     */
    private DataManager dataManager;

    @Before
    public void start() throws Exception {
        dataManager = app.dataManager();
    }

    @Test
    public void tripListOfARangeIsEachDayThenItsTrips() {
        LocalDate today = LocalDate.now();
        // LocalDate prints as yyyy-MM-dd, so each bound reads as yyyy-MM-ddT00:00:00, from three
        // days back to yesterday.
        TripListResponse trips = dataManager.getTripList(ASSET, today.minusDays(3) + "T00:00:00",
                today.minusDays(1) + "T00:00:00").blockingFirst().getData();

        List<Object> expected = new ArrayList<>();
        for (TripListResponse.TripList day : trips.getTripList()) {
            // The first ten characters of the grouping date are its yyyy-MM-dd part, which is
            // parsed and checked against both bounds inclusively.
            LocalDate date = LocalDate.parse(day.getGroupingDate().substring(0, 10));
            assertFalse(date + " is outside the range", date.isBefore(today.minusDays(3)) || date.isAfter(today.minusDays(1)));
            expected.add(day);
            expected.addAll(day.getTrips());
        }
        // Exactly three groups must come back for the three-day range.
        assertEquals(3, trips.getTripList().size());
        // List equality compares element by element with equals, so a header out of place or a
        // reordered item fails the check.
        assertEquals(expected, trips.getDataList());
    }

    @Test
    public void eventListIsEachDayThenItsEvents() {
        // Both dates are empty strings, and the answer must still hold more than one group.
        EventListResponse events = dataManager.getEventList(ASSET, "", "").blockingFirst().getData();

        List<Object> expected = new ArrayList<>();
        for (EventListResponse.EventList day : events.getEventList()) {
            // Every group must carry at least one event, so no header ever stands alone in the
            // flat list.
            assertFalse(day.getEvents().isEmpty());
            expected.add(day);
            expected.addAll(day.getEvents());
        }
        assertTrue(events.getEventList().size() > 1);
        assertEquals(expected, events.getDataList());
    }

    @Test
    public void eventTypeTripsAreKeptGroupedAndFlattenedInTheServersEnvelope() {
        // The "start" type with empty dates, kept in its BaseModel envelope so the response code
        // and message can be checked as well.
        BaseModel<EventTypeResponse> answer = dataManager.getEventType(ASSET, "start", "", "").blockingFirst();

        List<Object> expected = new ArrayList<>();
        for (EventTypeListResponse day : answer.getData().getEventsList()) {
            expected.add(day);
            expected.addAll(day.getTrips());
        }
        assertEquals(200, answer.getResponseCode());
        assertEquals("4 trips", answer.getResponseMessage());
        assertEquals(expected, answer.getData().getDataList());
        // Eight rows in all, counting group headers and trips together.
        assertEquals(8, expected.size());
    }
}
