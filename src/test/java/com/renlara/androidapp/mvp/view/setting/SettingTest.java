/*
 * Each test starts signed in with Settings open, reached through the navigation menu. One test
 * checks that remember me, checked by default, decides whether backing out and launching again
 * lands on the dashboard or on sign-in. The other flips an alert switch and reads the request the
 * fake server received. It then changes vehicle with the sp_sv_setting spinner and expects each
 * vehicle's switches to be reloaded separately, and the chosen vehicle to survive leaving and
 * reopening Settings.
 */
package com.renlara.androidapp.mvp.view.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Checkable;

import com.google.gson.JsonObject;
import com.renlara.androidapp.AppDriver;
import com.renlara.androidapp.mvp.view.dashboard.DashboardActivity;
import com.renlara.androidapp.mvp.view.signin.SigninActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings: remember me, the vehicle alert switches per vehicle, the vehicle choice. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Rule
    public final AppDriver app = new AppDriver();

    @Before
    public void start() throws Exception {
        app.signIn();
        openSettings();
    }

    @Test
    public void rememberMeDecidesWhetherTheNextStartSignsIn() {
        // Remember me is on by default, so the new start after backing out must skip sign-in and
        // open the dashboard.
        assertTrue(on("switch_button_enable_remember_me"));
        leaveAndStartAgain();
        assertEquals(DashboardActivity.class, app.top().getClass());

        openSettings();
        app.click("switch_button_enable_remember_me");
        leaveAndStartAgain();
        assertEquals(SigninActivity.class, app.top().getClass());
    }

    @Test
    public void alertSwitchesAreSavedAndReloadedPerVehicle() {
        // The first vehicle's idling switch starts off. One click must post exactly one update,
        // carrying assetId 730145, the setting name, and value 1 for on.
        assertFalse(on("switch_button_excessive_idling"));
        app.click("switch_button_excessive_idling");
        List<JsonObject> saved = app.server.received("/api/vehiclenotification/addorupdatesettings");
        assertEquals(1, saved.size());
        assertEquals("730145", saved.get(0).get("assetId").getAsString());
        assertEquals("Excessive idling", saved.get(0).get("setting").getAsString());
        assertEquals(1, saved.get(0).get("value").getAsInt());

        // the other vehicle has its own switches; choosing it makes it the app's vehicle
        app.select("sp_sv_setting", 1);
        // Index 1 is the second vehicle: its idling switch is off while its ignition switch is on,
        // which shows the switches were reloaded rather than carried over.
        assertEquals("Honda Civic - LEB-21-7788", app.text("tv_sub_select_vehicle"));
        assertFalse(on("switch_button_excessive_idling"));
        assertTrue(on("switch_button_ignition"));

        app.select("sp_sv_setting", 0);
        assertTrue(on("switch_button_excessive_idling"));
        app.back();
        openSettings();
        assertTrue(on("switch_button_excessive_idling"));
    }

    private boolean on(String id) {
        return ((Checkable) app.find(id)).isChecked();
    }

    private void openSettings() {
        app.click("nav_menu_i");
        app.click("nav_header_settings");
    }

    /** Backs out of the app (Settings, then the dashboard) and starts it again from the launcher. */
    private void leaveAndStartAgain() {
        // assertNull makes sure no activity is left, so launch() is a real new start rather than a
        // return to a kept screen.
        app.back();
        app.back();
        assertNull(app.top());
        app.launch();
        app.settle(6000); // the splash waits 5 s before the dashboard
    }
}
