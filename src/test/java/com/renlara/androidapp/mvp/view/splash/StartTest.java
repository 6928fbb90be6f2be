/*
 * Checks which screen follows a launch. A fresh install goes to TutorialActivity and through it to
 * sign-in. A signed-in user who relaunches reaches the dashboard after the splash delay. With
 * remember me turned off in Settings, the relaunch goes to SigninActivity.
 */
package com.renlara.androidapp.mvp.view.splash;

import static org.junit.Assert.assertEquals;

import com.renlara.androidapp.AppDriver;
import com.renlara.androidapp.mvp.view.dashboard.DashboardActivity;
import com.renlara.androidapp.mvp.view.signin.SigninActivity;
import com.renlara.androidapp.mvp.view.tutorial.TutorialActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void freshInstallGoesFromSplashToTutorialThenSignIn() {
        assertEquals(TutorialActivity.class, app.launch().getClass());
        app.click("tv_skip_tour");
        app.click("btn_get_started");
        assertEquals(SigninActivity.class, app.top().getClass());
    }

    @Test
    public void afterSignInTheNextStartOpensTheDashboard() {
        app.signIn();
        app.relaunch();
        // 6000 ms covers the 5 s splash wait before the dashboard.
        app.settle(6000);
        assertEquals(DashboardActivity.class, app.top().getClass());
    }

    @Test
    public void withRememberMeOffTheNextStartOpensSignIn() {
        app.signIn();
        app.click("nav_menu_i");
        app.click("nav_header_settings");
        app.click("switch_button_enable_remember_me");
        // No settle here: the activity that relaunch returns must already be SigninActivity.
        assertEquals(SigninActivity.class, app.relaunch().getClass());
    }
}
