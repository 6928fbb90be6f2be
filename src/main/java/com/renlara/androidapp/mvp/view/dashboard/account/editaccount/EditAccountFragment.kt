/*
 * Runs a chain of presenter callbacks for one save. saveAccount validates the form against the
 * stored account and starts the first request, onEmailUpdate starts the contact update when that
 * changed too, and the chain ends by fetching the customer info. contactChanged and updateMessage
 * carry state across these callbacks, and dial holds whichever dialog is open. The host must be a
 * BaseActivity, since every UI step casts the activity to it.
 */
package com.renlara.androidapp.mvp.view.dashboard.account.editaccount

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.renlara.androidapp.IGIApp
import com.renlara.androidapp.R
import com.renlara.androidapp.mvp.data.local.PreferencesHelper
import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.data.remote.model.response.CustomerInfoResponse
import com.renlara.androidapp.mvp.data.remote.model.response.LoginResponse
import com.renlara.androidapp.mvp.view.base.BaseActivity
import com.renlara.androidapp.mvp.view.base.BaseFragment
import com.renlara.androidapp.util.extension.hideKeyboard
import com.renlara.androidapp.util.widget.Dialog

import dev.renravex.eventex.UIEvent

import javax.inject.Inject

/**
 * Edits the customer's e-mail and secondary contact number. Only what changed is sent: the e-mail
 * first, then the contact; after the last update the stored account is fetched again and
 * MyAccountFragment is told to refresh ("cl_account_refresh_user").
 */
class EditAccountFragment : BaseFragment(), EditAccountContract.EditAccountView {

    @Inject
    lateinit var mMainPresenter: EditAccountPresenter<EditAccountContract.EditAccountView>

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    lateinit var rootView: View
    var dial: AlertDialog? = null
    /**
     * Set by saveAccount and read in onEmailUpdate to decide whether the contact update follows
     * the e-mail update.
     */
    private var contactChanged = false
    /**
     * Holds the last update's responseMessage for the success dialog; when both fields change, the
     * contact reply overwrites the e-mail reply.
     */
    private var updateMessage = ""

    // The phone number forms the other screens accept (92/+92/0092 prefix, 11 digits, dddd-ddddddd)
    var regex = Regex("^((92)|(\\+92)|(0092))[\\d]{0,1}\\d{3}[\\d]{0,1}\\d{7}\$|^\\d{11}\$|^\\d{4}-\\d{7}\$")

    companion object {
        const val KEY = "EditAccountFragment"

        /**
         * The given name is stored in the arguments under KEY.
         */
        fun newInstance(fragmentName: String): EditAccountFragment {
            val args = Bundle()
            args.putString(KEY, fragmentName)
            val fragment = EditAccountFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_edit_account, container, false)
        // Attach before any presenter call, because the presenter calls back into this view.
        mMainPresenter.onAttach(this)
        // Needed so that onPrepareOptionsMenu runs and sets up the host toolbar for this screen.
        setHasOptionsMenu(true)

        // The form starts from the stored account, as MyAccountFragment shows it.
        val account = storedAccount()
        // Null fields show as empty, which matches how saveAccount treats a null phone as "" when
        // detecting a change.
        rootView.findViewById<EditText>(R.id.et_customer_email).setText(account.customerEmail ?: "")
        rootView.findViewById<EditText>(R.id.et_secondry_contact).setText(account.customerHomePhone ?: "")

        rootView.findViewById<Button>(R.id.btn_save_account).setOnClickListener {
            hideKeyboard()
            saveAccount()
        }
        return rootView
    }

    private fun storedAccount(): LoginResponse =
        Gson().fromJson(preferencesHelper.getString("accountDetail"), LoginResponse::class.java)

    /**
     * Requires "customer_id" to be stored; the !! throws otherwise.
     */
    private fun customerId(): String = preferencesHelper.getString("customer_id")!!

