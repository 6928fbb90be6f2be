/*
 * Password confirmation screen for a pending request. newInstance stores a fragment name, a
 * service-center object and a screen number in the arguments. onCreateView picks the prompt from
 * the screen number and wires the submit button, which checks the length and the connection before
 * it sends the customer id and password to the presenter. When showData is called, it forwards the
 * stored service-center object, serviceCenterRequest then pushes the success fragment, and
 * showError shows failures in a dialog.
 */
package com.renlara.androidapp.mvp.view.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.renlara.androidapp.IGIApp
import com.renlara.androidapp.R
import com.renlara.androidapp.helper.Helper
import com.renlara.androidapp.mvp.data.local.PreferencesHelper
import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.data.remote.model.request.VerificationRequest
import com.renlara.androidapp.mvp.view.base.BaseActivity
import com.renlara.androidapp.mvp.view.base.BaseFragment
import com.renlara.androidapp.mvp.view.verification.successfully.SuccessfullyFragment
import com.renlara.androidapp.util.AppStatus
import com.renlara.androidapp.util.extension.hideKeyboard
import com.renlara.androidapp.util.widget.CustomButton
import com.renlara.androidapp.util.widget.CustomPasswordField
import com.renlara.androidapp.util.widget.Dialog
import java.io.Serializable
import javax.inject.Inject

class VerificationFragment : BaseFragment(), VerificationContract.VerificationView {


