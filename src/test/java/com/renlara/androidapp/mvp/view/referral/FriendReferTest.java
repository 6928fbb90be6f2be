/*
 * Covers the refer-a-friend form. Each wrong field is refused with its own message and nothing is
 * sent. The complete form reaches the server as one referral carrying the customer id and a
 * normalised phone number. A second referral checks that a 00-prefixed number is normalised the
 * same way. submitFails wraps a refused submit and dismisses its dialog, so the form keeps what
 * was typed for the next step.
 */
package com.renlara.androidapp.mvp.view.referral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.renlara.androidapp.AppDriver;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Refer a friend: the form's checks, then the lead reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class FriendReferTest {

    /**
     * Path under which the server double records referral bodies, in order.
     */
    private static final String REFERRAL = "/api/referral/createreferral";

    @Rule
    public final AppDriver app = new AppDriver();

    @Before
    public void start() throws Exception {
        app.signIn();
    }

    @Test
    public void referralIsCheckedThenSent() {
        app.click("nav_menu_i");
        app.click("nav_header_refer");
        // An empty form fails on the first name first.
        submitFails("Please enter first name");

        app.type("et_first_name", "Usman");
        app.type("et_last_name", "Ali");
        // Only the e-mail is wrong, with a valid phone, so the e-mail message must be the one
        // shown.
        app.type("et_email", "usman");
        app.type("et_phone", "03451234567");
        submitFails("Please enter valid email");

        app.type("et_email", "usman.ali@mail.example");
        // Four digits are too few to pass the phone check.
        app.type("et_phone", "0345");
        submitFails("Please enter valid phone number");
        // None of the refused submits reached the server.
        assertTrue(app.server.received(REFERRAL).isEmpty());

        app.type("et_phone", "03451234567");
        app.click("btn_friend_refer_submit");
        assertEquals("Your referral has been submitted successfully", app.text("tv_error_message"));
        List<JsonObject> sent = app.server.received(REFERRAL);
        assertEquals(1, sent.size());
        // The id of the signed-in customer from the driver's account data.
        assertEquals("6f1c2a7e-3b4d-4c5e-9a8b-1d2e3f4a5b6c", sent.get(0).get("customerid").getAsString());
        assertEquals("Usman", sent.get(0).get("firstName").getAsString());
        assertEquals("usman.ali@mail.example", sent.get(0).get("email").getAsString());
        // The leading 0 becomes 92: "03451234567" is sent as "923451234567".
        assertEquals("923451234567", sent.get(0).get("mobileNumber").getAsString());
        app.click("btnConfirm");
        assertEquals("Dashboard", app.text("actionBarTitle"));

        // the 0092 prefix keeps one country code
        app.click("nav_menu_i");
        app.click("nav_header_refer");
        app.type("et_first_name", "Usman");
        app.type("et_last_name", "Ali");
        app.type("et_email", "usman.ali@mail.example");
        app.type("et_phone", "00923451234567");
        app.click("btn_friend_refer_submit");
        // Index 1 is the second referral; it must come out identical to the first.
        assertEquals("923451234567", app.server.received(REFERRAL).get(1).get("mobileNumber").getAsString());
    }

    /**
     * Submits the form, expects this message in the error dialog, and dismisses it, leaving the
     * fields as they were.
     */
    private void submitFails(String message) {
        app.click("btn_friend_refer_submit");
        assertEquals(message, app.text("tv_error_message"));
        app.click("btnConfirm");
    }
}
