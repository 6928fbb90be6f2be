/*
 * Covers the forgot-password flow from the sign-in screen. The user asks for a temporary password
 * by e-mail and sets a new password with it, then signs in with the new one. The refusals are
 * covered too: an unknown e-mail, and two new-password fields that differ. start leaves each test
 * on the screen that asks for the e-mail. The driver's lastSent gives back what the app e-mailed,
 * so the test can compare it with the prefilled field.
 */
package com.renlara.androidapp.mvp.view.forgotpassword;

import static org.junit.Assert.assertEquals;

import com.renlara.androidapp.AppDriver;
import com.renlara.androidapp.R;
import com.renlara.androidapp.mvp.view.dashboard.DashboardActivity;
import com.renlara.androidapp.mvp.view.signin.SigninActivity;
import com.renlara.androidapp.mvp.view.temporarypassword.TemporaryPasswordActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Forgot password: e-mail, the temporary password sent, a new password, then sign-in with it. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    /**
     * Used for both new-password fields and the later sign-in; the reset accepting it shows it
     * meets the app's password rules.
     */
    private static final String NEW_PASSWORD = "Secure@2025";

    @Rule
    public final AppDriver app = new AppDriver();

    @Before
    public void start() throws Exception {
        // Fresh launch, then past the tour and the get-started screen to sign-in, whose
        // forgot-password link opens the e-mail screen.
        app.launch();
        app.click("tv_skip_tour");
        app.click("btn_get_started");
        app.click("tv_forgot_password");
    }

    @Test
    public void theTemporaryPasswordSetsANewOneThatSignsIn() {
        app.type("email_temporary_password", AppDriver.CUSTOMER_EMAIL);
        app.click("btn_temporary_password");
        // Dismissing the "sent" dialog moves on to ForgotPasswordActivity.
        app.click("btnConfirm");
        assertEquals(ForgotPasswordActivity.class, app.top().getClass());
        // The first custom_et_password field arrives filled with the temporary password the app
        // e-mailed, which lastSent("E-mail") returns.
        assertEquals(app.lastSent("E-mail"), app.text("custom_et_password"));
        // Index 1 and 2 pick the second and third views with this id; index 0 is the
        // temporary-password field checked above.
        app.type("custom_et_password", 1, NEW_PASSWORD);
        app.type("custom_et_password", 2, NEW_PASSWORD);
        app.click("btn_forgot_password");
        assertEquals("Your password has been reset, please sign in", app.text("tv_error_message"));
        app.click("btnConfirm");
        assertEquals(SigninActivity.class, app.top().getClass());

        // Signing in with the new password and reaching the dashboard proves the server stored it.
        app.type("et_email_signin", AppDriver.CUSTOMER_EMAIL);
        app.type("custom_et_password", NEW_PASSWORD);
        app.click("btn_get_started");
        assertEquals(DashboardActivity.class, app.top().getClass());
    }

    @Test
    public void unknownEmailAndMismatchedPasswordsAreRefused() {
        app.type("email_temporary_password", "nobody@mail.example");
        app.click("btn_temporary_password");
        // The title comes from the top activity's resources, so the check holds whatever the
        // active locale.
        assertEquals(app.top().getString(R.string.failure), app.text("tv_error_text"));
        assertEquals("No account found for this e-mail", app.text("tv_error_message"));
        app.click("btnConfirm");
        // Confirming keeps the e-mail screen, so the same form is retried below without a
        // relaunch.
        assertEquals(TemporaryPasswordActivity.class, app.top().getClass());

        app.type("email_temporary_password", AppDriver.CUSTOMER_EMAIL);
        app.click("btn_temporary_password");
        app.click("btnConfirm");
        app.type("custom_et_password", 1, NEW_PASSWORD);
        // Differs from the first field by one character, which is enough to trigger the mismatch
        // refusal.
        app.type("custom_et_password", 2, "Secure@2026");
        app.click("btn_forgot_password");
        assertEquals(app.top().getString(R.string.pasword_reset_failure), app.text("tv_error_text"));
        assertEquals("Your passwords does not match", app.text("tv_error_message"));
    }
}
