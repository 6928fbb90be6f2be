/*
 * Signs the user in with an e-mail address or phone number and a password, checks both locally,
 * and hands them to the injected SignInPresenter. The presenter replies through
 * showLoading/hideLoading, showData or showError. The get-started button is made unclickable on
 * each tap and is made clickable again on every path that ends without leaving the screen: failed
 * checks, closing the offline or error dialog, and onRestart. On success the first vehicle's
 * details go into preferences, an FCM token is requested, and the dashboard opens. The @Inject
 * fields must be set before onCreate runs, because it uses preferencesHelper and the presenter
 * straight away.
 */
package com.renlara.androidapp.mvp.view.signin

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
import android.widget.ImageButton

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.google.firebase.iid.FirebaseInstanceId
import com.renlara.androidapp.IGIApp
import com.renlara.androidapp.R
import com.renlara.androidapp.helper.Helper
import com.renlara.androidapp.helper.Navigate
import com.renlara.androidapp.mvp.data.local.PreferencesHelper
import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.data.remote.model.response.LoginResponse
import com.renlara.androidapp.mvp.view.dashboard.DashboardActivity
import com.renlara.androidapp.mvp.view.dashboard.DashboardContract
import com.renlara.androidapp.mvp.view.dashboard.DashboardPresenter
import com.renlara.androidapp.mvp.view.signup.SignUpActivity
import com.renlara.androidapp.mvp.view.temporarypassword.TemporaryPasswordActivity
import com.renlara.androidapp.util.AppStatus
import com.renlara.androidapp.util.extension.hideKeyboard
import com.renlara.androidapp.util.widget.CustomTextView
import com.renlara.androidapp.util.widget.Dialog

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_sign_in.*

