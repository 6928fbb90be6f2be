/*
 * Drives each Service Center request form through the running app, from filling its fields to the
 * password dialog, and checks the JSON case that app.server records. Every test signs in first,
 * opens a form by its position in the grid, and ends with password(), because a case is recorded
 * only after the password is accepted. Recorded cases accumulate in order within a test, so a
 * second request is read at index 1. Dates are picked relative to today, and the expected payload
 * strings are formatted from the same LocalDate values.
 */
package com.renlara.androidapp.mvp.view.dashboard.servicecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renlara.androidapp.AppDriver;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Service requests: form, password check, the case the CRM takes, submitted, back to the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class ServiceRequestsTest {

    /**
     * Month, day and four-digit year, each zero-padded and joined by dashes; expected dates are
     * compared as exact strings, so this pattern must match what the app sends.
     */
    private static final DateTimeFormatter SENT = DateTimeFormatter.ofPattern("MM-dd-yyyy");

    /**
     * Every test reaches the app through this rule: clicks and typing by view id, the picked
     * dates, the password dialog and the recorded server cases.
     */
    @Rule
    public final AppDriver app = new AppDriver();

    @Before
    public void start() throws Exception {
        app.signIn();
    }

    /** Bottom bar "Service Center", then the n-th tile. */
    private void tile(int n) {
        app.click("parent", 2);
        // Tile positions used in this file are 0 zone crossing, 1 removal, 2 battery tamper, 3
        // update and 4 other service requests.
        app.click("tv_item_service_centre", n);
    }

    /**
     * The click opens the field's date dialog before pickDate answers it, and the month is passed
     * as LocalDate's 1–12 value.
     */
    private void pick(String field, LocalDate day) {
        app.click(field);
        app.pickDate(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
    }

    /**
     * Every request passes through this dialog, and its submit is what makes the app send the
     * case.
     */
    private void password(String password) {
        app.type("custom_et_password", password);
        app.click("btn_zone_crossing_verfication_submit");
    }

    /**
     * getError returns a CharSequence or null; null is passed through so assertNull can show that
     * a field passed validation.
     */
    private String error(String field) {
        CharSequence error = ((TextView) app.find(field)).getError();
        return error == null ? null : error.toString();
    }

    /**
     * Fails unless exactly one case was recorded, so a missing or doubled submission is caught
     * before any field is read.
     */
    private JsonObject onlyCase() {
        List<JsonObject> cases = app.server.serviceRequests();
        assertEquals(1, cases.size());
        return cases.get(0);
    }

    @Test
    public void batteryTamperGoesThroughThePasswordCheckToSubmittedAndBackToTheDashboard() {
        // The to-date is three days after this, so the range runs forward.
        LocalDate from = LocalDate.now().plusDays(2);
        tile(2);
        app.type("et_battery_temper_reason", "Battery replaced at the workshop");
        pick("et_battery_temper_select_date", from);
        pick("et_battery_temper_to_date", from.plusDays(3));
        app.click("btnSend");
        // Send does not submit; it opens the verification dialog, and the dialog's message names
        // the request kind.
        assertEquals("Please enter your password to complete the battery tamper request",
                app.text("tv_zone_verification_details"));

        password(AppDriver.CUSTOMER_PASSWORD);
        JsonObject sent = onlyCase();
        // The request kind travels in the "udid" field.
        assertEquals("Request Pre-Inform Battery Tamper", sent.get("udid").getAsString());
        // This is the vehicle used without a change in settings;
        // requestsNameTheVehicleChosenInSettings expects 730198 after picking another one.
        assertEquals("730145", sent.get("vehicleId").getAsString());
        assertEquals("Battery replaced at the workshop", sent.get("reasongForbatteryTamper").getAsString());
        assertEquals(from.format(SENT), sent.get("fromDate").getAsString());
        assertEquals(from.plusDays(3).format(SENT), sent.get("toDate").getAsString());

        app.click("tv_go_dash_board");
        // The dashboard's rating view being present shows that the submitted screen handed back to
        // the dashboard.
        assertNotNull(app.find("dash_overall_rating"));
    }

    @Test
    public void removalWantsBothDatesAndSendsTheReasonWithThem() {
        LocalDate from = LocalDate.now().plusDays(5);
        tile(1);
        app.type("et_removal_subject", "Tracker removal");
        app.type("et_removal_reason", "Selling the car");
        pick("et_removal_from_date", from);
        app.click("btn_request_removal_report");
        // With only a from-date, validation marks the to-date field, and no password field exists
        // because the dialog never opened.
        assertEquals("please select 'To' date", error("et_removal_to_date"));
        assertNull(app.find("custom_et_password"));

        // a from-date after the picked to-date clears the to-date
        pick("et_removal_to_date", from.plusDays(1));
        pick("et_removal_from_date", from.plusDays(2));
        // The later from-date emptied the to-date field rather than keeping an invalid range.
        assertEquals("", app.text("et_removal_to_date"));
        // The from-date is restored before the to-date is picked again, so the final range is from
        // to from+7.
        pick("et_removal_from_date", from);
        pick("et_removal_to_date", from.plusDays(7));
        app.type("et_removal_route", "Lahore to Karachi");
        app.click("btn_request_removal_report");
        password(AppDriver.CUSTOMER_PASSWORD);
        JsonObject sent = onlyCase();
        assertEquals("Selling the car", sent.get("reasonForRemoval").getAsString());
        assertEquals(from.format(SENT), sent.get("fromDate").getAsString());
        // The one picked from-date is sent twice, as fromDate and as removalDate.
        assertEquals(from.format(SENT), sent.get("removalDate").getAsString());
        assertEquals(from.plusDays(7).format(SENT), sent.get("toDate").getAsString());
    }

    @Test
    public void updateAndOtherRequestsCheckTheTextTheySend() {
        tile(3);
        // On this form the view with id "back" acts as submit, and an empty text box is refused
        // with a field error.
        app.click("back");
        assertEquals("please add the required details", error("et_request_update_request"));
        app.type("et_request_update_request", "New number plate LEB-26-1001");
        // Once text is present, the same click opens the password dialog.
        app.click("back");
        password(AppDriver.CUSTOMER_PASSWORD);
        assertEquals("New number plate LEB-26-1001", onlyCase().get("updateRequired").getAsString());

        // back on the dashboard, the service center opens at its grid again
        app.click("tv_go_dash_board");
        // tile() presses the bottom bar again, so the grid opens even though the previous flow
        // ended on the dashboard.
        tile(4);
        // Here ib_skip_custom_request is the submit control, refused first while the text is
        // empty.
        app.click("ib_skip_custom_request");
        assertEquals("please add service details", error("et_other_service_request"));
        app.type("et_other_service_request", "Fit a second tracker");
        app.click("ib_skip_custom_request");
        password(AppDriver.CUSTOMER_PASSWORD);
        List<JsonObject> cases = app.server.serviceRequests();
        // Both requests of this test are recorded; the later one comes second.
        assertEquals(2, cases.size());
        assertEquals("Request for Other Service Requests", cases.get(1).get("udid").getAsString());
        assertEquals("Fit a second tracker", cases.get(1).get("requestDetail").getAsString());
    }

    @Test
    public void requestsNameTheVehicleChosenInSettings() {
        app.click("nav_menu_i");
        app.click("nav_header_settings");
        // Position 1 of the settings spinner selects the second vehicle, and going back returns to
        // the dashboard with that choice kept.
        app.select("sp_sv_setting", 1);
        app.back();
        LocalDate from = LocalDate.now().plusDays(2);
        tile(2);
        // The battery form labels the vehicle chosen in settings.
        assertEquals("Honda Civic - LEB-21-7788", app.text("tv_battery_temper_select_vehicle"));
        app.type("et_battery_temper_reason", "Battery replaced at the workshop");
        pick("et_battery_temper_select_date", from);
        pick("et_battery_temper_to_date", from.plusDays(3));
        app.click("btnSend");
        password(AppDriver.CUSTOMER_PASSWORD);
        assertEquals("730198", onlyCase().get("vehicleId").getAsString());

        app.click("tv_go_dash_board");
        tile(4);
        // A different form shows the same vehicle, so the choice carries across screens and across
        // a completed request.
        assertEquals("Honda Civic - LEB-21-7788", app.text("tv_other_services_select_vehicle"));
        app.type("et_other_service_request", "Fit a second tracker");
        app.click("ib_skip_custom_request");
        password(AppDriver.CUSTOMER_PASSWORD);
        assertEquals("730198", app.server.serviceRequests().get(1).get("vehicleId").getAsString());
    }

    @Test
    public void zoneCrossingRefusesAFromDateAfterTheToDate() {
        LocalDate today = LocalDate.now();
        tile(0);
        app.type("et_zone_crossing_destination", "Islamabad");
        app.type("et_zone_crossing_route", "M-2 Motorway");
        pick("et_zone_crossing_from_date", today.plusDays(1));
        pick("et_zone_crosing_selecttodate", today.plusDays(2));
        // Moving the from-date to +4 puts it after the to-date at +2; unlike the removal form,
        // this form leaves the to-date in place.
        pick("et_zone_crossing_from_date", today.plusDays(4));
        app.click("ib_zone_crossing_next");
        // The range is checked on Next, and the refusal appears in the error view instead of the
        // password dialog.
        assertEquals("'From' date cannot be greater than the 'To' date", app.text("tv_error_message"));
        assertNull(app.find("custom_et_password"));

        // Closing the error keeps both picked dates, so only the to-date needs moving.
        app.click("btnConfirm");
        pick("et_zone_crosing_selecttodate", today.plusDays(6));
        app.click("ib_zone_crossing_next");
        password(AppDriver.CUSTOMER_PASSWORD);
        JsonObject sent = onlyCase();
        // The from-date picked before the refusal is the one sent.
        assertEquals(today.plusDays(4).format(SENT), sent.get("fromDate").getAsString());
        assertEquals(today.plusDays(6).format(SENT), sent.get("toDate").getAsString());
    }

    @Test
    public void aWrongPasswordShowsTheServersAnswerAndSendsNothing() {
        tile(4);
        app.type("et_other_service_request", "Fit a second tracker");
        app.click("ib_skip_custom_request");
        // Any string other than AppDriver.CUSTOMER_PASSWORD is refused.
        password("Wrong@2024");
        // The message shown is the text from the server's reply.
        assertEquals("The password is incorrect", app.text("tv_error_message"));
        assertTrue(app.server.serviceRequests().isEmpty());
        // No go-to-dashboard link means the submitted screen never appeared.
        assertNull(app.find("tv_go_dash_board"));
    }
}
