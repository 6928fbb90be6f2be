/*
 * Checks that the bell badge counts the notifications newer than the last one seen, and that
 * opening it lists them and resets the count. start builds its own DataManager and preferences
 * from IGIAppModule. The test can then ask the same backend for the expected count and first page,
 * and write the last-seen values the assertions depend on. The badge is compared pixel by pixel
 * with the one BaseActivity draws for that count.
 */
package com.renlara.androidapp.mvp.view.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.renlara.androidapp.AppDriver;
import com.renlara.androidapp.IGIApp;
import com.renlara.androidapp.di.module.IGIAppModule;
import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.mvp.data.local.PreferencesHelper;
import com.renlara.androidapp.mvp.data.remote.model.request.NotificationCountRequest;
import com.renlara.androidapp.mvp.data.remote.model.request.NotificationRequest;
import com.renlara.androidapp.mvp.data.remote.model.response.NotificationResponse;
import com.renlara.androidapp.mvp.view.base.BaseActivity;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes bitmaps really draw, so sameAs below compares actual pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotificationTest {

    @Rule
    public final AppDriver app = new AppDriver();

    /**
     * Built in start from the module's providers, separate from any instance the app itself
     * injects.
     */
    private DataManager standIn;
    private PreferencesHelper prefs;

    @Before
    public void start() throws Exception {
        // The chain of providers runs from the HTTP client to the API interface to the
        // DataManager, with prefs passed along.
        IGIAppModule module = new IGIAppModule();
        prefs = module.providePrefs();
        standIn = module.provideDataManager(prefs, module.provideApiInterface(module.provideHttpClient()));
    }

    @Test
    public void bellCountsTheNotificationsSinceTheLastSeenOneAndListsThem() {
        app.signIn();
        String customer = prefs.getString("customer_id");
        // the newest notification this customer saw, two days ago, kept as the list stores it
        String seen = Instant.now().minus(2, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS).toString();
        prefs.putString("last_notify", seen);
        // A one-entry JSON list pairing position 0 with the same last-seen date.
        prefs.putString("vehicle_dates_notify_list", "[{\"pos\":0,\"date\":\"" + seen + "\"}]");
        // Leaving for the second "parent" view and coming back to the first makes the screen fetch
        // the count again from the values just written.
        app.click("parent", 1);
        app.click("parent", 0);

        // Same request the bell makes, since last seen, so the expected count matches whatever the
        // backend holds.
        int count = standIn.getNotificationCount(new NotificationCountRequest(customer, "730145", seen))
                .blockingFirst().getData().getCount();
        // A zero count would make the badge check meaningless.
        assertTrue(count > 0);
        assertEquals(count, (int) ((IGIApp) app.top().getApplication()).getNotifyCount().getValue());
        Bitmap badge = ((BitmapDrawable) ((ImageView) app.find("base_menu_two")).getDrawable()).getBitmap();
        // baseBadge(count) draws the expected badge, and sameAs requires identical size and
        // pixels.
        assertTrue("badge of " + count, ((BitmapDrawable) ((BaseActivity) app.top()).baseBadge(count)).getBitmap().sameAs(badge));

        app.click("base_menu_two");

        assertEquals("Notifications", app.text("actionBarTitle"));
        // The first page for the period "Year", which the list is expected to show first.
        List<NotificationResponse.TelemetryEventJsonMod> page = standIn.notification(
                new NotificationRequest(customer, "730145", "Year", 1)).blockingFirst().getData().getTelemetryEventJsonMod();
        for (int i = 0; i < 3; i++) {
            NotificationResponse.TelemetryEventJsonMod n = page.get(i);
            assertEquals(n.getKtEventType(), app.text("tv_notification_zone", i));
            // the time as the list shows it: the clock read from the date, five hours on
            assertEquals(LocalDateTime.parse(n.getEventDate().substring(0, 19)).plusHours(5)
                    .format(DateTimeFormatter.ofPattern("hh:mm a", Locale.US)), app.text("tv_notification_time", i));
        }
        // Opening the list sets the count to 0 and stores the newest event's date as the new last
        // seen.
        assertEquals(0, (int) ((IGIApp) app.top().getApplication()).getNotifyCount().getValue());
        assertEquals(page.get(0).getEventDate(), prefs.getString("last_notify"));
    }
}