@Suppress("DEPRECATION", "NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class SigninActivity : AppCompatActivity(), SignInContract.SignInView, HasSupportFragmentInjector {

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var mMainPresenter: SignInPresenter<SignInContract.SignInView>

    @Inject
    lateinit var mDashPresenter: DashboardPresenter<DashboardContract.DashboardView>

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    var username: String? = null
    var password: String? = null

    lateinit var errorDialog: ConstraintLayout
    var num: Int = 0

    // Returning the dispatcher lets fragments hosted by this activity get their own dependencies
    // injected.
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return dispatchingAndroidInjector
    }

    // Phone number formats accepted as a login name besides an e-mail address
    var regex = "^((92)|(\\+92)|(0092))[\\d]{0,1}\\d{3}[\\d]{0,1}\\d{7}$|^\\d{11}$|^\\d{4}-\\d{7}$".toRegex()

    // Set false in onStop and true in onRestart, so a dialog triggered while the screen is stopped
    // is built but never shown.
    var isRunning: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_in)
        preferencesHelper.putBoolean("freshStart", true)

        // The presenter is attached before any click listener exists, so it has a view to call
        // back when login() finishes.
        mMainPresenter.onAttach(this)

        val toolbarLayout = findViewById<View>(R.id.toolbar_layout)
        val title_toolbar = toolbarLayout.findViewById<CustomTextView>(R.id.tv_title_toolbar)
        title_toolbar.text = "Sign In"

        val back_toolbar = toolbarLayout.findViewById<ImageButton>(R.id.ib_back_toolbar)
        back_toolbar.visibility = View.GONE

        // On Lollipop both blocks run: the translucent flag is set here and then cleared below,
        // and a transparent status bar colour is used instead.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT && android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(this, FLAG_TRANSLUCENT_STATUS, true)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val decorView = window.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(
                    this,
                    FLAG_TRANSLUCENT_STATUS,
                    false
            )
            window.statusBarColor = Color.TRANSPARENT
        }

        tv_sign_up.setOnClickListener {
            Navigate.startActivityOverride(this, SignUpActivity::class)
        }

        btn_get_started.setOnClickListener {
            // Blocks repeated taps from sending duplicate login requests; every later branch that
            // stays on this screen turns clicking back on.
            btn_get_started.isClickable = false
            username = et_email_signin.text.toString()
            password = my_custo_pack.custom_password_text?.text.toString()
            if (isValid()) {
                // A login name passes if it matches either the e-mail pattern or the phone regex;
                // for example "03001234567" fails the e-mail check but matches the eleven-digit
                // alternative.
                if (!isEmailValid(et_email_signin.text.toString()) && !regex.containsMatchIn(et_email_signin.text.toString())) {
                    et_email_signin.requestFocus()
                    et_email_signin.error = "Please enter valid email"
                    btn_get_started.isClickable = true

                    return@setOnClickListener
                }
                // Length greater than 7 means at least 8 characters.
                if (my_custo_pack.custom_password_text?.text.toString().length > 7) {
                    if (AppStatus.getInstance(this).isOnline) {
                        hideKeyboard(this)
                        // The login name is normalised first, so "03001234567" is sent as
                        // "923001234567"; e-mail addresses not starting with "0" pass through
                        // unchanged.
                        mMainPresenter.login(convertNumberTo92Format(username.toString()), password!!)
                    } else {
                        dial = Dialog.build(this, getString(R.string.whoops),
                                getString(R.string.check_conn), "ok",
                                View.OnClickListener {
                                    dial!!.dismiss()
                                    btn_get_started.isClickable = true
                                }, true, 3)

                        // Covers dismissal by back press or an outside tap, which skip the
                        // button's click listener.
                        dial!!.setOnDismissListener {
                            btn_get_started.isClickable = true
                        }
                        if (isRunning)
                            dial!!.show()

                    }
                } else {
                    my_custo_pack.requestFocus()
                    my_custo_pack.custom_password_text?.error = "Please Enter minimun 8 Characters"
                    btn_get_started.isClickable = true

                }
            }
        }

        tv_forgot_password.setOnClickListener {
            Navigate.startActivityOverride(this, TemporaryPasswordActivity::class)
        }

    }

    // Marks the activity as stopped so later callbacks do not show dialogs.
    override fun onStop() {
        super.onStop()
        isRunning = false
    }

    override fun onRestart() {
        super.onRestart()
        isRunning = true
        // Re-enables the button in case the user left while a request or dialog had it disabled.
        btn_get_started.isClickable = true
    }

    // Checks each field in turn and stops at the first one Helper.isValidString rejects, focusing
    // it and showing an error there; the button is re-enabled on either failure.
    fun isValid(): Boolean {
        if (!Helper.isValidString(et_email_signin.text.toString())) {

            et_email_signin.requestFocus()
            et_email_signin.error = getString(R.string.enterEmail)
            btn_get_started.isClickable = true
            return false
        }
        if (!Helper.isValidString(my_custo_pack.custom_password_text?.text.toString())) {
            my_custo_pack.custom_password_text?.requestFocus()
            my_custo_pack.custom_password_text?.error = getString(R.string.enterPassword)
            btn_get_started.isClickable = true
            return false
        }
        return true
    }

    fun isEmailValid(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    // The branch order matters: "0092" must be tested before "0", or "00923001234567" would become
    // "92092301234567". Traced: "0092300…" drops "00" to give "92300…", "0300…" gives "92300…",
    // "+92300…" gives "92300…".
    fun convertNumberTo92Format(number: String): String {
        if (number.startsWith("0092"))
            return number.removePrefix("00")
        else if (number.startsWith("0"))
            return number.replaceFirst("0", "92")
        else if (number.startsWith("+92"))
            return number.replaceFirst("+", "")
        return number
    }


    override fun showLoading() {
        main_progress.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        main_progress.visibility = View.GONE
    }

    // OR-ing sets only the given bits and AND-ing with their inverse clears only those bits. The
    // attributes are written back because the window applies changes only when they are
    // reassigned.
    fun setWindowFlag(activity: Activity, bits: Int, on: Boolean) {
        val window = activity.window
        val layoutParams = window.attributes
        if (on) {
            layoutParams.flags = layoutParams.flags or bits
        } else {
            layoutParams.flags = layoutParams.flags and bits.inv()
        }
        window.attributes = layoutParams
    }

    // Requires non-null data with at least one vehicle; otherwise the !! or [0] throws. The first
    // vehicle becomes the selected one at position 0.
    override fun showData(data: BaseModel<LoginResponse>) {
        preferencesHelper.putString("asset_id", data.data!!.vehicles[0].assetId)
        preferencesHelper.putInt("vehicle_pos", 0)
        preferencesHelper.putString("vehicle_name", data.data!!.vehicles[0].make + " - " + data.data!!.vehicles[0].registration)

        addFCM()

        // This screen is finished before the dashboard starts, so pressing back from the dashboard
        // does not return here.
        finish()
        Navigate.startActivityClearAll(this, DashboardActivity::class)
    }

    // The success listener is bound to this activity; it saves the token under "FCM" and resets
    // the app-wide isFCMTokenUpdated flag to false.
    private fun addFCM() {
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener(this) { instanceIdResult ->
            val newToken = instanceIdResult.token
            preferencesHelper.putString("FCM", newToken)
            (applicationContext as IGIApp).isFCMTokenUpdated.value = false

        }
    }

    // Both the offline dialog and the login-error dialog are held here, so it refers only to the
    // one built most recently.
    var dial: AlertDialog? = null
    override fun showError(error: String) {

        // The error text comes from the presenter; closing the dialog by button or by any other
        // means makes the button clickable again.
        dial = Dialog.build(this, getString(R.string.login_error),
                error, "ok",
                View.OnClickListener {
                    dial!!.dismiss()
                    btn_get_started.isClickable = true
                }, true, 3)

        dial!!.setOnDismissListener {
            btn_get_started.isClickable = true
        }
        if (isRunning)
            dial!!.show()

    }
}
