/*
 * Checks the trip list's filter sheet: each preset and a custom range must list exactly as many
 * rows as the DataManager returns for that range. Expected counts come from calling getTripList
 * directly with the same from and to strings, and the shown count from the adapter of rv_trip. It
 * also checks the sheet's refusals: searching without a choice, an end date before a start, a
 * missing end date. Reset must clear the dates and list everything.
 */
package com.renlara.androidapp.mvp.view.dashboard.trip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.DatePickerDialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlara.androidapp.AppDriver;
import com.renlara.androidapp.mvp.data.DataManager;

import java.time.LocalDate;
import java.time.ZoneId;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The trip filter sheet: the range each choice sends decides the trips listed; what it refuses. */
@RunWith(RobolectricTestRunner.class)
public class TripFilterTest {

    @Rule
    public final AppDriver app = new AppDriver();

    /**
     * Taken before sign-in, so expected counts come from the same data source the screen reads.
     */
    private DataManager standIn;
    /**
     * Fixed when the test object is built, so expectations and the app use the same day.
     */
    private final LocalDate today = LocalDate.now();

    @Before
    public void start() throws Exception {
        standIn = app.dataManager();
        app.signIn();
        app.click("parent", 1);
    }

    @Test
    public void presetsListTheTripsFromThatManyDaysBackToToday() {
        String[] radios = {"filter_today", "filter_week", "filter_month", "filter_year"};
        // Days back per preset, by index: today 0, week 7, month 30, year 365; the week preset
        // expects trips from seven days ago to today.
        int[] days = {0, 7, 30, 365};
        String[] labels = {"TODAY'S SCORE", "WEEKLY SCORE", "MONTHLY SCORE", "YEARLY SCORE"};
        for (int i = 0; i < radios.length; i++) {
            app.click("base_menu_one");
            app.click(radios[i]);
            app.click("btn_search");

            assertEquals(labels[i], app.text("overview_text"));
            assertEquals(radios[i], trips(today.minusDays(days[i]), today), listed());
        }
    }

    @Test
    public void customRangeEndsNoEarlierThanItsStartAndResetListsEverything() {
        app.click("base_menu_one");
        app.click("btn_search");
        assertEquals("Please Enter Search Criteria", ShadowToast.getTextOfLatestToast());
        app.click("et_end_date");
        // The end date cannot be picked before a start date exists.
        assertEquals("Please select start date", ShadowToast.getTextOfLatestToast());

        LocalDate from = today.minusDays(3);
        app.click("et_start_date");
        app.pickDate(from.getYear(), from.getMonthValue(), from.getDayOfMonth());
        app.click("btn_search");
        assertEquals("Please select End Date", ((TextView) app.find("et_end_date")).getError().toString());

        app.click("et_end_date");
        // The end dialog's minimum is the start day at local midnight in epoch milliseconds, so no
        // end date before the start can be picked.
        assertEquals(from.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker().getMinDate());
        LocalDate to = today.minusDays(1);
        app.pickDate(to.getYear(), to.getMonthValue(), to.getDayOfMonth());
        // Picking a valid end date clears the earlier error.
        assertNull(((TextView) app.find("et_end_date")).getError());
        app.click("btn_search");
        assertEquals("CUSTOM SCORE", app.text("overview_text"));
        assertEquals(trips(from, to), listed());

        app.click("base_menu_one");
        app.click("filter_reset_btn");
        assertEquals("", app.text("et_start_date"));
        assertEquals("", app.text("et_end_date"));
        // After reset both strings are empty, which asks for every trip.
        assertEquals(trips(null, null), listed());
    }

    /** Day headers and trips the stand-in has for the range (null: no range). */
    private int trips(LocalDate from, LocalDate to) {
        return standIn.getTripList("730145", from == null ? "" : from + "T00:00:00", to == null ? "" : to + "T00:00:00")
                .blockingFirst().getData().getDataList().size();
    }

    private int listed() {
        // Counts adapter rows, headers included, to match trips().
        return ((RecyclerView) app.find("rv_trip")).getAdapter().getItemCount();
    }
}
