/*
 * These tests cover sign-up across three screens: the form, the OTP screen with separate SMS and
 * e-mail codes, and the set-password screen. start fills every field except the phone number, so
 * each test chooses what goes there. The codes are read back from the fake server's sent messages
 * with lastSent. This lets the first test verify, set a password, return to sign-in after the
 * confirmation, and sign in with the new number. The second test walks the validation messages in
 * order, then a rejected code, a resend, and a mismatched confirmation.
 */
package com.renlara.androidapp.mvp.view.signup;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.renlara.androidapp.AppDriver;
import com.renlara.androidapp.mvp.view.otpverification.OTPActivity;
import com.renlara.androidapp.mvp.view.setpassword.SetPasswordActivity;
import com.renlara.androidapp.mvp.view.signin.SigninActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    private static final String PHONE = "03211234567";
    /**
     * 11 characters, above the 8-character minimum the sign-in screen enforces, so the final
     * sign-in gets past the local checks.
     */
    private static final String PASSWORD = "NewCar@2024";

    @Rule
    public final AppDriver app = new AppDriver();

    @Before
    public void start() throws Exception {
        app.launch();
        app.click("tv_skip_tour");
        app.click("btn_get_started");
        app.click("tv_sign_up");
        app.type("tv_first_name", "Omar");
        app.type("tv_last_name", "Farooq");
        app.type("et_email_signup", "omar.farooq@mail.example");
    }

    @Test
    public void theCodesSentVerifyTheNumberAndTheNewAccountSignsIn() {
        app.type("tv_phone_number", PHONE);
        app.click("btn_next");
        assertEquals(OTPActivity.class, app.top().getClass());
        app.type("sms_code", app.lastSent("SMS"));
        app.type("email_code", app.lastSent("E-mail"));
        app.click("btn_next");
        assertEquals(SetPasswordActivity.class, app.top().getClass());
        app.type("custom_et_password", PASSWORD);
        // The second custom_et_password field (index 1) takes the confirmation; the mismatch test
        // gives it a different value.
        app.type("custom_et_password", 1, PASSWORD);
        app.click("btn_set_password");
        assertEquals("Your account has been created", app.text("tv_error_message"));
        app.click("btnConfirm");
        app.settle(6000);
        assertEquals(SigninActivity.class, app.top().getClass());

        app.type("et_email_signin", PHONE);
        app.type("custom_et_password", PASSWORD);
        app.click("btn_get_started");
        // the account and its password are known; the CRM links a vehicle later
        assertEquals("No vehicle is linked to this account yet", app.text("tv_error_message"));
    }

    @Test
    public void formRulesWrongCodeResendAndPasswordMismatch() {
        // Validation is checked step by step: an empty number, then 12345, which is too short to
        // be valid, then an email with no address form.
        app.click("btn_next");
        assertEquals("Please enter phone number", error("tv_phone_number"));
        app.type("tv_phone_number", "12345");
        app.click("btn_next");
        assertEquals("Please enter valid phone number", error("tv_phone_number"));
        app.type("tv_phone_number", PHONE);
        app.type("et_email_signup", "omar.farooq");
        app.click("btn_next");
        assertEquals("Please enter valid email", error("et_email_signup"));
        app.type("et_email_signup", "omar.farooq@mail.example");
        app.click("btn_next");

        // The wrong SMS code is chosen so it differs from the one sent: 0000, unless 0000 was
        // sent, in which case 1111. This way the rejection can never be missed by chance.
        String firstCode = app.lastSent("SMS");
        app.type("sms_code", firstCode.equals("0000") ? "1111" : "0000");
        app.type("email_code", app.lastSent("E-mail"));
        app.click("btn_next");
        assertEquals("The code is incorrect", app.text("tv_error_message"));
        app.click("btnConfirm");
        app.settle(3000);
        assertEquals("Didn’t Receive the OTP?", app.text("resend_code_label"));
        // A resend must add exactly two messages, one SMS and one e-mail, which is why the count
        // rises by 2.
        int sent = app.server.sentMessages().size();
        app.click("resend_code");
        assertEquals(sent + 2, app.server.sentMessages().size());
        // The codes are read after the resend, so lastSent gives the new ones.
        app.type("sms_code", app.lastSent("SMS"));
        app.type("email_code", app.lastSent("E-mail"));
        app.click("btn_next");

        app.type("custom_et_password", PASSWORD);
        app.type("custom_et_password", 1, PASSWORD + "!");
        app.click("btn_set_password");
        assertEquals(SetPasswordActivity.class, app.top().getClass());
        assertEquals("Password does not match", app.text("textinput_error"));
    }

    /**
     * Null when the field has no error; toString gives a String that assertEquals can match
     * against a literal.
     */
    private String error(String idName) {
        CharSequence error = ((TextView) app.find(idName)).getError();
        return error == null ? null : error.toString();
    }
}
