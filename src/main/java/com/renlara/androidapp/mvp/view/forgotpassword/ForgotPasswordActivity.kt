/*
 * Lets the user replace a temporary password with a new one. onCreate attaches the injected
 * presenter to this view, prefills the temporary password from the launching intent, and wires a
 * submit button that checks the fields in a fixed order before calling the presenter's
 * forgotPassword. The view methods showLoading, hideLoading, showData and showError toggle a
 * progress view or open a result dialog. The submit button is disabled on each tap and re-enabled
 * when a check fails, a dialog closes or the activity restarts, while isRunning, cleared in
 * onStop, keeps dialogs from being shown while the activity is stopped.
 */
package com.renlara.androidapp.mvp.view.forgotpassword

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.renlara.androidapp.R
import com.renlara.androidapp.helper.Helper
import com.renlara.androidapp.helper.Navigate
import com.renlara.androidapp.mvp.data.local.PreferencesHelper
import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.view.signin.SigninActivity
import com.renlara.androidapp.util.AppStatus
import com.renlara.androidapp.util.extension.hideKeyboard
import com.renlara.androidapp.util.widget.CustomTextView
import com.renlara.androidapp.util.widget.Dialog

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_forgot_password.*

class ForgotPasswordActivity : AppCompatActivity(), ForgotPasswordContract.ForgotPasswordView, HasSupportFragmentInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    // Hands Dagger's dispatcher to fragments hosted here so they can be injected.
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return dispatchingAndroidInjector
    }
    // Holds the latest result dialog from showData or showError, so each dialog's ok listener can
    // dismiss it.
    var dial: AlertDialog? = null

    @Inject
    lateinit var preferencesHelper: PreferencesHelper
    @Inject
    lateinit var mMainPresenter: ForgotPasswordPresenter<ForgotPasswordContract.ForgotPasswordView>
    // Starts true and is reset in onRestart, so it is false only between onStop and the next
    // restart.
    var isRunning: Boolean = true
    override fun onStop() {
        super.onStop()
        isRunning = false
    }

    override fun onRestart() {
        super.onRestart()
        isRunning = true
        // Re-enables submit in case a dialog was never shown while stopped, which would otherwise
        // leave the button locked.
        btn_forgot_password.setClickable(true)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password)
        // Must run before the click listener can reach mMainPresenter.forgotPassword.
        mMainPresenter.onAttach(this)
        forgot_toolbar_layout.findViewById<CustomTextView>(R.id.tv_title_toolbar).setText("Set Password")
        forgot_toolbar_layout.findViewById<ImageButton>(R.id.ib_back_toolbar).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                finish()
            }

        })
        // On KitKat only, the status bar is made translucent because a transparent status bar
        // colour needs Lollipop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val decorView = getWindow().getDecorView();
            // Lets the layout draw under the status bar, and keeps its insets stable as system
            // bars show or hide.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop, clears the translucent flag again so the transparent colour set next
            // is the one that shows.
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // Requires the launching intent to carry a Bundle under "bundle"; its "temporaryPassword"
        // entry prefills the field, so the user normally only types the new password twice.
        var b: Bundle = intent.getBundleExtra("bundle")
        val code = b.getString("temporaryPassword")
        temporary_password_layout_forgot_password.custom_password_text.setText(code)

        // Dialog shown by the submit button; kept separate from the activity's own dialog
        var dial: AlertDialog? = null
        btn_forgot_password.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Blocks repeat taps while this attempt is checked or sent, and each failing
                // branch below turns clicks back on.
                btn_forgot_password.setClickable(false)
                val newPassword = new_password_layout_forgot_password.custom_password_text.text.toString()
                val temporaryPassword = temporary_password_layout_forgot_password.custom_password_text.text.toString()
                if (isValid()) {
                    // Length above 7 means at least 8 characters: "abc12345" (8) passes, "abc1234"
                    // (7) sets the error below.
                    if (temporary_password_layout_forgot_password.custom_password_text.text.toString().length > 7) {

                        if (new_password_layout_forgot_password.custom_password_text.text.toString().length > 7) {

                            // Compares the new password with the retyped one only after both
                            // length checks have passed.
                            if (new_password_layout_forgot_password.custom_password_text.text.toString() == re_password_layout_forgot_password.custom_password_text.text.toString()) {
                                val status = AppStatus.getInstance(this@ForgotPasswordActivity)
                                if (status.isOnline) {
                                    hideKeyboard(this@ForgotPasswordActivity)
                                    // Leaves the button disabled, and it is re-enabled only when
                                    // the showData or showError dialog closes.
                                    mMainPresenter.forgotPassword(temporaryPassword, newPassword)
                                } else {
                                    dial = Dialog.build(
                                            this@ForgotPasswordActivity,
                                            getString(R.string.whoops),
                                            getString(R.string.check_conn),
                                            "ok",
                                            View.OnClickListener { dial!!.dismiss();btn_forgot_password.setClickable(true) },
                                            true,
                                            3)
                                    // Re-enables submit however the dialog closes, not only
                                    // through its ok button.
                                    dial!!.setOnDismissListener { btn_forgot_password.setClickable(true) }

                                    // If the activity is stopped the dialog is built but not
                                    // shown, and the button stays disabled until onRestart.
                                    if (isRunning)
                                        dial!!.show()
                                }
                            } else {
                                dial = Dialog.build(
                                        this@ForgotPasswordActivity,
                                        getString(R.string.pasword_reset_failure),
                                        "Your passwords does not match",
                                        "ok",
                                        View.OnClickListener { dial!!.dismiss();btn_forgot_password.setClickable(true) },
                                        true,
                                        3)
                                dial!!.setOnDismissListener { btn_forgot_password.setClickable(true) }
                                if (isRunning)
                                    dial!!.show()
                            }

                        } else {
                            new_password_layout_forgot_password.requestFocus()
                            new_password_layout_forgot_password.custom_password_text.error = "Please Enter minimun 8 Characters"
                            btn_forgot_password.setClickable(true)
                        }
                    } else {
                        temporary_password_layout_forgot_password.requestFocus()
                        temporary_password_layout_forgot_password.custom_password_text.error = "Please Enter minimun 8 Characters"
                        btn_forgot_password.setClickable(true)
                    }
                }
            }
        })
    }

    // Success path: the dialog text is the server's responseMessage.
    override fun showData(data: BaseModel<Boolean>) {
        dial = Dialog.build(
                this@ForgotPasswordActivity,
                getString(R.string.success),
                data.responseMessage,
                "ok",
                View.OnClickListener {
                    // Opens the sign-in screen through Navigate.startActivityClearAll before
                    // dismissing this dialog.
                    Navigate.startActivityClearAll(this@ForgotPasswordActivity, SigninActivity::class)
                    dial!!.dismiss()
                    btn_forgot_password.setClickable(true)
                },
                true,
                1)
        // Closing the dialog without tapping ok re-enables submit but does not navigate.
        dial!!.setOnDismissListener { btn_forgot_password.setClickable(true) }

        if (isRunning)
            dial!!.show()

    }

    // Shows the given error text in a failure dialog and re-enables submit when it closes.
    override fun showError(error: String) {
        dial = Dialog.build(
                this@ForgotPasswordActivity,
                getString(R.string.pasword_reset_failure),
                error,
                "ok",
                View.OnClickListener {
                    dial!!.dismiss()
                    btn_forgot_password.setClickable(true)
                },
                true,
                3)
        dial!!.setOnDismissListener { btn_forgot_password.setClickable(true) }
        if (isRunning)
            dial!!.show()
    }

    // Only toggles visibility and does not touch the submit button's clickable state.
    override fun showLoading() {
        main_progress.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        main_progress.visibility = View.GONE
    }

    // Checks the temporary field first, then the new password field, and stops at the first one
    // Helper.isValidString rejects. It focuses that field, sets the enterPassword error,
    // re-enables submit and returns false, so the length checks in the click handler run only
    // after both checks pass.
    fun isValid(): Boolean {
        if (!Helper.isValidString(temporary_password_layout_forgot_password.custom_password_text.text.toString())) {
            temporary_password_layout_forgot_password.requestFocus()
            temporary_password_layout_forgot_password.custom_password_text.error = getString(R.string.enterPassword)
            btn_forgot_password.setClickable(true)
            return false
        }
        if (!Helper.isValidString(new_password_layout_forgot_password.custom_password_text.text.toString())) {
            new_password_layout_forgot_password.requestFocus()
            new_password_layout_forgot_password.custom_password_text.error = getString(R.string.enterPassword)
            btn_forgot_password.setClickable(true)
            return false
        }

        return true
    }

    // Sets or clears bits in the window's layout flags and leaves every other flag as it was.
    fun setWindowFlag(activity: Activity, bits: Int, on: Boolean) {
        val win = activity.getWindow()
        val winParams = win.getAttributes()
        if (on) {
            // OR adds the bits: flags 0b0001 with bits 0b0100 gives 0b0101.
            winParams.flags = winParams.flags or bits
        } else {
            // AND with the inverted bits clears only them: 0b0101 with bits 0b0100 gives 0b0001.
            winParams.flags = winParams.flags and bits.inv()
        }
        // The changed params must be written back with setAttributes for the window to use them.
        win.setAttributes(winParams)
    }
}
