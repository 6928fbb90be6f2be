/*
 * Covers My Account: the profile, the vehicle chosen in Settings with its odometer, and editing
 * the email and secondary contact. The expected odometer text is fetched straight from the
 * driver's server with a plain HTTP request, so it follows whatever reading the server holds for
 * each asset. The test moves between the bottom bar, the drawer and Settings. It uses the server's
 * record of received requests to show that an invalid email never reaches the update endpoint.
 */
package com.renlara.androidapp.mvp.view.dashboard.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.renlara.androidapp.AppDriver;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My Account: profile, the selected vehicle and its odometer; Edit Account. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {

    /**
     * The update path looked up in the server's record of received requests.
     */
    private static final String UPDATE_EMAIL = "/MobileWebAPI-Dev/Api/CRM/updateCustomerEmails";

    @Rule
    public final AppDriver app = new AppDriver();

    @Before
    public void start() throws Exception {
        app.signIn();
    }

    @Test
    public void accountShowsSelectedVehicleAndOdometerAndTakesEdits() throws Exception {
        // The fourth view with the id parent, which is the My Account item.
        app.click("parent", 3); // bottom bar: My Account
        assertEquals("Ayesha Khan", app.text("tv_customer_name"));
        assertEquals("ayesha.khan@mail.example", app.text("tv_my_account_mail"));
        assertEquals("Toyota Corolla", app.text("tv_car_name"));
        assertEquals("LEA-19-4521", app.text("tv_car_number_plate"));
        assertEquals(odometer("730145"), app.text("tv_account_odometer"));

        // the other vehicle chosen in Settings is the one the account shows
        app.back();
        app.click("nav_menu_i");
        app.click("nav_header_settings");
        // Index 1 in the vehicle spinner selects the second vehicle, whose asset id 730198 is then
        // used for the odometer.
        app.select("sp_sv_setting", 1);
        app.back();
        app.click("parent", 3);
        assertEquals("Honda Civic", app.text("tv_car_name"));
        assertEquals(odometer("730198"), app.text("tv_account_odometer"));

        app.click("base_menu_one"); // edit
        // No domain after the @, so the form refuses it.
        app.type("et_customer_email", "ayesha.khan@");
        app.click("btn_save_account");
        assertEquals("Please enter valid email", app.text("tv_error_message"));
        app.click("btnConfirm");
        // Nothing was posted to the update endpoint, so the refusal happened before any request.
        assertTrue(app.server.received(UPDATE_EMAIL).isEmpty());

        app.type("et_customer_email", "ayesha.k@mail.example");
        app.type("et_secondry_contact", "03211234567");
        app.click("btn_save_account");
        // Confirms the success dialog, after which the account screen shows the saved email and
        // number.
        app.click("btnConfirm");
        assertEquals("ayesha.k@mail.example", app.text("tv_my_account_mail"));
        assertEquals("03211234567", app.text("tv_my_account_homenumber"));
    }

    /** The reading the server gives for the vehicle, as the account shows it. */
    private String odometer(String assetId) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(app.server.url() + "/api/vehicle/odometer").openConnection();
        // The asset id is sent as a request header, not in the URL.
        c.setRequestProperty("assetId", assetId);
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            double km = JsonParser.parseReader(in).getAsJsonObject().get("data").getAsDouble();
            // Rounds to whole kilometres and groups thousands with the default locale's separator,
            // so 12345.6 gives "12,346 Kilometer".
            return String.format("%,d Kilometer", Math.round(km));
        }
    }
}
