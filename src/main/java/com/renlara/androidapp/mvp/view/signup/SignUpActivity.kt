/*
 * Runs the sign-up screen: it reads the name, email and phone fields, checks them, and asks the
 * presenter for an OTP using the phone number in 92 format. The presenter answers through showOTP,
 * which opens the OTP screen and posts the collected bundle, or through showError. Disabling
 * btn_next stops repeat taps while a request is pending. Every failure path, the error dialog and
 * onRestart make it clickable again. onCreate attaches the presenter before the click listener
 * exists, so getOTP never runs on a detached presenter.
 */
package com.renlara.androidapp.mvp.view.signup

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.renlara.androidapp.R
import com.renlara.androidapp.helper.Helper
import com.renlara.androidapp.helper.Navigate
import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.data.remote.model.response.OTPResponse
import com.renlara.androidapp.mvp.view.otpverification.OTPActivity
import com.renlara.androidapp.util.extension.hideKeyboard
import com.renlara.androidapp.util.widget.CustomTextView
import com.renlara.androidapp.util.widget.Dialog
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import dev.renravex.eventex.UIEvent
import kotlinx.android.synthetic.main.activity_sign_up.*
import javax.inject.Inject

class SignUpActivity : AppCompatActivity(), SignUpContract.SignUpView, HasSupportFragmentInjector {
    @Inject lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = dispatchingAndroidInjector

    /**
     * True from creation or restart until onStop; showError checks it and skips showing the dialog
     * while the activity is stopped.
     */
    var isRunning: Boolean = true

    companion object {
        private lateinit var instance: SignUpActivity

        private fun setInstance(activity: SignUpActivity) {
            instance = activity
        }

        /**
         * Returns the activity stored by the latest onCreate; calling it before any onCreate
         * throws, because the property is lateinit.
         */
        fun getInstance(): SignUpActivity {
            return instance
        }
    }

    @Inject
    lateinit var mMainPresenter: SignUpPresenter<SignUpContract.SignUpView>

    var dial: AlertDialog? = null
    /**
     * Every alternative is anchored at both ends, so the containsMatchIn call below acts as a full
     * match on the raw, unconverted field text.
     */
    var regex: Regex = "^((92)|(\\+92)|(0092))[\\d]{0,1}\\d{3}[\\d]{0,1}\\d{7}\$|^\\d{11}\$|^\\d{4}-\\d{7}\$".toRegex()
    var memail: String? = null
    var firstname: String? = null
    var lastname: String? = null
    var phonenumber: String? = null
    /**
     * One bundle is reused for the activity's lifetime; each tap overwrites the same four keys,
     * and showOTP posts whatever the last tap stored.
     */
    var bundle: Bundle = Bundle()

    override fun onStop() {
        super.onStop()
        isRunning = false
    }

    override fun onRestart() {
        super.onRestart()
        isRunning = true

        // Returning to this screen after a tap whose outcome never re-enabled the button, such as
        // an error while stopped, makes it usable again.
        btn_next.isClickable = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_up)

        instance = this
        mMainPresenter.onAttach(this)

        toolbar_layout.findViewById<CustomTextView>(R.id.tv_title_toolbar).text = "Sign Up"
        toolbar_layout.findViewById<ImageButton>(R.id.ib_back_toolbar).setOnClickListener {
            finish()
        }

