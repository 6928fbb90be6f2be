/*
 * Shows a form that collects a friend's first name, last name, email and phone, checks each field
 * in turn and passes a valid entry to the injected presenter as a referral tied to the stored
 * customer id. The submit click handler runs its checks in a fixed order and stops at the first
 * failure. On a failure it focuses the offending field and shows a failure dialog whose OK button
 * re-enables submit. Before sending, the phone number is rewritten by convertNumberTo92Format, and
 * the presenter answers through the view methods, where showData confirms success and navigates
 * back. The isRunning flag, set by lifecycle callbacks, gates each dialog.show call.
 */
package com.renlara.androidapp.mvp.view.referral

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer

import com.renlara.androidapp.IGIApp
import com.renlara.androidapp.R
import com.renlara.androidapp.helper.Helper
import com.renlara.androidapp.mvp.data.local.PreferencesHelper
import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.view.base.BaseActivity
import com.renlara.androidapp.mvp.view.base.BaseFragment
import com.renlara.androidapp.util.extension.hideKeyboard
import com.renlara.androidapp.util.widget.CustomButton
import com.renlara.androidapp.util.widget.CustomEditText
import com.renlara.androidapp.util.widget.Dialog

import javax.inject.Inject

/**
 * Acts as the view side of FriendReferContract; the presenter and preferences helper are
 * field-injected and must be set before onCreateView, which calls onAttach on the presenter.
 */
