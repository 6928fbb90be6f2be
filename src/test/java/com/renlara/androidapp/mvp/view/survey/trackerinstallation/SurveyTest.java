/*
 * The test opens the feedback surveys from the menu after sign-in and rates every question in the
 * RecyclerView except the last. It also fills the free-text answer, and expects submit to be
 * refused with a toast and nothing posted. After the last rating, exactly one request must reach
 * SUBMIT, with deviceType 1 and each answer keyed by questionId. Reopening the survey must show
 * the saved answers, with the submit button and the text field disabled, while the other survey
 * stays open.
 */
package com.renlara.androidapp.mvp.view.survey.trackerinstallation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renlara.androidapp.AppDriver;
import com.renlara.androidapp.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The surveys behind Customer Feedback: answered, submitted, then shown read-only. */
@RunWith(RobolectricTestRunner.class)
public class SurveyTest {

    private static final String SUBMIT = "/MobileWebAPI-Dev/Api/CRM/submitCustomerSurvey";
    /**
     * Ids in rating order, so answer n maps to RADIOS[n - 1]; for example, answer 2 maps to
     * radio1.
     */
    private static final int[] RADIOS = {R.id.radio0, R.id.radio1, R.id.radio2, R.id.radio3, R.id.radio4};

    @Rule
    public final AppDriver app = new AppDriver();

    @Before
    public void start() throws Exception {
        app.signIn();
        app.click("nav_menu_i");
        app.click("nav_header_feedback");
    }

    @Test
    public void answeredSurveyIsSubmittedThenReadOnly() {
        app.click("constraintLayout2"); // Tracker Installation Survey
        assertEquals("Tracker Installation Survey", app.text("tv_customer_feebback_survey"));
        RecyclerView questions = (RecyclerView) app.find("recyclerView_survey");
        int rated = questions.getAdapter().getItemCount();
        // Question q gets rating q + 2: TI-1 gets 2, TI-2 gets 3, TI-3 gets 4. The last question,
        // TI-4, is left unrated so that the first submit is incomplete.
        for (int q = 0; q < rated - 1; q++) {
            rate(questions, q, q + 2);
        }
        app.type("et_request_removal_select_date", "Installed on time");
        submit();
        // The incomplete attempt must be refused on the device: a toast appears and no body
        // reaches SUBMIT.
        assertEquals("Please fill all answers !", ShadowToast.getTextOfLatestToast());
        assertTrue(app.server.received(SUBMIT).isEmpty());

        rate(questions, rated - 1, 5);
        submit();
        assertEquals("Thank you for your feedback", app.text("tv_error_text"));
        List<JsonObject> sent = app.server.received(SUBMIT);
        assertEquals(1, sent.size());
        assertEquals(1, sent.get(0).get("deviceType").getAsInt());
        // The answers are keyed by questionId, so the checks do not depend on their order in the
        // array.
        Map<String, String> answers = new HashMap<>();
        for (JsonElement a : sent.get(0).getAsJsonArray("survey")) {
            answers.put(a.getAsJsonObject().get("questionId").getAsString(), a.getAsJsonObject().get("answer").getAsString());
        }
        assertEquals("2", answers.get("TI-1"));
        assertEquals("5", answers.get("TI-4"));
        assertEquals("Installed on time", answers.get("TI-5"));
        app.click("btnConfirm");

        // answered: shown with its answers, nothing to submit
        app.click("constraintLayout2");
        questions = (RecyclerView) app.find("recyclerView_survey");
        // Question 0 was rated 2, which is radio1, so the reopened survey must show that button
        // checked.
        assertEquals(R.id.radio1, ((RadioGroup) questions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.radioGroup1)).getCheckedRadioButtonId());
        assertEquals("Installed on time", app.text("et_request_removal_select_date"));
        assertFalse(app.find("bt_submit_feed_back").isEnabled());
        assertFalse(app.find("et_request_removal_select_date").isEnabled());

        // the security briefing survey is still open
        app.back();
        app.click("constraintLayout3");
        assertEquals("Security Briefing Call Survey", app.text("tv_customer_feebback_survey"));
        assertTrue(app.find("bt_submit_feed_back").isEnabled());
    }

    /** Scrolls the question into view and taps the face for the answer (1 to 5). */
    private void rate(RecyclerView questions, int question, int answer) {
        // Scrolling and settling first gives the row a view holder, since
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        questions.scrollToPosition(question);
        app.settle();
        questions.findViewHolderForAdapterPosition(question).itemView.findViewById(RADIOS[answer - 1]).performClick();
        app.settle();
    }

    /** Submit, then OK on the warning that answers cannot be changed. */
    private void submit() {
        app.click("bt_submit_feed_back");
        app.click("btnConfirm");
    }
}