        /*Translucent status bar on API 19 and 20*/
        when {
            // Sets the translucent flag only on API 19 and 20; the Lollipop branch below clears it
            // again.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT -> if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true)
            }
        }

        /*Fit layout to screen*/
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT -> {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }

        /*Set status bar color transparent */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The status bar colour is applied only when FLAG_TRANSLUCENT_STATUS is off, so the
            // flag is cleared before the colour is set.
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
            window.statusBarColor = Color.TRANSPARENT
        }

        /*Click event for get otp button*/
        btn_next.setOnClickListener {
            // Disabled first so a second tap cannot send a second request; each rejecting branch
            // below re-enables it.
            btn_next.isClickable = false
            firstname = tv_first_name.text.toString()
            lastname = tv_last_name.text.toString()
            memail = et_email_signup.text?.toString()
            // The bundle keeps the number in the 92 format the OTP is asked for, so verify, resend
            // and sign-up name the same number ("03123456789" is passed on as "923123456789").
            phonenumber = convertNumberTo92Format(tv_phone_number.text.toString())

            // The bundle is filled before validation, so even a rejected tap writes its values
            // here; the next tap replaces them.
            bundle.putString("firstName", firstname)
            bundle.putString("lastName", lastname)
            bundle.putString("email", memail)
            bundle.putString("phoneNumber", phonenumber.toString())

            // Checks run in this order: empty fields, then the phone pattern, then the email
            // format. Only the first failure gets an error and focus.
            if (isValid()) {
                if (tv_phone_number.text?.toString()?.let { regex.containsMatchIn(it) }!!) {
                    if (isEmailValid(et_email_signup.text.toString())) {
                        if (tv_phone_number.text?.toString()?.length!! < 11) {
                            if (tv_phone_number.text?.toString()?.length!! > 12) {
                                tv_phone_number.requestFocus()
                                tv_phone_number.error = "Please enter valid phone number"
                                btn_next.isClickable = true
                                return@setOnClickListener
                            }
                        }
                        // Uses the same conversion as phonenumber, so the presenter receives the
                        // value stored in the bundle.
                        val mobilePhNo = convertNumberTo92Format(tv_phone_number.text.toString())
                        hideKeyboard(this)
                        // The result arrives later through showOTP or showError; the button stays
                        // disabled until one of them resolves it.
                        mMainPresenter.getOTP(mobilePhNo, memail!!)
                    } else {
                        et_email_signup.requestFocus()
                        et_email_signup.error = "Please enter valid email"
                        btn_next.isClickable = true
                    }
                } else {
                    tv_phone_number.requestFocus()
                    tv_phone_number.error = "Please enter valid phone number"
                    btn_next.isClickable = true
                }
            }
        }
    }

    private fun openKeyboard() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    /*Convert 03123456789 to 923123456789*/
    fun convertNumberTo92Format(number: String): String {
        // "0092" must be tested before the plain "0" case. Otherwise "00923001234567" would become
        // "920923001234567" instead of "923001234567". "+923001234567" loses only the plus, and
        // input such as "923001234567" is returned unchanged.
        return if (number.startsWith("0092")) {
            // Only the leading "00" is removed; the 92 already present is kept.
            number.removePrefix("00")
        } else if (number.startsWith("0")) {
            number.replaceFirst("0", "92")
        } else {
            if (number.startsWith("+92"))
                number.replaceFirst("+", "")
            else number
        }
    }

    /**
     * ORs the bits in or masks them out, then reassigns the attributes so the window applies the
     * change.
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

    override fun showOTP(data: BaseModel<OTPResponse>) {
        // The OTP screen is started and the bundle is posted before this activity finishes.
        Navigate.startActivityOverride(this, OTPActivity::class)
        UIEvent("clSignUp.click").putAll(bundle).post(this)
        finish()
    }


    override fun showError(error: String) {
        // Both the OK button and the dismiss listener re-enable btn_next, so closing the dialog by
        // any route allows a retry.
        dial = Dialog.build(this, getString(R.string.oops_something_went_wrong), error, "ok",
            View.OnClickListener {
                dial!!.dismiss()
                btn_next.isClickable = true
            }, true, 3)
        dial!!.setOnDismissListener {
            btn_next.isClickable = true
        }
        // While stopped, the dialog is built but not shown; the button is re-enabled only by
        // onRestart.
        if (isRunning) dial!!.show()
    }

    override fun showLoading() {
        main_progress.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        main_progress.visibility = View.GONE
    }

    fun isEmailValid(email: String): Boolean {
        // Requires the whole string to match Android's email pattern, not just a part of it.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun isValid(): Boolean {
        // The phone field is checked before the email field, so when both are empty only the phone
        // field shows an error.
        if (!Helper.isValidString(tv_phone_number.text.toString())) {
            tv_phone_number.requestFocus()
            tv_phone_number.error = "Please enter phone number"
            btn_next.isClickable = true
            openKeyboard()
            return false
        }
        if (!Helper.isValidString(et_email_signup.text.toString())) {
            et_email_signup.requestFocus()
            et_email_signup.error = "Please Enter Email"
            btn_next.isClickable = true
            openKeyboard()
            return false
        }
        return true
    }
}