    companion object {

        const val KEY = "VerificationFragment"

        /**
         * The cast to Serializable throws ClassCastException if serviceCenter does not implement
         * it. screen selects the prompt text, and only the values 1 to 5 are recognised.
         */
        fun newInstance(fragmentName: String, serviceCenter: Any, screen: Int): VerificationFragment {
            val bundle = Bundle()
            bundle.putString(KEY, fragmentName)
            bundle.putSerializable("service_center", serviceCenter as Serializable)
            bundle.putInt("screen_num", screen)

            val fragment = VerificationFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Both injected fields are lateinit, so they must be set before onCreateView runs, or the
     * first access throws.
     */
    @Inject
    lateinit var mMainPresenter: VerificationPresenter<VerificationContract.VerificationView>

    @Inject
    lateinit var preferencesHelper: PreferencesHelper


    lateinit var rootView: View

    /**
     * This is filled from the service_center argument only inside showData, and reading it before
     * that throws.
     */
    lateinit var serviceCenterRequest: Any


    var dial: AlertDialog? = null

    /**
     * It stays 0 when the arguments lack screen_num, and then onCreateView sets no prompt text.
     */
    var screenNum: Int = 0

    /**
     * The fragment is built once per VerificationFragment and the same instance is reused each
     * time serviceCenterRequest navigates to it.
     */
    private val successfullyFragment =
        SuccessfullyFragment.newInstance("SuccessfullyFragment")


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        rootView = inflater.inflate(R.layout.fragment_verification, container, false)

        // The fragment attaches before the submit listener exists, so the presenter already holds
        // this view when the first verification request is sent.
        mMainPresenter.onAttach(this)

        setHasOptionsMenu(true)

        val bundle = arguments

        if (bundle != null) {

            if (bundle.containsKey("screen_num")) screenNum = bundle.getInt("screen_num")

        }

        // The prompt depends on which kind of request is being confirmed
        when (screenNum) {
            // For example, screen 3 shows the battery tamper prompt, while a value such as 0 or 6
            // matches no branch and leaves the layout's text unchanged.
            1 ->  rootView.findViewById<TextView>(R.id.tv_zone_verification_details).setText("Please enter your password to complete the zone crossing request")
            2 ->  rootView.findViewById<TextView>(R.id.tv_zone_verification_details).setText("Please enter your password to complete the removal request")
            3 ->  rootView.findViewById<TextView>(R.id.tv_zone_verification_details).setText("Please enter your password to complete the battery tamper request")
            4 ->  rootView.findViewById<TextView>(R.id.tv_zone_verification_details).setText("Please enter your password to complete the update request")
            5 ->  rootView.findViewById<TextView>(R.id.tv_zone_verification_details).setText("Please enter your password to complete the service request")

        }



        rootView.findViewById<CustomButton>(R.id.btn_zone_crossing_verfication_submit).setOnClickListener {


            // Worked case: a 7-character entry fails the length > 7 test below and gets the field
            // error, while an 8-character entry goes on to the connection check.
            val password =
                rootView.findViewById<CustomPasswordField>(R.id.re_password_layout_verification).custom_password_text.text.toString()

            // Password needs at least 8 characters
            if (rootView.findViewById<CustomPasswordField>(R.id.re_password_layout_verification).custom_password_text.text.toString().length > 7) {

                // When AppStatus reports offline, a dialog is shown and nothing reaches the
                // presenter.
                if (AppStatus.getInstance(activity as BaseActivity).isOnline) {

                    hideKeyboard(this@VerificationFragment)

                    // customer_id must already be saved in preferences, because the !! throws if
                    // the stored value is null.
                    val customerId: String = preferencesHelper.getString("customer_id")!!

                    val verificationRequest = VerificationRequest(customerId, password)
                    mMainPresenter.getVerification(verificationRequest)

                    return@setOnClickListener

                } else {
                    dial = Dialog.build(activity as BaseActivity,
                        getString(R.string.whoops),
                        getString(R.string.check_conn),
                        "ok",
                        View.OnClickListener {
                            // dial is assigned before show is called, so by the time the button is
                            // tapped, this lambda's reference to it is set.
                            dial!!.dismiss()
                        },
                        true,
                        3
                    )
                    dial!!.show()
                    return@setOnClickListener
                }


            } else {

                // Focus moves to the password field so its error message appears next to the
                // input.
                rootView.findViewById<CustomPasswordField>(R.id.re_password_layout_verification).requestFocus()
                rootView.findViewById<CustomPasswordField>(R.id.re_password_layout_verification).custom_password_text.error =
                    "Please Enter minimun 8 Characters"

                return@setOnClickListener
            }


        }


        return rootView
    }


    /**
     * The Boolean payload is not inspected, so any call forwards the service-center object to the
     * presenter.
     */
    override fun showData(data: BaseModel<Boolean>) {

        val bundle = arguments

        if (bundle != null) {

            // newInstance always puts service_center, so for fragments built through it, this
            // fills serviceCenterRequest before the call below.
            if (bundle.containsKey("service_center")) serviceCenterRequest =
                bundle.getSerializable("service_center")!!


            mMainPresenter.getserviceCenterRequest(serviceCenterRequest)
        }

    }

    /**
     * The payload is ignored here too, and when multipleStackNavigator is null the success
     * fragment is not shown.
     */
    override fun serviceCenterRequest(data: BaseModel<Boolean>) {
        multipleStackNavigator?.apply {
            start(successfullyFragment)
        }
    }

    override fun showError(error: String) {


        // This is skipped while the fragment is detached, because the dialog needs the hosting
        // BaseActivity.
        if (activity != null) {
            dial = Dialog.build(
                activity as BaseActivity,
                getString(R.string.failure),
                error,
                "ok",
                View.OnClickListener {
                    dial!!.dismiss()
                },
                true,
                3
            )
            dial!!.show()
        }

    }

    override fun showLoading() {


        val activity = activity
        // Both loading methods delegate to BaseActivity.progress, and they do nothing while there
        // is no activity.
        activity?.let { (it as BaseActivity).progress(true) }


    }

    override fun hideLoading() {

        val activity = activity
        activity?.let { (it as BaseActivity).progress(false) }


    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // Each time the menu is prepared, this sets the title and blocks fragment exit. It hides
        // the first menu item, shows the second one tagged notify, and redraws its badge from each
        // notifyCount value. It also hides the bottom bar.
        activity!!.title = "Verification"
        (activity as BaseActivity).menuItemTwo.setTag("notify")
        (activity as BaseActivity).fragmentCanExit = false
        ((activity as BaseActivity).applicationContext as IGIApp).notifyCount.observe(this,
            Observer<Int> { integer ->
                (activity as BaseActivity).menuItemTwo.setImageDrawable((activity as BaseActivity).baseBadge(integer))
            })

        (activity as BaseActivity).menuItemOne.visibility = View.GONE
        (activity as BaseActivity).menuItemTwo.visibility = View.VISIBLE
        (activity as BaseActivity).baseBottomBarVisibility(false)

    }

    /**
     * Returns false and puts the enterPassword error on the field when Helper.isValidString
     * rejects the text, and returns true otherwise.
     */
    private fun isValid(): Boolean {

        if (!Helper.isValidString(rootView.findViewById<CustomPasswordField>(R.id.re_password_layout_verification).custom_password_text.text.toString())) {

            rootView.findViewById<CustomPasswordField>(R.id.re_password_layout_verification).custom_password_text.requestFocus()
            rootView.findViewById<CustomPasswordField>(R.id.re_password_layout_verification).custom_password_text.error =
                getString(R.string.enterPassword)

            return false
        }



        return true
    }

}
