/*
 * Checks that the Service Center's contact, rate-us and training-video entries leave the app with
 * the intents and URLs the app builds. Each test signs in and opens the Service Center; the newest
 * intent in app.outsideIntents is the one just sent. Mail tiles are checked by parsing the mailto
 * data, calls only after the permission is granted, and a missing store app through Robolectric's
 * activity check.
 */
package com.renlara.androidapp.mvp.view.dashboard.servicecenter.contactus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.MailTo;
import android.webkit.WebView;

import com.renlara.androidapp.AppDriver;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Contact us (mail, call), rate us and training videos hand on to the apps and pages the code names. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // the whole service grid on one screen
public class ContactUsTest {

    @Rule
    public final AppDriver app = new AppDriver();

    @Before
    public void start() throws Exception {
        app.signIn();
        app.click("parent", 2);
    }

    /**
     * Fails with an index error if nothing has left the app yet.
     */
    private Intent last() {
        List<Intent> out = app.outsideIntents;
        return out.get(out.size() - 1);
    }

    /**
     * The expected subject joins a label, the signed-in customer's name and phone number with " -
     * ".
     */
    private void mails(String tile, String to, String subject) {
        app.click(tile);
        assertEquals(Intent.ACTION_SENDTO, last().getAction());
        MailTo mail = MailTo.parse(last().getDataString());
        assertEquals(to, mail.getTo());
        assertEquals(subject, mail.getSubject());
    }

    @Test
    public void contactUsRateUsAndTrainingVideosHandOnWhatTheCodeBuilds() {
        app.click("tv_item_service_centre", 7);
        mails("contact_sales", "sales@contact.example", "AutoCover sale - Ayesha Khan - 923001234567");
        mails("contact_info", "info@contact.example", "AutoCover General Queries - Ayesha Khan - 923001234567");
        mails("contact_complaints", "complaints@contact.example", "AutoCover Complaints - Ayesha Khan - 923001234567");

        app.click("btn_base_call");
        // The call intent is sent only after the permission request is answered, so granting it
        // here is what produces ACTION_CALL.
        app.answerPermissions(true);
        assertEquals(Intent.ACTION_CALL, last().getAction());
        assertEquals("tel:+925550100000", last().getDataString());

        app.back();
        // Position 6 is rate us; its intent opens the store page for the app's own package.
        app.click("tv_item_service_centre", 6);
        assertEquals(Intent.ACTION_VIEW, last().getAction());
        assertEquals("market://details?id=com.renlara.androidapp", last().getDataString());

        // Position 0 of the bottom bar leaves the Service Center, and the side menu opens the
        // training-videos page.
        app.click("parent", 0);
        app.click("nav_menu_i");
        app.click("nav_header_training_videos");
        assertEquals("Training Videos", app.text("actionBarTitle"));
        assertEquals("https://www.youtube.com/watch?v=_qlgEbB_Dk4&list=PLV-vO7y4g57jq4DAogiBE-yM-biAWFvbB",
                shadowOf((WebView) app.find("wb_videos")).getLastLoadedUrl());
    }

    @Test
    public void rateUsWithoutAStoreAppSaysSo() {
        // With this check on, starting an activity that nothing resolves throws
        // ActivityNotFoundException, so the store intent fails and the app shows its toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        app.click("tv_item_service_centre", 6);
        assertEquals("Make sure you have a Play Store install", ShadowToast.getTextOfLatestToast());
    }
}
