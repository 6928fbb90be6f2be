/*
 * Collects an email address, checks it and the network, then asks the injected presenter for a
 * temporary password and reports the outcome in a dialog. The presenter is attached in onCreate
 * and calls back into showLoading, hideLoading, showData and showError. Each tap disables the
 * submit button, and every path that ends an attempt re-enables it: a validation error, a
 * dismissed dialog or onRestart. isRunning decides whether a dialog may be shown, and the shared
 * dial field holds the dialog that the click handlers close.
 */
package com.renlara.androidapp.mvp.view.temporarypassword

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.renlara.androidapp.R
import com.renlara.androidapp.helper.Helper
import com.renlara.androidapp.helper.Navigate
import com.renlara.androidapp.mvp.data.local.PreferencesHelper
import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.data.remote.model.response.TemporaryPasswordResponse
import com.renlara.androidapp.mvp.view.forgotpassword.ForgotPasswordActivity
import com.renlara.androidapp.util.AppStatus
import com.renlara.androidapp.util.extension.hideKeyboard
import com.renlara.androidapp.util.widget.CustomTextView
import com.renlara.androidapp.util.widget.Dialog

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_temporary_password.*

class TemporaryPasswordActivity : AppCompatActivity(),
        TemporaryPasswordContract.TemporaryPasswordView, HasSupportFragmentInjector {
    @Inject
    lateinit var preferencesHelper: PreferencesHelper
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    @Inject
    lateinit var mMainPresenter: TemporaryPasswordPresenter<TemporaryPasswordContract.TemporaryPasswordView>

    // Holds the most recently built dialog; the ok listeners close it through this field, so
    // building a new dialog replaces the reference.
    var dial: AlertDialog? = null
    // Dialogs are only shown while the activity is visible
    var isRunning = true
    var bundle: Bundle = Bundle()

    override fun onStop() {
        super.onStop()
        // Cleared so that dialogs built by presenter callbacks after the activity stops are not
        // shown.
        isRunning = false

    }

    override fun onRestart() {
        super.onRestart()
        isRunning = true
        // A dialog skipped while stopped never re-enables the button, so returning to the screen
        // does it here.
        btn_temporary_password.isClickable = true

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_temporary_password)
        mMainPresenter.onAttach(this)
        temp_toolbar_layout.findViewById<CustomTextView>(R.id.tv_title_toolbar).text = "Forgot Password"

        btn_temporary_password.setOnClickListener {
            // Blocks repeat taps while an attempt is in flight; after a request is sent the button
            // stays disabled until a result dialog is dismissed or onRestart runs.
            btn_temporary_password.isClickable = false
            val email = email_temporary_password.text.toString()
            if (isValid()) {
                if (isEmailValid(email_temporary_password.text.toString())) {
                    if (AppStatus.getInstance(this@TemporaryPasswordActivity).isOnline) {
                        hideKeyboard()
                        mMainPresenter.temporaryPassword(email)
                    } else {
                        dial = Dialog.build(this, getString(R.string.whoops), getString(R.string.check_conn), "ok", View.OnClickListener {
                            dial!!.dismiss()
                            btn_temporary_password.isClickable = true

                        }, true, 3)
                        // Also re-enables the button when the dialog is dismissed without pressing
                        // ok.
                        dial!!.setOnDismissListener { btn_temporary_password.isClickable = true }

                        if (isRunning) dial!!.show()
                    }
                } else {
                    // Reached when isValid passes but the pattern check fails; the button is freed
                    // so the user can retry.
                    email_temporary_password.requestFocus()
                    email_temporary_password.error = "Please enter valid email"
                    btn_temporary_password.isClickable = true

                }
            }
        }
        temp_toolbar_layout.findViewById<View>(R.id.ib_back_toolbar).setOnClickListener { finish() }

        // Translucent status bar on KitKat
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true)
        }

        // Lay out the content behind the status bar from KitKat on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val decorView = window.decorView
            // Lets the content draw under the status bar while keeping the layout stable when the
            // system bars change.
            val uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            decorView.systemUiVisibility = uiOptions
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later the translucent flag is cleared so that the transparent
            // statusBarColor applies.
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
            window.statusBarColor = Color.TRANSPARENT
        }

    }

    // Sets or clears bits in the window's layout flags: OR adds them and AND with the inverse
    // removes them. For example, flags 0b0110 with bits 0b0100 gives 0b0110 when on and 0b0010
    // when off. Assigning attributes back applies the change.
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

    // Shows the server's message. Pressing ok stores the temporary password in the shared bundle
    // (null if the response has no data) and opens ForgotPasswordActivity with it under the key
    // bundle.
    override fun showData(data: BaseModel<TemporaryPasswordResponse>) {
       dial = Dialog.build(this, getString(R.string.success), data.responseMessage, "ok", View.OnClickListener {
            bundle.putString("temporaryPassword", data.data?.temporaryPassword)
            Navigate.startActivityBundle(this@TemporaryPasswordActivity, ForgotPasswordActivity::class, "bundle", bundle)
            dial!!.dismiss()
            btn_temporary_password.isClickable = true
        }, true, 1)
        dial!!.setOnDismissListener { btn_temporary_password.isClickable = true }

        if (isRunning) dial!!.show()

    }

    // Failure dialog built like the offline one: closing it in any way only re-enables the button.
    override fun showError(error: String) {
        dial = Dialog.build(this, getString(R.string.failure), error, "ok", View.OnClickListener {
            dial!!.dismiss()
            btn_temporary_password.isClickable = true
        }, true, 3)
        dial!!.setOnDismissListener { btn_temporary_password.isClickable = true }

        if (isRunning) dial!!.show()
    }

    override fun showLoading() {
        main_progress.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        main_progress.visibility = View.GONE
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return dispatchingAndroidInjector
    }

    fun isEmailValid(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun isValid(): Boolean {

        // On failure this focuses the field, shows the enter-email error and frees the button,
        // since the click handler then returns without re-enabling it.
        return if (!Helper.isValidString(email_temporary_password.text.toString())) {
            email_temporary_password.requestFocus()
            email_temporary_password.error = getString(R.string.enterEmail)
            btn_temporary_password.isClickable = true
            false
        } else true
    }


}
