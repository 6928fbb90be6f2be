/*
 * Exercises the dashboard shell that the AppDriver reaches by signing in before each test. It
 * covers the push token sent to the server, drawer and bottom-bar navigation, the help-line call
 * behind the phone permission, and sign-out. Navigation checks read the visible top-level
 * fragments through shownScreens, which first asserts that the dashboard activity is on top.
 * Requests sent by the app are read back from the driver's server as JSON bodies, looked up by
 * path.
 */
package com.renlara.androidapp.mvp.view.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;
import com.renlara.androidapp.AppDriver;
import com.renlara.androidapp.helper.Constant;
import com.renlara.androidapp.mvp.view.dashboard.DashboardActivity;
import com.renlara.androidapp.mvp.view.signin.SigninActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The dashboard's shell after sign-in: push token, drawer, bottom bar, help-line call, sign out. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    @Rule
    public final AppDriver app = new AppDriver();

    @Before
    public void start() throws Exception {
        app.signIn();
    }

    @Test
    public void pushTokenReachesServerAfterSignIn() {
        // received gives every body posted to this path; at least one is required, and the last
        // one is checked.
        List<JsonObject> sent = app.server.received("/api/firebase/addtoken");
        assertFalse(sent.isEmpty());
        JsonObject token = sent.get(sent.size() - 1);
        // The token sent must equal the one the Firebase instance reports right now.
        assertEquals(FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken(), token.get("Token").getAsString());
        assertEquals("6f1c2a7e-3b4d-4c5e-9a8b-1d2e3f4a5b6c", token.get("CustomerId").getAsString());
        assertEquals("5e1f0c2a9b7d3e48", token.get("Udid").getAsString());
    }

    @Test
    public void drawerAndBottomBarReachEveryScreen() {
        // Each row pairs a drawer item's id suffix with the simple class name of the one fragment
        // it must show.
        String[][] rows = {
            {"my_trip", "TripFragment"}, {"service_center", "ServiceCenterFragment"}, {"location", "TripMapFragment"},
            {"training_videos", "TraningVidoesFragment"}, {"maintenence", "MaintenanceDefaultFragment"},
            {"point_interest", "PointOfInterest"}, {"account", "MyAccountFragment"}, {"promotion", "PDFFragment"},
            {"feedback", "CustomerFeedbackSurveyFragment"}, {"settings", "SettingFragment"}, {"refer", "FriendReferFragment"},
        };
        for (String[] row : rows) {
            // screens opened from the drawer show a back arrow in place of the menu icon
            for (int i = 0; i < 4 && app.find("nav_menu_i") == null; i++) {
                app.back();
            }
            app.click("nav_menu_i");
            app.click("nav_header_" + row[0]);
            // The drawer id serves as the failure message, and exactly one visible fragment is
            // expected.
            assertEquals(row[0], Collections.singletonList(row[1]), shownScreens());
        }
        // the bottom bar's shown items: positions 0, 1, 3, 4 (position 2 is the empty place under the call button)
        String[] tabs = {"TripFragment", "ServiceCenterFragment", "MyAccountFragment", "DashboardFragment"};
        // The index passed to click picks among the views sharing the id parent; the order 1, 2,
        // 3, then 0 ends on the dashboard tab.
        int[] items = {1, 2, 3, 0};
        for (int i = 0; i < tabs.length; i++) {
            app.click("parent", items[i]);
            assertEquals(Collections.singletonList(tabs[i]), shownScreens());
        }
    }

    @Test
    public void helpLineIsCalledOnceThePhonePermissionIsAllowed() {
        app.click("btn_base_call");
        // A denied permission must not start a call, and outsideIntent gives null when no such
        // intent was sent.
        app.answerPermissions(false);
        assertNull(app.outsideIntent(Intent.ACTION_CALL));

        app.click("btn_base_call");
        // A second tap with the permission granted sends one ACTION_CALL whose data is a tel: URI
        // of the configured number.
        app.answerPermissions(true);
        Intent call = app.outsideIntent(Intent.ACTION_CALL);
        assertEquals("tel:" + Constant.INSTANCE.getPHONE_NUMBER(), call.getDataString());
    }

    @Test
    public void signOutEndsTheSessionAndReturnsToSignIn() {
        app.click("nav_menu_i");
        app.click("nav_header_sign_out");
        assertEquals(SigninActivity.class, app.top().getClass());
        // Both defaults are the opposite of the expected value, so a leftover isLogin fails, while
        // a removed customer_id reads as null.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences(Constant.PACKAGE_NAME, Context.MODE_PRIVATE);
        assertNull(prefs.getString("customer_id", null));
        assertFalse(prefs.getBoolean("isLogin", true));

        // leaving and opening the app again asks for sign-in
        app.back();
        // Launching again must open sign-in rather than the dashboard, which proves the session
        // was not kept.
        assertEquals(SigninActivity.class, app.launch().getClass());
    }

    /** The screens (top-level fragments) shown in the dashboard. */
    private List<String> shownScreens() {
        // Fails fast when another activity is on top, because the cast on the next line needs a
        // FragmentActivity.
        assertTrue(app.top() instanceof DashboardActivity);
        List<String> shown = new ArrayList<>();
        for (Fragment f : ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments()) {
            // Only visible fragments count, so fragments kept by the manager but hidden do not
            // show up as screens.
            if (f.isVisible()) {
                shown.add(f.getClass().getSimpleName());
            }
        }
        return shown;
    }
}
