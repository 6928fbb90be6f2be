/*
 * Both tests drive the app through the AppDriver rule and reach Settings by signing in and opening
 * the menu. They click switch_button_face_id, then check the top activity, view text found by id
 * name, and the isTouch flag read back through PreferencesHelper. The order of the fingerprint()
 * calls sets up each case. A finger given before Settings opens lets the switch turn on. No
 * fingerprint state, or only a sensor, must bring up the error dialog instead.
 */
package com.renlara.androidapp.mvp.view.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Checkable;

import com.renlara.androidapp.AppDriver;
import com.renlara.androidapp.R;
import com.renlara.androidapp.mvp.data.local.PreferencesHelper;
import com.renlara.androidapp.mvp.view.dashboard.DashboardActivity;
import com.renlara.androidapp.util.RxPaymentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The fingerprint lock: the Settings switch, then the unlock screen at start and on return to the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class FingerprintLockTest {

    @Rule
    public final AppDriver app = new AppDriver();

    /**
     * Built on the Robolectric application, so it reads what the app stored during the same test.
     */
    private final PreferencesHelper prefs = new PreferencesHelper(RuntimeEnvironment.getApplication());

    private void openSettings() {
        app.signIn();
        app.click("nav_menu_i");
        app.click("nav_header_settings");
    }

    @Test
    public void withTheSwitchOnStartAndReturnAskForTheFinger() {
        app.fingerprint("enrolled");
        openSettings();
        app.click("switch_button_face_id");
        assertTrue(prefs.getBoolean("isTouch"));

        // With isTouch stored, a relaunch must land on RxPaymentActivity, the unlock screen,
        // rather than on the dashboard.
        app.relaunch();
        assertEquals(RxPaymentActivity.class, app.top().getClass());
        // An unrecognised finger must keep the unlock screen on top and show touch_not_recognised
        // in tv_touch_message. Only the "touch" finger moves on to DashboardActivity.
        app.fingerprint("other");
        assertEquals(app.top().getString(R.string.touch_not_recognised), app.text("tv_touch_message"));
        assertEquals(RxPaymentActivity.class, app.top().getClass());
        app.fingerprint("touch");
        assertEquals(DashboardActivity.class, app.top().getClass());

        // The lock must also come back when the user leaves and returns, not only on a cold start.
        app.leaveAndReturn();
        assertEquals(RxPaymentActivity.class, app.top().getClass());
        app.fingerprint("touch");
        assertEquals(DashboardActivity.class, app.top().getClass());
    }

    @Test
    public void withoutSensorOrEnrolledFingerTheSwitchSaysWhyAndTurnsOff() {
        // No fingerprint state is set before this first click, so the dialog must carry the error
        // title and the unsupported-device message.
        openSettings();
        app.click("switch_button_face_id");
        assertEquals(app.top().getString(R.string.error), app.text("tv_error_text"));
        assertEquals("Your device doesn't support fingerprint authentication", app.text("tv_error_message"));
        app.click("btnConfirm");
        assertFalse(((Checkable) app.find("switch_button_face_id")).isChecked());

        // With a sensor but no enrolled finger, the title changes to warning and the message to
        // the enrolment one. The final check confirms that isTouch was never stored by either
        // attempt.
        app.fingerprint("sensor");
        app.click("switch_button_face_id");
        assertEquals(app.top().getString(R.string.warning), app.text("tv_error_text"));
        assertEquals("You hasn't enrolled any fingerprints to authenticate with", app.text("tv_error_message"));
        app.click("btnConfirm");
        assertFalse(((Checkable) app.find("switch_button_face_id")).isChecked());
        assertFalse(prefs.getBoolean("isTouch"));
    }
}