class FriendReferFragment : BaseFragment(), FriendReferContract.FriendReferView {
    companion object {
        const val KEY = "FriendReferFragment"

        /**
         * Builds the fragment with fragmentName stored in its arguments Bundle under KEY.
         */
        fun newInstance(fragmentName: String): FriendReferFragment {
            val args = Bundle()
            args.putString(KEY, fragmentName)
            val fragment = FriendReferFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var mMainPresenter: FriendReferPresenter<FriendReferContract.FriendReferView>
    @Inject
    lateinit var preferencesHelper: PreferencesHelper
    lateinit var rootView: View
    /**
     * The OK listeners dismiss whatever dialog this field holds when they run, which is the one
     * most recently built.
     */
    var dial: AlertDialog? = null
    /**
     * Phone pattern with three whole-string alternatives: a 92, +92 or 0092 prefix followed by 10
     * to 12 digits, exactly 11 digits, or four digits, a hyphen and seven digits. For example
     * "03001234567" passes through the second alternative and "+923001234567" through the first.
     */
    var regex: Regex = Regex(
        "^((92)|(\\+92)|(0092))[\\d]{0,1}\\d{3}[\\d]{0,1}\\d{7}" +
                "\$|^\\d{11}\$|^\\d{4}-\\d{7}\$"
    )


    // Dialogs are only shown while the fragment is in the foreground
    var isRunning = true
    override fun onStop() {
        super.onStop()
        // A dialog built while the fragment is stopped is kept in dial but not shown.
        isRunning = false
    }

    override fun onResume() {
        super.onResume()
        isRunning = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        rootView = inflater.inflate(R.layout.fragment_friend_refer, container, false)
        // Set here as well so a freshly created view can show dialogs before onResume runs.
        isRunning = true
        rootView.findViewById<CustomButton>(R.id.btn_friend_refer_submit).isClickable = true
        rootView.findViewById<CustomButton>(R.id.btn_friend_refer_submit)
            .setOnClickListener {
                // Submit is disabled on each tap to block repeated taps; every failure dialog's OK
                // re-enables it, while the path that calls the presenter leaves it disabled.
                rootView.findViewById<CustomButton>(R.id.btn_friend_refer_submit).isClickable =
                    false

                // Empty-field checks run first name, last name, email, phone, and return at the
                // first empty one, so a tap produces at most one dialog.
                if (rootView.findViewById<CustomEditText>(R.id.et_first_name).text.isNullOrEmpty()) {
                    rootView.findViewById<CustomEditText>(R.id.et_first_name).requestFocus()
                    dial = Dialog.build(activity as BaseActivity,
                        "Failure",
                        "Please enter first name",
                        "ok", object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                dial!!.dismiss()
                                rootView.findViewById<CustomButton>(R.id.btn_friend_refer_submit).isClickable =
                                    true
                            }
                        }, false, 3)
                    // When the fragment is stopped the dialog is built but not shown.
                    if (isRunning)
                        dial!!.show()
                    return@setOnClickListener
                }
                if (rootView.findViewById<CustomEditText>(R.id.et_last_name).text.isNullOrEmpty()) {
                    rootView.findViewById<CustomEditText>(R.id.et_last_name).requestFocus()
                    dial = Dialog.build(activity as BaseActivity,
                        "Failure",
                        "Please enter last name",
                        "ok", object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                dial!!.dismiss()
                                rootView.findViewById<CustomButton>(R.id.btn_friend_refer_submit).isClickable =
                                    true

                            }
                        }, false, 3)
                    if (isRunning)
                        dial!!.show()
                    return@setOnClickListener
                }
                if (rootView.findViewById<CustomEditText>(R.id.et_email).text.isNullOrEmpty()) {
                    rootView.findViewById<CustomEditText>(R.id.et_email).requestFocus()
                    dial = Dialog.build(activity as BaseActivity,
                        "Failure",
                        "Please enter Email",
                        "ok", object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                dial!!.dismiss()
                                rootView.findViewById<CustomButton>(R.id.btn_friend_refer_submit).isClickable =
                                    true

                            }
                        }, false, 3)
                    if (isRunning)
                        dial!!.show()
                    return@setOnClickListener
                }

                if (rootView.findViewById<CustomEditText>(R.id.et_phone).text.isNullOrEmpty()) {
                    rootView.findViewById<CustomEditText>(R.id.et_phone).requestFocus()
                    dial = Dialog.build(activity as BaseActivity,
                        "Failure",
                        "Please enter phone number",
                        "ok", object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                dial!!.dismiss()
                                rootView.findViewById<CustomButton>(R.id.btn_friend_refer_submit).isClickable =
                                    true
                            }
                        }, false, 3)
                    if (isRunning)
                        dial!!.show()
                    return@setOnClickListener
                }


                // isValid runs a further email check and shows its own dialog on failure; only
                // after it passes are the phone pattern and then the email format checked.
                if (isValid()) {
                    // Every alternative of the pattern is anchored at both ends, so
                    // containsMatchIn acts as a full match; "0300 1234567" with a space fails all
                    // three and lands in the phone failure branch.
                    if (rootView.findViewById<CustomEditText>(R.id.et_phone).text?.toString()
                            ?.let { regex.containsMatchIn(it) }!!
                    ) {
                        if (isEmailValid(rootView.findViewById<CustomEditText>(R.id.et_email).text.toString())) {
                            if (((rootView.findViewById<CustomEditText>(R.id.et_phone).text?.toString()?.length!!) < 11
                                        && (rootView.findViewById<CustomEditText>(R.id.et_phone).text?.toString()?.length!!) > 12)
                            ) {
                                rootView.findViewById<CustomEditText>(R.id.et_phone).requestFocus()
                                dial = Dialog.build(
                                    activity as BaseActivity, "Failure",
                                    "Please enter valid phone number",
                                    "ok", object : View.OnClickListener {
                                        override fun onClick(v: View?) {
                                            dial!!.dismiss()
                                            rootView.findViewById<CustomButton>(R.id.btn_friend_refer_submit).isClickable =
                                                true
                                        }
                                    }, false, 3
                                )

                                if (isRunning)
                                    dial!!.show()
                            } else {
                                // Sends the referral with the stored customer id; the !! throws
                                // NullPointerException if no "customer_id" value is stored. The
                                // phone is normalised first, so "03001234567" goes out as
                                // "923001234567".
                                mMainPresenter.setFriendReferral(
                                    preferencesHelper.getString("customer_id")!!,
                                    rootView.findViewById<CustomEditText>(R.id.et_first_name).text.toString(),
                                    rootView.findViewById<CustomEditText>(R.id.et_last_name).text.toString(),
                                    rootView.findViewById<CustomEditText>(R.id.et_email).text.toString(),
                                    convertNumberTo92Format(
                                        rootView.findViewById<CustomEditText>(R.id.et_phone).text.toString()
                                    ),
                                    "Lead Generated By Mobile App User For Call Back"
                                )
                                // Closes the soft keyboard once the request has been handed to the
                                // presenter.
                                hideKeyboard()
                            }
                        } else {
                            // Reached when the phone passed the pattern but Patterns.EMAIL_ADDRESS
                            // rejects the email text.
                            rootView.findViewById<CustomEditText>(R.id.et_email).requestFocus()
                            dial = Dialog.build(
                                activity as BaseActivity, "Failure",
                                "Please enter valid email",
                                "ok", object : View.OnClickListener {
                                    override fun onClick(v: View?) {
                                        dial!!.dismiss()
                                        rootView.findViewById<CustomButton>(R.id.btn_friend_refer_submit).isClickable =
                                            true
                                    }
                                }, false, 3
                            )

                            if (isRunning)
                                dial!!.show()
                        }
                    } else {
                        // Reached when the phone text matches none of the three pattern
                        // alternatives.
                        rootView.findViewById<CustomEditText>(R.id.et_phone).requestFocus()
                        dial = Dialog.build(
                            activity as BaseActivity, "Failure",
                            "Please enter valid phone number",
                            "ok", object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    dial!!.dismiss()
                                    rootView.findViewById<CustomButton>(R.id.btn_friend_refer_submit).isClickable =
                                        true

                                }
                            }, false, 3
                        )

                        if (isRunning)
                            dial!!.show()
                    }
                }

            }
        // Registers this fragment with the presenter; showData, showLoading and hideLoading below
        // are the view methods it answers through.
        mMainPresenter.onAttach(this)
        // Opts into menu callbacks so onPrepareOptionsMenu runs and sets up the toolbar.
        setHasOptionsMenu(true)

        return rootView
    }

    /**
     * Runs each time the host prepares the options menu: shows the back button, empties all four
     * fields, sets the title, observes the notification count for the second toolbar item's badge,
     * hides the first item and shows the second.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        (activity as BaseActivity).showBackButton(true)
        // Because this runs on every menu preparation, any typed text is cleared whenever the menu
        // is prepared again.
        rootView.findViewById<CustomEditText>(R.id.et_first_name).setText("")
        rootView.findViewById<CustomEditText>(R.id.et_last_name).setText("")
        rootView.findViewById<CustomEditText>(R.id.et_email).setText("")
        rootView.findViewById<CustomEditText>(R.id.et_phone).setText("")

        // activity!! throws if the fragment is no longer attached.
        activity!!.setTitle("Refer a Friend")
        (activity as BaseActivity).menuItemTwo.tag = "notify"
        (activity as BaseActivity).fragmentCanExit = false

        ((activity as BaseActivity).applicationContext as IGIApp).notifyCount
            .observe(this, Observer { count ->
                (activity as BaseActivity).menuItemTwo.setImageDrawable(
                    (activity as BaseActivity).baseBadge(count)
                )
            })

        (activity as BaseActivity).menuItemOne.visibility = View.GONE
        (activity as BaseActivity).menuItemTwo.visibility = View.VISIBLE

    }


    /**
     * Returns false and shows a failure dialog with the enterEmail string when
     * Helper.isValidString rejects the email text; otherwise returns true with no side effects.
     */
    fun isValid(): Boolean {
        if (!Helper.isValidString(rootView.findViewById<CustomEditText>(R.id.et_email).text.toString())) {
            rootView.findViewById<CustomEditText>(R.id.et_email).requestFocus()
            dial = Dialog.build(activity as BaseActivity,
                "Failure",
                getString(R.string.enterEmail),
                "ok", object : View.OnClickListener {

                    override fun onClick(v: View?) {
                        dial!!.dismiss()
                        rootView.findViewById<CustomButton>(R.id.btn_friend_refer_submit).isClickable =
                            true

                    }
                }, false, 3)
            if (isRunning)
                dial!!.show()
            return false

        }

        return true
    }

    fun isEmailValid(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()

    }

    /**
     * Called with the presenter's result, whose payload is not read. In the foreground a success
     * dialog is shown and going back waits for its OK; when stopped it goes back at once.
     * multipleStackNavigator!! throws if it is null.
     */
    override fun showData(data: BaseModel<String>) {
        dial = Dialog.build(activity as BaseActivity,
            "Success!",
            "Your referral has been submitted successfully",
            "ok", object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dial!!.dismiss()

                    if (multipleStackNavigator!!.canGoBack())
                        multipleStackNavigator!!.goBack()

                }
            }, false, 1)
        if (isRunning)
            dial!!.show()
        else {
            if (multipleStackNavigator!!.canGoBack())
                multipleStackNavigator!!.goBack()

        }
    }

    /**
     * Skips the progress toggle when the fragment is detached, since activity is then null.
     */
    override fun showLoading() {
        if (activity != null)
            (activity as BaseActivity).progress(true)

    }

    override fun hideLoading() {

        if (activity != null)
            (activity as BaseActivity).progress(false)
    }

    override fun showError(error: String) {
    }

    /**
     * Normalises a phone number to start with 92 without a plus or leading zeros:
     * "00923001234567", "+923001234567" and "03001234567" all become "923001234567", and anything
     * else is returned unchanged.
     */
    fun convertNumberTo92Format(number: String): String {
        return if (number.startsWith("0092")) {
            // Only the leading "00" is removed; the 92 already present is kept.
            number.removePrefix("00")
        } else if (number.startsWith("0")) {
            // The 0092 test must come first: "0092..." also starts with "0", and this replaceFirst
            // would turn it into "92092..." instead.
            number.replaceFirst("0", "92")
        } else if (number.startsWith("+92")) {
            // Kotlin's replaceFirst with a String argument is literal, so "+" needs no escaping;
            // only the first plus sign is dropped.
            number.replaceFirst("+", "")
        } else {
            number
        }
    }

}