    private fun saveAccount() {
        val email = rootView.findViewById<EditText>(R.id.et_customer_email).text.toString().trim()
        val contact = rootView.findViewById<EditText>(R.id.et_secondry_contact).text.toString().trim()

        // The e-mail is checked on every save, changed or not, so an empty or malformed e-mail
        // blocks even a contact-only change.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            rootView.findViewById<EditText>(R.id.et_customer_email).requestFocus()
            showFailure("Please enter valid email")
            return
        }
        val account = storedAccount()
        // A null stored e-mail makes any valid entry count as changed.
        val emailChanged = email != account.customerEmail
        contactChanged = contact != (account.customerHomePhone ?: "")
        // The contact is validated only when it changed. An emptied field counts as changed and
        // fails every alternative of the pattern, so the contact cannot be cleared here. For
        // example, "12345678901" passes as eleven digits, and "1234-5678901" passes as four
        // digits, a hyphen and seven digits.
        if (contactChanged && !regex.containsMatchIn(contact)) {
            rootView.findViewById<EditText>(R.id.et_secondry_contact).requestFocus()
            showFailure("Please enter valid phone number")
            return
        }
        when {
            // e-mail type 1 is the customer's main e-mail (customerEmail)
            emailChanged -> mMainPresenter.updateEmail(customerId(), email, 1)
            // The e-mail goes first; when both changed, the contact request waits for
            // onEmailUpdate. When neither changed, the screen just closes, and the !! needs the
            // fragment attached to a BaseActivity.
            contactChanged -> mMainPresenter.updateContact(customerId(), contact)
            else -> multipleStackNavigator!!.goBack()
        }
    }

    override fun onEmailUpdate(data: BaseModel<Boolean>) {
        // Kept so the success dialog can show it after the customer info arrives.
        updateMessage = data.responseMessage
        if (contactChanged) {
            // Reads the contact from the field again at callback time rather than reusing the
            // value validated in saveAccount.
            mMainPresenter.updateContact(customerId(),
                rootView.findViewById<EditText>(R.id.et_secondry_contact).text.toString().trim())
        } else {
            mMainPresenter.getCustomerInfo(customerId())
        }
    }

    override fun onContactUpdate(data: BaseModel<Boolean>) {
        updateMessage = data.responseMessage
        mMainPresenter.getCustomerInfo(customerId())
    }

    /**
     * The presenter has stored the new account; the account screen reloads it.
     */
    override fun getCustomerInfoResponse(data: BaseModel<CustomerInfoResponse>) {
        // The reply can arrive after the fragment has left its activity; in that case neither the
        // event nor the dialog is shown.
        if (activity == null)
            return
        // Posted before the dialog, so the account screen reloads while the dialog is still open.
        UIEvent("cl_account_refresh_user").post(this)
        dial = Dialog.build(activity as BaseActivity, "Success!", updateMessage, "ok",
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dial!!.dismiss()
                    // The guard keeps a dismiss from navigating when there is nothing on the
                    // stack.
                    if (multipleStackNavigator!!.canGoBack())
                        multipleStackNavigator!!.goBack()
                }
            }, false, 1)
        dial!!.show()
    }

    /**
     * Used only for local validation failures; no request has been sent.
     */
    private fun showFailure(message: String) {
        dial = Dialog.build(activity as BaseActivity, "Failure", message, "ok",
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dial!!.dismiss()
                }
            }, true, 2)
        dial!!.show()
    }

    override fun showError(error: String) {
        if (activity != null) {
            dial = Dialog.build(activity as BaseActivity, getString(R.string.oops_something_went_wrong), error, "ok",
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        dial!!.dismiss()
                    }
                }, true, 3)
            dial!!.show()
        }
    }

    override fun showLoading() {
        if (activity != null)
            (activity as BaseActivity).progress(true)
    }

    override fun hideLoading() {
        if (activity != null)
            (activity as BaseActivity).progress(false)
    }

    /**
     * Runs each time the menu is prepared: it shows the back button, titles the screen, hides
     * menuItemOne, and binds menuItemTwo's badge to IGIApp.notifyCount for this fragment's
     * lifecycle.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        (activity as BaseActivity).showBackButton(true)
        activity!!.title = "Edit Account"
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
}
