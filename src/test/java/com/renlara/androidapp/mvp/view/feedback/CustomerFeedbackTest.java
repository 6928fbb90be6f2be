/*
 * Walks a signed-in user from the drawer to the customer feedback form and checks both ways a
 * submit can go. An empty submit is refused on the form itself, with a field error and no request.
 * A rating set by touching the bar, plus a typed comment, reaches the server as one request. The
 * thank-you dialog then leads back to the survey screen. The AppDriver rule owns the app and the
 * server double, and visibleScreen reads the top activity's fragments to name the screen left
 * showing.
 */
package com.renlara.androidapp.mvp.view.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.renlara.androidapp.AppDriver;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Customer feedback: stars and a comment. */
@RunWith(RobolectricTestRunner.class)
public class CustomerFeedbackTest {

    /**
     * Path under which the server double records posted bodies; received(FEEDBACK) returns them in
     * order.
     */
    private static final String FEEDBACK = "/MobileWebAPI-Dev/Api/CRM/SubmitCustomersFeedbackForMobileApp";

    @Rule
    public final AppDriver app = new AppDriver();

    /**
     * Signing in first makes the drawer reachable, since each test starts a new app through the
     * rule.
     */
    @Before
    public void start() throws Exception {
        app.signIn();
    }

    @Test
    public void starsAndCommentReachServerAndThankYouReturns() {
        app.click("nav_menu_i");
        app.click("nav_header_feedback");
        app.click("constraintLayout4"); // Customer Feedback

        // Submitting with neither a rating nor a comment, so the comment check is the one that
        // fires.
        app.click("bt_submit_feed_back");
        assertEquals("Please Enter Some Feedback Text", ((EditText) app.find("feed_back_comment")).getError().toString());
        // The refusal happens before any network call.
        assertTrue(app.server.received(FEEDBACK).isEmpty());

        // x is 3.5/5 = 0.7 of the bar's width and y half its height, so the app should round the
        // touch to four stars, as the rating asserted below shows.
        app.touch("ratingBar2", 0, 3.5f / 5, 0.5f); // the middle of the fourth star
        assertEquals("Good, Recommend!", app.text("ratingstatus"));
        app.type("feed_back_comment", "Quick install, friendly staff");
        app.click("bt_submit_feed_back");
        List<JsonObject> sent = app.server.received(FEEDBACK);
        // Exactly one body proves the refused submit sent nothing and the accepted one was not
        // sent twice.
        assertEquals(1, sent.size());
        assertEquals(4, sent.get(0).get("rating").getAsInt());
        assertEquals("Quick install, friendly staff", sent.get(0).get("comment").getAsString());
        assertEquals("Thank you for your feedback", app.text("tv_error_text"));
        app.click("btnConfirm");
        assertEquals("CustomerFeedbackSurveyFragment", visibleScreen());
    }

    /**
     * Returns the simple class name of the first visible fragment in the top activity's support
     * fragment manager, following getFragments order, or null when none is visible; the top
     * activity must be a FragmentActivity or the cast fails.
     */
    private String visibleScreen() {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) app.top()).getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f.getClass().getSimpleName();
            }
        }
        return null;
    }
}
