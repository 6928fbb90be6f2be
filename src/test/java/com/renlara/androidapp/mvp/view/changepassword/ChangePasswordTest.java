/*
 * Robolectric tests that use AppDriver to sign in, open the change-password screen from Settings
 * and check what the screen and its dialogs show. The @Before method opens the screen with three
 * clicks, so each test starts on it. The fill method types into the screen's three password fields
 * by index. One test changes the password, then signs out and back in to show that the old
 * password is refused and the new one works. Another checks three refusals, and the third leaves
 * the screen before the change is answered.
 */
package com.renlara.androidapp.mvp.view.changepassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.renlara.androidapp.AppDriver;
import com.renlara.androidapp.R;
import com.renlara.androidapp.mvp.view.dashboard.DashboardActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Change password from Settings. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    /**
     * Ten characters long, which is above the eight-character minimum that the refusal test trips
     * with a five-character value.
     */
    private static final String NEW_PASSWORD = "Newer@2025";

    @Rule
    public final AppDriver app = new AppDriver();

    /**
     * Each click needs the screen the one before it opened: the drawer from the dashboard,
     * Settings from the drawer, then the change-password icon.
     */
    @Before
    public void start() throws Exception {
        app.signIn();
        app.click("nav_menu_i");
        app.click("nav_header_settings");
        app.click("iv_change_password");
    }

    @Test
    public void theNewPasswordSignsInAndTheOldOneNoLonger() {
        // The arguments are old, new and confirmation, in that order. The same new password twice
        // passes the match check.
        fill(AppDriver.CUSTOMER_PASSWORD, NEW_PASSWORD, NEW_PASSWORD);
        app.click("btn_change_password");
        assertEquals("Your password has been changed", app.text("tv_error_message"));
        // The success dialog is dismissed before the top activity is checked.
        app.click("btnConfirm");
        assertEquals(DashboardActivity.class, app.top().getClass());

        // Signs out through the drawer and signs in with the old password, which must now be
        // refused. That dialog is dismissed before the retry with the new password.
        app.click("nav_back");
        app.click("nav_menu_i");
        app.click("nav_header_sign_out");
        app.type("et_email_signin", AppDriver.CUSTOMER_EMAIL);
        app.type("custom_et_password", AppDriver.CUSTOMER_PASSWORD);
        app.click("btn_get_started");
        assertEquals("The password is incorrect", app.text("tv_error_message"));
        app.click("btnConfirm");
        // Only the password is typed again before the second try.
        app.type("custom_et_password", NEW_PASSWORD);
        app.click("btn_get_started");
        assertEquals(DashboardActivity.class, app.top().getClass());
    }

    @Test
    public void shortMismatchedAndWrongOldPasswordsAreRefused() {
        // Each refusal is tried in turn on the same screen. A five-character old password gets the
        // length error on the input itself.
        fill("Drive", NEW_PASSWORD, NEW_PASSWORD);
        app.click("btn_change_password");
        assertEquals("Please Enter minimum 8 Characters", app.text("textinput_error"));

        // The confirmation differs from the new password only in its last digit.
        fill(AppDriver.CUSTOMER_PASSWORD, NEW_PASSWORD, "Newer@2026");
        app.click("btn_change_password");
        assertEquals("Password does not match", app.text("textinput_error"));

        // Long enough and confirmed, so the refusal that follows is the one for a wrong old
        // password, shown in a dialog and not as the input's error.
        fill("Drive@2025", NEW_PASSWORD, NEW_PASSWORD);
        app.click("btn_change_password");
        assertEquals(app.top().getString(R.string.password_change_failure), app.text("tv_error_text"));
        assertEquals("The old password is incorrect", app.text("tv_error_message"));
    }

    @Test
    public void aScreenLeftBeforeTheAnswerShowsNoDialog() {
        fill(AppDriver.CUSTOMER_PASSWORD, NEW_PASSWORD, NEW_PASSWORD);
        // The button is clicked directly and the screen is closed at once, so the change is
        // answered after the screen has gone. The latest dialog may be null if none was made, or
        // one that no longer shows.
        app.find("btn_change_password").performClick();
        app.closeNow();
        assertEquals(DashboardActivity.class, app.top().getClass());
        Dialog last = ShadowDialog.getLatestDialog();
        assertTrue(last == null || !last.isShowing());
    }

    /**
     * The index picks which of the screen's custom_et_password fields gets the text: 0 for the old
     * password, 1 for the new one, 2 for the confirmation.
     */
    private void fill(String old, String password, String again) {
        app.type("custom_et_password", 0, old);
        app.type("custom_et_password", 1, password);
        app.type("custom_et_password", 2, again);
    }
}
