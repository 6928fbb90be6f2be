/*
 * Each test reaches the sign-in screen from a fresh launch, then types into fields found by id
 * name and presses btn_get_started. The outcome is checked three ways: the top activity, the
 * errors set on the fields, and what PreferencesHelper holds afterwards. A good sign-in, by local
 * number or by the same number with 0092, must open the dashboard and store the customer, the
 * account JSON and the first vehicle. Field errors and a wrong password must leave SigninActivity
 * on top with isLogin false.
 */
package com.renlara.androidapp.mvp.view.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.renlara.androidapp.AppDriver;
import com.renlara.androidapp.R;
import com.renlara.androidapp.mvp.data.local.PreferencesHelper;
import com.renlara.androidapp.mvp.view.dashboard.DashboardActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Rule
    public final AppDriver app = new AppDriver();

    private final PreferencesHelper prefs = new PreferencesHelper(RuntimeEnvironment.getApplication());

    @Before
    public void start() throws Exception {
        app.launch();
        // Skipping the tour and then pressing btn_get_started is the path StartTest checks to
        // SigninActivity. The sign-in button shares the btn_get_started id, which is why the tests
        // click it again.
        app.click("tv_skip_tour");
        app.click("btn_get_started");
    }

    @Test
    public void signInByPhoneStoresAccountAndVehicleAndOpensTheDashboard() {
        app.type("et_email_signin", "03001234567");
        app.type("custom_et_password", AppDriver.CUSTOMER_PASSWORD);
        app.click("btn_get_started");
        assertEquals(DashboardActivity.class, app.top().getClass());
        assertEquals("6f1c2a7e-3b4d-4c5e-9a8b-1d2e3f4a5b6c", prefs.getString("customer_id"));
        // accountDetail is stored as JSON text, so the customer name is matched as a substring.
        assertTrue(prefs.getString("accountDetail").contains("\"customerName\":\"Ayesha Khan\""));
        assertEquals("730145", prefs.getString("asset_id"));
        assertEquals("Toyota Corolla - LEA-19-4521", prefs.getString("vehicle_name"));
        assertTrue(prefs.getBoolean("isLogin"));
    }

    @Test
    public void aNumberWithThe0092PrefixSignsInToTheSameAccount() {
        // The number 00923001234567 is 0092 followed by 03001234567 without its leading 0, so it
        // must resolve to the same customer id.
        app.type("et_email_signin", "00923001234567");
        app.type("custom_et_password", AppDriver.CUSTOMER_PASSWORD);
        app.click("btn_get_started");
        assertEquals(DashboardActivity.class, app.top().getClass());
        assertEquals("6f1c2a7e-3b4d-4c5e-9a8b-1d2e3f4a5b6c", prefs.getString("customer_id"));
    }

    @Test
    public void emptyShortAndBadFieldsShowTheScreensMessages() {
        // The checks run one step at a time: first an empty email, then a missing password, then
        // an email with no address form, then a password under 8 characters (Drive@2 has 7).
        app.click("btn_get_started");
        assertEquals(app.top().getString(R.string.enterEmail), error("et_email_signin"));
        app.type("et_email_signin", "ayesha.khan");
        app.click("btn_get_started");
        assertEquals(app.top().getString(R.string.enterPassword), error("custom_et_password"));
        app.type("custom_et_password", AppDriver.CUSTOMER_PASSWORD);
        app.click("btn_get_started");
        assertEquals("Please enter valid email", error("et_email_signin"));
        app.type("et_email_signin", AppDriver.CUSTOMER_EMAIL);
        app.type("custom_et_password", "Drive@2");
        app.click("btn_get_started");
        assertEquals("Please Enter minimun 8 Characters", error("custom_et_password"));
        assertEquals(SigninActivity.class, app.top().getClass());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStaysSignedOut() {
        app.type("et_email_signin", AppDriver.CUSTOMER_EMAIL);
        // Drive@2025 has 10 characters and passes the local checks, so the server's own message
        // must appear in the dialog.
        app.type("custom_et_password", "Drive@2025");
        app.click("btn_get_started");
        assertEquals(app.top().getString(R.string.login_error), app.text("tv_error_text"));
        assertEquals("The password is incorrect", app.text("tv_error_message"));
        app.click("btnConfirm");
        assertEquals(SigninActivity.class, app.top().getClass());
        assertFalse(prefs.getBoolean("isLogin"));
    }

    /**
     * Returns null when the field has no error; toString lets assertEquals compare a plain String
     * even when the error is a Spanned.
     */
    private String error(String idName) {
        CharSequence error = ((TextView) app.find(idName)).getError();
        return error == null ? null : error.toString();
    }
}
