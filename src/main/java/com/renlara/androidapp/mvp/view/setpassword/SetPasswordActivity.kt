/*
 * Collects and confirms a new password as the last step of sign-up, then asks the presenter to
 * create the account. Name, phone and email come from the sign-up screen's bundle in onCreate.
 * Only a matching pair of at least eight characters reaches signUp. The presenter answers through
 * showData, showError and the loading methods, and its disposables are cleared in onDestroy.
 */
package com.renlara.androidapp.mvp.view.setpassword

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
import com.renlara.androidapp.helper.Navigate
import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.view.signup.SignUpActivity
import com.renlara.androidapp.mvp.view.ui.Loading
import com.renlara.androidapp.util.extension.hideKeyboard
import com.renlara.androidapp.util.widget.CustomTextView
import com.renlara.androidapp.util.widget.Dialog

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import dev.renravex.eventex.UIEvent
import dev.renravex.eventex.UIEventListener

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_set_password.*

class SetPasswordActivity : AppCompatActivity(), SetPasswordContract.SetPasswordView,
    HasSupportFragmentInjector, UIEventListener {


    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return dispatchingAndroidInjector
    }

    @Inject
    lateinit var mMainPresenter: SetPasswordPresenter<SetPasswordContract.SetPasswordView>

    var dial: AlertDialog? = null
    lateinit var firstName: String
    lateinit var lastName: String
    lateinit var phoneNumber: String
    lateinit var email: String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_password)
        // Attaching first gives the presenter this view before any click can start a request that
        // calls back into it.
        mMainPresenter.onAttach(this)

        toolbar_layout.findViewById<CustomTextView>(R.id.tv_title_toolbar).text = "New Password"
        toolbar_layout.findViewById<ImageButton>(R.id.ib_back_toolbar).setOnClickListener { finish() }

        // On API 19 to 21 the status bar is made translucent, but on 21 the block below clears the
        // flag again, so only 19 and 20 keep it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        //make fully Android Transparent Status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop the bar is coloured transparent instead, and statusBarColor only takes
            // effect while the translucent flag is off.
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
            window.statusBarColor = Color.TRANSPARENT
        }

        // Each key must be present in the sign-up screen's bundle; a missing one makes the !!
        // throw and onCreate fails.
        firstName = SignUpActivity.getInstance().bundle.getString("firstName")!!
        lastName = SignUpActivity.getInstance().bundle.getString("lastName")!!
        phoneNumber = SignUpActivity.getInstance().bundle.getString("phoneNumber")!!
        email = SignUpActivity.getInstance().bundle.getString("email")!!


        // Each field is checked separately so each gets its own message; when both fail, the
        // second requestFocus leaves focus on the confirm field. For example, 'abc' and 'abcdefgh'
        // mark only the new password and submit nothing.
        btn_set_password.setOnClickListener {
            //set errors if edittexts are empty or too short (New Password)
            val isNewPasswordEmpty =
                new_password_layout_signin.custom_password_text.text.isNullOrEmpty()

            // At least 8 is the same bound as the later test of more than 7, so a field cleared
            // here also passes the submit gate.
            if (!isNewPasswordEmpty && new_password_layout_signin.custom_password_text.text.toString().length >= 8) {
                new_password_layout_signin.custom_password_input.error = null
            } else {
                new_password_layout_signin.requestFocus()
                new_password_layout_signin.custom_password_input.error =
                    "Please Enter minimum 8 Characters"
            }
            //set errors if edittexts are empty or too short (Confirm Password)
            val isRePasswordEmpty =
                re_password_layout_signin.custom_password_text.text.isNullOrEmpty()

            if (!isRePasswordEmpty && re_password_layout_signin.custom_password_text.text.toString().length >= 8) {
                re_password_layout_signin.custom_password_input.error = null
            } else {
                re_password_layout_signin.requestFocus()
                re_password_layout_signin.custom_password_input.error =
                    "Please Enter minimum 8 Characters"
            }
            //not to let empty edittexts to be submitted
            if (new_password_layout_signin.custom_password_text.text.toString().length > 7
                && re_password_layout_signin.custom_password_text.text.toString().length > 7
            ) {
                //if Password and Confirm password match
                if (new_password_layout_signin.custom_password_text.text.toString() ==
                    re_password_layout_signin.custom_password_text.text.toString()
                ) {
                    new_password_layout_signin.custom_password_input.error = null
                    re_password_layout_signin.custom_password_input.error = null
                    val newPassword = new_password_layout_signin.custom_password_text.text.toString()
                    hideKeyboard(this)

                    // Arguments follow the contract's order of first name, last name, phone, email
                    // and password; the result arrives later through showData or showError.
                    mMainPresenter.signUp(
                        firstName,
                        lastName,
                        phoneNumber,
                        email,
                        newPassword
                    )
                } else {
                    // Two valid lengths that differ, such as 'abcdefgh' and 'abcdefgi', land here:
                    // both fields show the mismatch message and nothing is sent.
                    re_password_layout_signin.custom_password_input.requestFocus()
                    new_password_layout_signin.custom_password_input.error =
                        "Password does not match"
                    re_password_layout_signin.custom_password_input.error =
                        "Password does not match"
                }
            }
        }

    }

    override fun onDestroy() {
        // Clearing before super disposes any pending request so its callbacks stop reaching this
        // destroyed activity, and clear leaves the composite reusable.
        mMainPresenter.compositeDisposable.clear()
        super.onDestroy()
    }

    override fun showData(data: BaseModel<Boolean>) {
        // The dialog is kept in dial so the button's listener can dismiss it; that listener only
        // runs after show, when dial is already set.
        dial = Dialog.build(
            this,
            getString(R.string.you_have_signed_up_successfully),
            data.responseMessage,
            "ok",
            View.OnClickListener {
                // Success hands off to the Loading screen through Navigate.startActivityClearAll
                // before the dialog is dismissed.
                Navigate.startActivityClearAll(this, Loading::class)
                dial!!.dismiss()
            },
            true,
            1
        )
        dial!!.show()
    }

    override fun showError(error: String) {
        dial = Dialog.build(this, getString(R.string.oops_something_went_wrong),
            error, "ok", View.OnClickListener {
                dial!!.dismiss()
            }, true, 3
        )
        dial!!.show()
    }

    override fun showLoading() {
        main_progress.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        main_progress.visibility = View.GONE
    }

    // Only the clOTP.click event is reported as handled by returning true; every other event
    // returns false.
    override fun onMessage(uiEvent: UIEvent): Boolean {
        when (uiEvent.what) {
            "clOTP.click" -> {
                val data: Bundle = Bundle()
                val extras = uiEvent.allExtras

                return true
            }
        }
        return false
    }

    // Sets or clears the given bits in the window's layout flags and writes the attributes back,
    // which makes the window apply the change. With flags 0b0101 and bits 0b0100, on keeps 0b0101
    // and off gives 0b0001.
    fun setWindowFlag(
        activity: Activity,
        bits: Int,
        on: Boolean
    ) {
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
