/*
 * Robolectric tests for the maintenance reminders screen, which each test reaches from the drawer
 * after the @Before sign-in. The remind method switches a row on, picks a date and saves with the
 * screen's second menu button. The tests then read the row's text, switch and progress bar, the
 * alarms scheduled through Robolectric's AlarmManager shadow, and the detail screen with its log
 * of completed checks. Engine oil and tyre check start switched on with seeded reminders, and the
 * six other rows start off. The last test switches vehicles in Settings and drives one of them on
 * the server, so that only that vehicle's reminder raises a notification.
 */
package com.renlara.androidapp.mvp.view.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.widget.Checkable;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.renlara.androidapp.AppDriver;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

/** Maintenance reminders: the list, adding one, the detail with its history, marking done, switching off. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // the detail's history on one screen
public class MaintenanceTest {

    /**
     * A two-digit day, the short English month name, a comma and a four-digit year, whatever the
     * default locale is.
     */
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd MMM, yyyy", Locale.ENGLISH);

    @Rule
    public final AppDriver app = new AppDriver();

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        app.signIn();
    }

    /**
     * Row switches are found by id and read through Checkable.
     */
    private boolean on(String id) {
        return ((Checkable) app.find(id)).isChecked();
    }

    /**
     * Switches the row on and sets its reminder for the day (at the time the picker offers: now, to the minute),
     * 2000 km. The screens count whole days from this second yesterday to that minute, which is one day more while
     * the clock is still in the picked minute's first second: the date is picked after it.
     */
    private void remind(String row, LocalDate day) throws InterruptedException {
        app.click(row + "_switch");
        app.click("et_date_time_select");
        // Polls every 50 ms, so the wait lasts at most about one second.
        while (LocalTime.now().getSecond() == 0) {
            Thread.sleep(50);
        }
        app.pickDate(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
        // button1 is the dialog's positive button and accepts the offered time. base_menu_two then
        // saves the reminder.
        app.click("button1");
        app.click("base_menu_two");
    }

    private List<ShadowAlarmManager.ScheduledAlarm> alarms() {
        // The shadow lists only alarms that are still scheduled, so a cancelled reminder drops out
        // of the list.
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    @Test
    public void remindersListAddDetailMarkCompleteAndSwitchOff() throws Exception {
        app.click("nav_menu_i");
        app.click("nav_header_maintenence");
        // Seeded rows: engine oil has a future date, shown as a count of days, and tyre check is
        // past its date.
        assertTrue(app.text("engine_oil_reminder").matches("\\d+ days remaining"));
        assertTrue(on("engine_oil_switch"));
        assertNotNull(app.find("engine_oil_progress_bar"));
        assertEquals("Overdue!", app.text("tyre_check_reminder"));
        assertTrue(on("tyre_check_switch"));
        // The six rows without a reminder show the prompt, are switched off and have no progress
        // bar. The row name serves as the assertion message.
        for (String row : new String[] {"coolant_check", "air_filter", "oil_filter", "transmission", "vehicle_tax", "mtag"}) {
            assertEquals(row, "Set your reminder", app.text(row + "_reminder"));
            assertFalse(row, on(row + "_switch"));
            assertNull(row, app.find(row + "_progress_bar"));
        }

        // Five days from now at the current minute reads as 5 days remaining, because remind keeps
        // clear of the minute's first second.
        LocalDate due = LocalDate.now().plusDays(5);
        remind("coolant_check", due);
        assertEquals("5 days remaining", app.text("coolant_check_reminder"));
        assertTrue(on("coolant_check_switch"));
        // The single alarm is the new coolant reminder, and it fires on the due day in the default
        // time zone.
        assertEquals(1, alarms().size());
        assertEquals(due, Instant.ofEpochMilli(alarms().get(0).triggerAtTime).atZone(ZoneId.systemDefault()).toLocalDate());

        app.click("coolant_check_layout");
        assertEquals("Coolant Level Check", app.text("actionBarTitle"));
        assertEquals(due.format(SHOWN), app.text("maint_date"));
        // The limit is the shown odometer plus the 2000 km that remind sets, printed as a double:
        // 45000.0 plus 2000.0 gives Limit is 47000.0 km.
        double odometer = Double.parseDouble(app.text("tv_speedmile").replace(" km", ""));
        assertEquals("Limit is " + (odometer + 2000.0) + " km", app.text("textView5"));
        assertEquals("5 days remaining", app.text("maintenance_reminder"));
        app.back();

        // Switching the row off clears its text and bar and cancels its alarm.
        app.click("coolant_check_switch");
        assertEquals("Set your reminder", app.text("coolant_check_reminder"));
        assertNull(app.find("coolant_check_progress_bar"));
        assertTrue(alarms().isEmpty());

        // Engine oil's detail starts with two log entries. Submitting the check adds today's as
        // the first one and leaves the reminder switched off and unset.
        app.click("engine_oil_layout");
        assertEquals(2, count("log_date"));
        app.click("btn_Engine_oil_verfication_submit");
        assertEquals(3, count("log_date"));
        assertEquals(LocalDate.now().format(SHOWN), app.text("log_date"));
        assertEquals("Set your reminder", app.text("maintenance_reminder"));
        assertFalse(on("maintenance_switch"));

        // the bell, which the add screen had made its tick, opens the notifications again
        app.click("parent", 2);
        // After the tap on the third view with id parent, the second menu button must open the
        // notification list instead of saving.
        app.click("base_menu_two");
        assertNotNull(app.find("re_notification"));
    }

    @Test
    public void aReminderDueNowIsOverdueAndOneDueTomorrowHasOneDayLeft() throws Exception {
        app.click("nav_menu_i");
        app.click("nav_header_maintenence");
        // A reminder for today at the current minute is already due, so it shows Overdue! and a
        // bar full at 100 of 100.
        remind("coolant_check", LocalDate.now());
        assertEquals("Overdue!", app.text("coolant_check_reminder"));
        ProgressBar bar = (ProgressBar) app.find("coolant_check_progress_bar");
        assertEquals(100, bar.getMax());
        assertEquals(100, bar.getProgress());
        // Tomorrow at the same minute counts as one whole day, and the text keeps days in the
        // plural.
        remind("air_filter", LocalDate.now().plusDays(1));
        assertEquals("1 days remaining", app.text("air_filter_reminder"));
    }

    @Test
    public void aDateWhoseTimeIsCancelledIsNotTheReminders() throws Exception {
        app.click("nav_menu_i");
        app.click("nav_header_maintenence");
        // The field's text is read before picking, so it can be checked after the time dialog is
        // cancelled with button2.
        app.click("coolant_check_switch");
        String shown = app.text("et_date_time_select");
        app.click("et_date_time_select");
        LocalDate later = LocalDate.now().plusDays(5);
        app.pickDate(later.getYear(), later.getMonthValue(), later.getDayOfMonth());
        app.click("button2");
        assertEquals(shown, app.text("et_date_time_select"));
        app.click("base_menu_two");
        // Saving then schedules the alarm for today, which is the date the field kept.
        assertEquals(LocalDate.now(), Instant.ofEpochMilli(alarms().get(0).triggerAtTime).atZone(ZoneId.systemDefault()).toLocalDate());
    }

    @Test
    public void anOdometerPastTheLimitRaisesTheReminderOfThatVehicleOnly() throws Exception {
        // Reminders are kept per vehicle: one for coolant on vehicle 1 and one for air filter on
        // vehicle 0. Both are 30 days away, so only the odometer can raise them.
        vehicle(1); // Honda Civic: coolant in 2000 km
        app.click("nav_menu_i");
        app.click("nav_header_maintenence");
        remind("coolant_check", LocalDate.now().plusDays(30));
        app.back();
        vehicle(0); // Toyota Corolla, 45 000 km: an air filter reminder of its own
        app.click("nav_menu_i");
        app.click("nav_header_maintenence");
        remind("air_filter", LocalDate.now().plusDays(30));
        app.back();
        // No notification is raised before any driving.
        assertTrue(app.notifications().isEmpty());

        // 2500 km passes the 2000 km coolant limit set above. Selecting vehicle 1 brings back the
        // dashboard, which reads the odometer, and exactly one notification must follow.
        app.server.drive("730198", 2500);
        vehicle(1);
        assertEquals(java.util.Collections.singletonList(
                "Coolant Level Check: Time to check your coolant level for Honda Civic - LEB-21-7788"), app.notifications());
    }

    /** Settings: picks the vehicle, then back to the dashboard (which reads the vehicle's odometer). */
    private void vehicle(int position) {
        app.click("nav_menu_i");
        app.click("nav_header_settings");
        ((Spinner) app.find("sp_sv_setting")).setSelection(position);
        // settle lets the spinner's selection be handled before going back.
        app.settle();
        app.back();
    }

    /**
     * Counts the views with this id by index until find returns null, so the result is zero when
     * there are none.
     */
    private int count(String id) {
        int n = 0;
        while (app.find(id, n) != null) {
            n++;
        }
        return n;
    }
}
