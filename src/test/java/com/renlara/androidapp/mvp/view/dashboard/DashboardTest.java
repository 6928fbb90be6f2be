package com.renlara.androidapp.mvp.view.dashboard;

import static org.junit.Assert.assertEquals;

import com.renlara.androidapp.AppDriver;
import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.mvp.data.remote.model.response.DashboardResponse;
import com.renlara.androidapp.mvp.data.remote.model.response.EventTypeResponse;
import com.tenclouds.gaugeseekbar.GaugeSeekBar;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Checks that the dashboard shows the figures the data layer returns for the first vehicle, and
 * that touching a violation tile opens that event type's screen. Expected values come from calling
 * the same DataManager directly and blocking on its first answer, so the test follows whatever
 * data the server holds. The qualifiers fix the screen at 360 by 800 dp.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class DashboardTest {

    @Rule
    public final AppDriver app = new AppDriver();

    private DataManager standIn;

    @Before
    public void start() throws Exception {
        standIn = app.dataManager();
    }

    @Test
    public void showsTheStandInsFiguresAndATileOpensTheTripsWithItsEvent() {
        app.signIn();
        DashboardResponse figures = standIn.getDasboard("730145").blockingFirst().getData();

        assertEquals("thirty days score", app.text("overview_text"));
        // One decimal with half-up rounding, so a rating of 4.25 is shown as "4.3".
        assertEquals(String.format("%.1f", figures.getOverallRating()), app.text("dash_overall_rating"));
        // Gauge progress is the score divided by 100, compared within 0.0001.
        assertEquals(figures.getOverallScore() / 100, ((GaugeSeekBar) app.find("gaugeSeekBar")).getProgress(), 1e-4);
        // The counter is the four instance counts added and then rounded, so 2, 3, 1 and 4 give
        // "10".
        assertEquals(String.valueOf(Math.round(figures.getSpeedingInstances() + figures.getBrakingInstances()
                + figures.getAccelInstances() + figures.getCorneringInstances())), app.text("dash_event_counter"));
        String[] labels = {"Over\nSpeeding", "Harsh\nBraking", "Harsh\nAcceleration", "Harsh\nCornering"};
        double[] counts = {figures.getSpeedingInstances(), figures.getBrakingInstances(), figures.getAccelInstances(),
                figures.getCorneringInstances()};
        for (int i = 0; i < 4; i++) {
            assertEquals(labels[i], app.text("tv_dashboard_speed_label", i));
            // Each tile shows String.valueOf of a double, so a count of 3 reads "3.0".
            assertEquals(String.valueOf(counts[i]), app.text("tv_dashboard_speed_count", i));
        }

        // Index 1 is the second tile, harsh braking, which matches labels[1].
        app.touch("iv_dashboard_speed_icon", 1);

        assertEquals("Harsh Braking", app.text("actionBarTitle"));
        assertEquals("Harsh Braking", app.text("tv_violation_type"));
        EventTypeResponse braking = standIn.getEventType("730145", "harsh_brake", "", "").blockingFirst().getData();
        // Only events are counted, meaning flat rows minus group headers, so 10 rows with 3
        // headers give "7 Events".
        assertEquals(braking.getDataList().size() - braking.getEventsList().size() + " Events", app.text("tv_event_size"));
    }
}
