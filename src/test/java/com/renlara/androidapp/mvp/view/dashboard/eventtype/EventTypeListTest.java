package com.renlara.androidapp.mvp.view.dashboard.eventtype;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.renlara.androidapp.AppDriver;
import com.renlara.androidapp.R;
import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.mvp.data.remote.model.response.EventTypeListResponse;
import com.renlara.androidapp.mvp.data.remote.model.response.TripMapResponse;

import dev.renravex.eventex.UIEvent;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Checks the violation screen opened from a dashboard tile, where the needle, star rating and
 * progress-bar colour follow a score from 0 to 100. Its list shows the type's trips with their
 * start and end addresses and opens a trip's route map. Expected figures come from calling the
 * DataManager directly. The second test sets the score by posting a clIDashViolation.click UIEvent
 * whose text joins label, event type and score with #, so every colour-band edge can be checked
 * without changing server data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class EventTypeListTest {

    @Rule
    public final AppDriver app = new AppDriver();

    private DataManager standIn;

    @Before
    public void start() throws Exception {
        standIn = app.dataManager();
    }

    /**
     * Suppresses the raw-type warnings that come from using RecyclerView.Adapter without its type
     * argument.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    public void overSpeedingTileShowsItsScoreAndTripsAndATripOpensItsMap() {
        app.signIn();
        // The dashboard's overSpeeding share is the score this screen shows.
        double share = standIn.getDasboard("730145").blockingFirst().getData().getOverSpeeding();

        app.touch("iv_dashboard_speed_icon", 0);

        assertEquals("Over Speeding*", app.text("tv_violation_type"));
        // Rotation is (share - 50) * 1.8, so a share of 30 turns the needle to -36 degrees.
        assertEquals((share - 50) * 1.8, app.find("over_speed_needle_over").getRotation(), 1e-3);
        // Stars are (100 - share) / 20, so a share of 30 gives 3.5.
        assertEquals((100 - share) / 20, ((SimpleRatingBar) app.find("over_speed_rating_over")).getRating(), 1e-4);
        EventTypeListResponse.Trip first = standIn.getEventType("730145", "start", "", "").blockingFirst().getData()
                .getEventsList().get(0).getTrips().get(0);
        RecyclerView list = (RecyclerView) app.find("rv_over_speeding");
        // Adapter position 1 is the first trip under the first day header, and its nested
        // rv_sub_trip adapter holds that trip's places.
        RecyclerView.Adapter places = ((RecyclerView) list.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.rv_sub_trip)).getAdapter();
        // Scrolling to the end binds the later rows first, so rebinding afterwards shows that the
        // timeline adapter still gives the first trip's own addresses.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        // the first trip's own start and end, as its timeline binds them again after the later rows were bound
        for (int i = 0; i < 2; i++) {
            // Creates and binds holders directly, without layout, for place 0 (start) and place 1
            // (end).
            RecyclerView.ViewHolder holder = places.createViewHolder(list, places.getItemViewType(i));
            places.bindViewHolder(holder, i);
            assertEquals(i == 0 ? first.getStartLocation().getAddress() : first.getEndLocation().getAddress(),
                    ((TextView) holder.itemView.findViewById(R.id.text_trip_address)).getText().toString());
        }
        // Back at the top, so the rv_trip_click that app.click finds belongs to the first trip.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();

        app.click("rv_trip_click");

        TripMapResponse route = standIn.getTripRoute(first.getTripId()).blockingFirst().getData();
        // Polyline 0 must have one point per route coordinate.
        assertEquals(route.getTripPathCoordinates().size(), AppDriver.polyline(app.map(), 0).size());
        // The bottom-sheet stars are the trip's score divided by 20, so 80 gives 4.
        assertEquals(first.getRatingScore() / 20, ((SimpleRatingBar) app.find("ratingBar_bottom_sheet")).getRating(), 1e-4);
    }

    /** Score 0..100 (the share of trips with the event): needle -90..90 degrees, stars 5..0, bar colour by band. */
    @Test
    public void scoreTurnsTheNeedleFillsTheStarsAndColoursTheBar() {
        app.signIn();
        app.touch("iv_dashboard_speed_icon", 1);
        // Each band edge and the value just below it: blue under 22, green 22 to under 57, yellow
        // 57 to under 79, red from 79.
        float[] scores = {0, 21.9f, 22, 56.9f, 57, 78.9f, 79, 100};
        int[] bars = {R.drawable.progressbar_blue, R.drawable.progressbar_blue, R.drawable.progressbar_green,
                R.drawable.progressbar_green, R.drawable.progressbar_yellow, R.drawable.progressbar_yellow,
                R.drawable.progressbar_red, R.drawable.progressbar_red};
        for (int i = 0; i < scores.length; i++) {
            // A score of 21.9 posts "Harsh\nBraking#harsh_brake#21.9".
            new UIEvent("clIDashViolation.click").setText("Harsh\nBraking#harsh_brake#" + scores[i]).post(app.top());
            app.settle();

            // Rotation is score * 1.8 - 90, so 0 gives -90 and 100 gives 90.
            assertEquals(scores[i] * 1.8f - 90, app.find("over_speed_needle_over").getRotation(), 1e-3);
            assertEquals((100 - scores[i]) / 20, ((SimpleRatingBar) app.find("over_speed_rating_over")).getRating(), 1e-4);
            // Compares the resource id the bar's drawable was created from, not the drawable
            // object itself.
            assertEquals(bars[i], shadowOf(((ProgressBar) app.find("over_speed_horizontal_progress_bar")).getProgressDrawable())
                    .getCreatedFromResId());
        }
    }
}
