/*
 * Checks that the trip list shows the same rows the DataManager returns, day headers and trips
 * mixed, and that each row's labels are derived from its data as the test recomputes them. Each
 * row is scrolled into view and the main looper run so its holder is bound before its views are
 * read. Every trip row's nested place list is kept, then bound again later to read its start and
 * end addresses.
 */
package com.renlara.androidapp.mvp.view.dashboard.trip;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.renlara.androidapp.AppDriver;
import com.renlara.androidapp.R;
import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.mvp.data.remote.model.response.TripListResponse;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TripTest {

    @Rule
    public final AppDriver app = new AppDriver();

    private DataManager standIn;

    @Before
    public void start() throws Exception {
        // Taken before sign-in so the expected rows come from the data the screen uses.
        standIn = app.dataManager();
    }

    @Test
    public void tripsAreGroupedByDayWithTheirScoreStarsPlacesAndDistance() {
        app.signIn();
        app.click("parent", 1);
        // The list mixes TripList day headers and Trip rows, in the order the adapter shows them.
        List<Object> rows = standIn.getTripList("730145", "", "").blockingFirst().getData().getDataList();
        RecyclerView list = (RecyclerView) app.find("rv_trip");
        assertEquals(rows.size(), list.getAdapter().getItemCount());

        List<RecyclerView.Adapter<?>> places = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            list.scrollToPosition(i);
            // Running the looper lets the scrolled-to holder bind; without it
            // findViewHolderForAdapterPosition can return null.
            shadowOf(Looper.getMainLooper()).idle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (rows.get(i) instanceof TripListResponse.TripList) {
                TripListResponse.TripList day = (TripListResponse.TripList) rows.get(i);
                assertEquals(dayLabel(day.getGroupingDate()), text(row, R.id.trip_header_day));
                // Distance is rounded up, so 12.1 km reads "13 KILOMETER TRAVELLED".
                assertEquals(day.getTotalDriveTimeHours() + " HRS, " + day.getTotalDriveTimeMinutes() + "MINS, "
                        + (int) Math.ceil(day.getTotalDistanceTraveled()) + " KILOMETER TRAVELLED", text(row, R.id.trip_header_travelled));
            } else {
                TripListResponse.Trip trip = (TripListResponse.Trip) rows.get(i);
                LocalDateTime start = LocalDateTime.parse(trip.getDateStart());
                // The row's day label carries one trailing space.
                assertEquals(dayLabel(trip.getDateStart()) + " ", text(row, R.id.text_trip_day));
                assertEquals(start.format(DateTimeFormatter.ofPattern("hh:mm a", Locale.US)), text(row, R.id.text_trip_time));
                // The row's star bar expects the score divided by 100; the trip map's bottom sheet
                // divides by 20.
                assertEquals(trip.getRatingScore() / 100, ((SimpleRatingBar) row.findViewById(R.id.trip_rating_star)).getRating(), 1e-4);
                // "##.##" keeps at most two decimals and drops trailing zeros: 12.50 shows "12.5
                // KM".
                assertEquals(new java.text.DecimalFormat("##.##").format(trip.getDistanceCovered()) + " KM",
                        text(row, R.id.text_trip_distance));
                places.add(((RecyclerView) row.findViewById(R.id.rv_sub_trip)).getAdapter());
            }
        }

        // each row's start and end, as its own timeline shows them whenever it binds them again
        int t = 0;
        for (Object item : rows) {
            if (item instanceof TripListResponse.Trip) {
                TripListResponse.Trip trip = (TripListResponse.Trip) item;
                assertEquals(trip.getStartLocation().getAddress(), place(places.get(t), 0));
                assertEquals(trip.getEndLocation().getAddress(), place(places.get(t++), 1));
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private String place(RecyclerView.Adapter adapter, int position) {
        // A fresh holder is created and bound for the position, so the address comes from the
        // adapter's own binding whatever is on screen.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(app.top()), adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return text(holder.itemView, R.id.text_trip_address);
    }

    /**
     * Only the first ten characters, the ISO day, are read. Today and yesterday get words; other
     * days get a two-digit day and a short English month name.
     */
    private static String dayLabel(String serverDate) {
        LocalDate day = LocalDate.parse(serverDate.substring(0, 10));
        return day.equals(LocalDate.now()) ? "TODAY" : day.equals(LocalDate.now().minusDays(1)) ? "YESTERDAY"
                : day.format(DateTimeFormatter.ofPattern("dd MMM", Locale.ENGLISH));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
