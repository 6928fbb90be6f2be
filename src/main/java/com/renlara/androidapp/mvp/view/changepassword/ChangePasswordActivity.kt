/*
 * Runs the change-password screen. onCreate attaches this view to the injected presenter, styles
 * the toolbar and status bar, and reads the customer ID from the stored account detail JSON. It
 * then wires the submit button, whose handler checks the three password fields. It calls the
 * presenter only when all three have at least 8 characters, the new and repeated passwords match,
 * and a customer ID was found. The presenter reports back through showLoading, hideLoading,
 * showData and showError, and onDestroy clears the presenter's pending subscriptions.
 */
package com.renlara.androidapp.mvp.view.changepassword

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

import com.google.gson.Gson
import com.renlara.androidapp.R
import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.data.remote.model.response.LoginResponse
import com.renlara.androidapp.util.extension.hideKeyboard
import com.renlara.androidapp.util.widget.CustomTextView
import com.renlara.androidapp.util.widget.Dialog

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import kotlinx.android.synthetic.main.activity_change_password.*

import javax.inject.Inject

class ChangePasswordActivity : AppCompatActivity(), HasSupportFragmentInjector, ChangePasswordContract.ChangePasswordView {
    /**
     * Stays uninitialized when the stored account detail has no customer ID, so the click handler
     * checks isInitialized before submitting.
     */
    lateinit var customerID: String
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return dispatchingAndroidInjector
    }

    @Inject
    lateinit var mMainPresenter: ChangePasswordPresenter<ChangePasswordContract.ChangePasswordView>

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    /**
     * Holds the most recent result dialog so its own button listener can dismiss it.
     */
    var dial: AlertDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)
        // Must run before any click can reach the presenter, because changePassword dereferences
        // the attached view with !!.
        mMainPresenter.onAttach(this)
        toolbar_layout.findViewById<CustomTextView>(R.id.tv_title_toolbar).text = "Change Password"
        toolbar_layout.findViewById<ImageButton>(R.id.ib_back_toolbar).setOnClickListener {
            finish()
        }
        // Draw the layout behind a transparent status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // KitKat has no statusBarColor, so on that version only the translucent-status window
            // flag gives the see-through bar.
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Lets the content lay out under the status bar while keeping insets stable when
            // system bars change.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, the translucent flag is cleared so that the transparent
            // statusBarColor takes effect instead of the system's translucent scrim.
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
            window.statusBarColor = Color.TRANSPARENT

        }
        // The account detail is stored as a JSON string and parsed into LoginResponse only to pull
        // out the customer ID.
        val accountDetail = mMainPresenter.mDataManager.mPreferencesHelper.getString("accountDetail")
        val accountDetailData = Gson().fromJson(accountDetail, LoginResponse::class.java)
        if(accountDetailData.customerID!=null)
        {
            customerID=accountDetailData.customerID
        }
        btn_change_password.setOnClickListener {

            // Values are read at click time, so they reflect what is typed when the button is
            // pressed.
            val old_password = old_password_layout_change_password.custom_password_text.text.toString()
            val new_password = new_password_layout_change_password.custom_password_text.text.toString()
            // The three fields are checked independently so every short field shows its error at
            // once. Because each failing field calls requestFocus, focus ends on the last one that
            // failed; for example, if the old and repeated fields fail, the repeated field gets
            // focus.
            if (old_password_layout_change_password.custom_password_text.text.isNullOrEmpty() || old_password_layout_change_password.custom_password_text.text.toString().length < 8) {
                old_password_layout_change_password.requestFocus()
                old_password_layout_change_password.custom_password_input.error = "Please Enter minimum 8 Characters"
            } else {
                old_password_layout_change_password.custom_password_input.error = null
            }
            if (new_password_layout_change_password.custom_password_text.text.isNullOrEmpty() || new_password_layout_change_password.custom_password_text.text.toString().length < 8) {
                new_password_layout_change_password.requestFocus()
                new_password_layout_change_password.custom_password_input.error = "Please Enter minimum 8 Characters"
            } else {
                new_password_layout_change_password.custom_password_input.error = null
            }
            if (re_password_layout_change_password.custom_password_text.text.isNullOrEmpty() || re_password_layout_change_password.custom_password_text.text.toString().length < 8) {
                re_password_layout_change_password.requestFocus()
                re_password_layout_change_password.custom_password_input.error = "Please Enter minimum 8 Characters"
            } else {
                re_password_layout_change_password.custom_password_input.error = null
            }
            // length > 7 repeats the minimum-8 rule above: 8 characters pass and 7 fail, so a
            // single short field blocks submission.
            if (old_password_layout_change_password.custom_password_text.text.toString().length>7 &&
                new_password_layout_change_password.custom_password_text.text.toString().length>7
                && re_password_layout_change_password.custom_password_text.text.toString().length>7){
                // Plain string equality, so the comparison is case-sensitive and counts
                // surrounding spaces.
                if (new_password_layout_change_password.custom_password_text.text.toString()==re_password_layout_change_password.custom_password_text.text.toString()){
                    new_password_layout_change_password.custom_password_input.error = null
                    re_password_layout_change_password.custom_password_input.error = null
                    // Without a customer ID the click does nothing further and shows no message.
                    if(::customerID.isInitialized) {
                        hideKeyboard(this)
                        mMainPresenter.changePassword(customerID, old_password, new_password)
                    }
                }
                else{

                    new_password_layout_change_password.custom_password_input.error ="Password does not match"
                    re_password_layout_change_password.custom_password_input.error =  "Password does not match"
                }
            }
        }
    }

    /**
     * Sets or clears only the given bits in the window's layout flags. It ORs them in when on is
     * true and ANDs with their inverse when on is false, so other flags are left untouched.
     */
    fun setWindowFlag(activity: Activity, bits: Int, on: Boolean) {
        val win = activity.window
        val winParams = win.attributes
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        // Assigning the attributes back is what applies the changed flags to the window.
        win.attributes = winParams
    }

    override fun onDestroy() {
        // Disposes any in-flight request before the activity goes away, so its callbacks no longer
        // reach this view.
        mMainPresenter.compositeDisposable.clear()
        super.onDestroy()
    }

    override fun showData(data: BaseModel<Boolean>) {
        // On success the OK button closes the screen and then dismisses the dialog.
        dial = Dialog.build(this, getString(R.string.success), data.responseMessage, "ok", View.OnClickListener { v ->
            finish()
            dial!!.dismiss()
        }, true, 1)
        dial!!.show()
    }

    override fun showError(error: String) {
        // On failure the OK button only dismisses the dialog, leaving the form filled in so the
        // user can retry.
        dial = Dialog.build(this, getString(R.string.password_change_failure), error, "ok", View.OnClickListener { v -> dial!!.dismiss() }, true, 3)
        dial!!.show()
    }

    override fun showLoading() {
        // Shown for the duration of a request started by the presenter.
        main_progress1.visibility=View.VISIBLE
    }

    override fun hideLoading() {
        main_progress1.visibility=View.GONE
    }
}
