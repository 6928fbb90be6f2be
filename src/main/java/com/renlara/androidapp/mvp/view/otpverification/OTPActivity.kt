/*
 * Runs the OTP verification screen. It reads the phone number, and on resend also the email, from
 * SignUpActivity's shared bundle, validates the two typed codes and hands them to the injected
 * OTPPresenter, which answers through the OTPView callbacks. A CountDownTimer started in onCreate
 * keeps the resend link disabled while it runs. Resending restarts the timer, and an error ends it
 * early. The presenter is attached in onCreate before any click listener is set, so every
 * presenter call happens after attach.
 */
package com.renlara.androidapp.mvp.view.otpverification

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.format.DateFormat
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.renlara.androidapp.R
import com.renlara.androidapp.helper.Helper
import com.renlara.androidapp.helper.Navigate
import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.data.remote.model.request.OTPVerificationRequest
import com.renlara.androidapp.mvp.data.remote.model.response.OTPResponse
import com.renlara.androidapp.mvp.view.setpassword.SetPasswordActivity
import com.renlara.androidapp.mvp.view.signup.SignUpActivity
import com.renlara.androidapp.util.extension.hideKeyboard
import com.renlara.androidapp.util.widget.CustomTextView
import com.renlara.androidapp.util.widget.Dialog
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import dev.renravex.eventex.UIEvent
import dev.renravex.eventex.UIEventListener
import kotlinx.android.synthetic.main.activity_otp_verification.*
import javax.inject.Inject

class OTPActivity : AppCompatActivity(), OTPContract.OTPView, HasSupportFragmentInjector,
    UIEventListener {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    @Inject
    lateinit var mMainPresenter: OTPPresenter<OTPContract.OTPView>
    /**
     * Holds the dialog built by the latest showError so its button listener can dismiss that same
     * instance.
     */
    var dial: AlertDialog? = null
    /**
     * Assigned and started at the top of onCreate, before any listener that calls start, cancel or
     * onFinish can run.
     */
    lateinit var countDownTimer: CountDownTimer
    lateinit var phoneNumber: String
    /**
     * Assigned only in the resend handler, right before getOTP reads it.
     */
    lateinit var email: String

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_otp_verification)

        // Counts down 600000 ms, ticking each 1000 ms, which is ten minutes. With 599000 ms left,
        // onTick shows the label as 09:59.
        countDownTimer = object : CountDownTimer(600000, 1000) {

            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                val time = DateFormat.format("mm:ss", millisUntilFinished)
                resend_code_label.text = "Resend code in $time"
                resend_code.setTextColor(Color.parseColor("#567F6E6B"))
                // Every tick makes resend unclickable again, so re-enabling it early needs the
                // timer stopped first.
                resend_code.isClickable = false
            }

            @SuppressLint("SetTextI18n")
            override fun onFinish() {
                resend_code_label.text = "Didn’t Receive the OTP?"
                resend_code.setTextColor(Color.parseColor("#FF00AFF5"))
                resend_code.isClickable = true
            }

        }.start()

        mMainPresenter.onAttach(this)

        toolbar_layout.findViewById<CustomTextView>(R.id.tv_title_toolbar).text="Verification"
        toolbar_layout.findViewById<ImageButton>(R.id.ib_back_toolbar).setOnClickListener {
            finish()
        }

        // The range excludes LOLLIPOP, so it matches only API 19 and 20, where a translucent
        // status bar is requested through the window flag.
        if (Build.VERSION.SDK_INT in Build.VERSION_CODES.KITKAT until Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Lets the layout extend under the status bar while keeping its insets stable.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From LOLLIPOP on, the translucent flag is cleared and the status bar is painted
            // transparent instead, so the full-screen layout still shows behind it.
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
            window.statusBarColor = Color.TRANSPARENT
        }

        sms_code.setTextColor(Color.parseColor("#FF00AFF5"))
        email_code.setTextColor(Color.parseColor("#FF00AFF5"))

        // Taken from the bundle held by SignUpActivity.getInstance(), under the key phoneNumber.
        phoneNumber = SignUpActivity.getInstance().bundle.getString("phoneNumber")

        btn_next.setOnClickListener {
            // Each click builds the request from the current field text, but the request is sent
            // only when isValid passes.
            val request = OTPVerificationRequest(
                phoneNumber,
                sms_code.text.toString(),
                email_code.text.toString()
            )
            if (isValid()) {
                hideKeyboard()
                mMainPresenter.verifyOTP(request)
            }

        }

        resend_code.setOnClickListener {

            // start restarts from the full ten minutes, so the first tick disables resend again.
            countDownTimer.start()

            // Both values are read again from the sign-up bundle on each resend, so any change
            // there since onCreate is picked up.
            phoneNumber = SignUpActivity.getInstance().bundle.getString("phoneNumber")
            email = SignUpActivity.getInstance().bundle.getString("email")

            mMainPresenter.getOTP(phoneNumber, email)

        }
    }

    override fun showData(data: BaseModel<Boolean>) {
        // A successful verification moves on to SetPasswordActivity without looking at the Boolean
        // payload.
        Navigate.startActivityOverride(this, SetPasswordActivity::class)
    }

    override fun showOTP(data: BaseModel<OTPResponse>) {
        // Resets both code fields to the same text color set in onCreate.
        sms_code.setTextColor(Color.parseColor("#FF00AFF5"))
        email_code.setTextColor(Color.parseColor("#FF00AFF5"))
    }

    override fun showLoading() {
        main_progress.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        main_progress.visibility = View.GONE
    }

    override fun showError(error: String) {

        // Stopping the countdown and calling onFinish restores the resend label and makes resend
        // clickable without waiting (a running countdown would disable it again on its next tick).
        countDownTimer.cancel()
        countDownTimer.onFinish()


        // The ok button only dismisses the dialog, so the screen stays open for another attempt.
        dial = Dialog.build(
            this@OTPActivity,
            getString(R.string.oops_something_went_wrong), error, "ok", View.OnClickListener {
                dial!!.dismiss()
            }, true, 3
        )
        dial!!.show()
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return dispatchingAndroidInjector
    }

    /**
     * A clSignUp.click event is posted again as clOTP.click with all its extras, and true marks it
     * handled. Any other event returns false.
     */
    override fun onMessage(uiEvent: UIEvent): Boolean {
        return when (uiEvent.what) {
            "clSignUp.click" -> {
                val b = Bundle()
                UIEvent("clOTP.click").putAll(uiEvent.allExtras).post(this)

                true
            }
            else -> false
        }
    }

    /**
     * Checks the SMS code before the email code, so when both are empty only the SMS toast
     * appears.
     */
    fun isValid(): Boolean {
        if (!Helper.isValidString(sms_code.text.toString())) {
            Toast.makeText(this, R.string.enterSmsPin, Toast.LENGTH_SHORT).show()
            return false
        }

        if (!Helper.isValidString(email_code.text.toString())) {
            Toast.makeText(this, R.string.enterEmailPin, Toast.LENGTH_SHORT).show()
            return false
        }

        return true
    }


    /**
     * Sets or clears the given bits in the window's flags, then assigns the attributes back so the
     * window applies them. With flags 0b0110 and bits 0b0100, on=false leaves 0b0010.
     */
    fun setWindowFlag(activity: Activity, bits: Int, on: Boolean) {
        val win = activity.window
        val winParams = win.attributes
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        win.attributes = winParams
    }
}
