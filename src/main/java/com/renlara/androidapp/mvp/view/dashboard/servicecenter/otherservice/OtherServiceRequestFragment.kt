/*
 * Collects a free-text service request for one of the customer's vehicles and passes it on to a
 * verification screen. onCreateView inflates the layout, reads the first_time flag from the
 * arguments and wires the send button to build an OtherServiceRequest from the stored customer id,
 * the current vehicleId and the typed details. onPrepareOptionsMenu sets up the host
 * BaseActivity's title, toolbar items and notification badge. While firstTime is true, it also
 * fills the vehicle spinner from the account JSON in preferences, preselects the stored position
 * and sets vehicleId. After that, spinner selections keep vehicleId, the selected flags and the
 * label in step, which the send button then reads.
 */
package com.renlara.androidapp.mvp.view.dashboard.servicecenter.otherservice

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.renlara.androidapp.IGIApp
import com.renlara.androidapp.R
import com.renlara.androidapp.mvp.data.local.PreferencesHelper
import com.renlara.androidapp.mvp.data.remote.model.request.OtherServiceRequest
import com.renlara.androidapp.mvp.data.remote.model.response.LoginResponse
import com.renlara.androidapp.mvp.view.base.BaseActivity
import com.renlara.androidapp.mvp.view.base.BaseFragment
import com.renlara.androidapp.mvp.view.verification.VerificationFragment
import com.renlara.androidapp.util.adapter.SpinnerAdapterVehicles
import com.renlara.androidapp.util.widget.CustomEditText
import com.renlara.androidapp.util.widget.CustomTextView
import javax.inject.Inject

class OtherServiceRequestFragment : BaseFragment() {

    /**
     * Read from the "first_time" argument; while true, the next onPrepareOptionsMenu builds the
     * vehicle spinner and clears the details field, then sets it back to false so later menu
     * preparations skip that setup.
     */
    var firstTime: Boolean = false
    lateinit var otherServiceRequest: OtherServiceRequest
    /**
     * First set from the "asset_id" preference in onPrepareOptionsMenu, then replaced by each
     * spinner selection; the send button reads whatever value it holds at the time of the click.
     */
    lateinit var vehicleId: String
    lateinit var rootView: View

    @Inject
    lateinit var preferencesHelper: PreferencesHelper


    companion object {
        /**
         * The fragment name is stored under KEY and the flag under "first_time"; onCreateView
         * reads only "first_time".
         */
        fun newInstance(fragmentName: String, firstTime: Boolean): OtherServiceRequestFragment {
            val bundle = Bundle()
            bundle.putString(KEY, fragmentName)
            bundle.putBoolean("first_time", firstTime)
            val fragment = OtherServiceRequestFragment()
            fragment.arguments = bundle
            return fragment
        }

        const val KEY = "OtherServiceRequestFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.activity_other_service_request, container, false).also {
        rootView = it
        val spinnerOtherServiceComponent = rootView.findViewById<Spinner>(R.id.spinner_other_service_component)
        val otherRequest = rootView.findViewById<EditText>(R.id.et_other_service_request)
        val sendCustomRequest = rootView.findViewById<ImageButton>(R.id.ib_skip_custom_request)

        val etOtherServiceRequest = rootView.findViewById<CustomEditText>(R.id.et_other_service_request)
        etOtherServiceRequest.imeOptions = EditorInfo.IME_ACTION_DONE

        // With no arguments or no "first_time" key, firstTime keeps its default of false.
        val arguments = arguments
        if (arguments != null) {
            if (arguments.containsKey("first_time")) {
                firstTime = arguments.getBoolean("first_time")
            }
        }

        sendCustomRequest.setOnClickListener {
            // The request is only built once et_other_service_request has text. Otherwise focus moves
            // there and an error is shown.
            if (TextUtils.isEmpty(otherRequest.text.toString())) {
                otherRequest.requestFocus()
                otherRequest.error = "please add service details"
                return@setOnClickListener
            }

            val customerId = preferencesHelper.getString("customer_id")

            // The details that are sent are the ones checked above.
            val requestTimeDetails = rootView.findViewById<CustomEditText>(R.id.et_other_service_request).text.toString()

            // Field order is customer id, vehicle id, a fixed title string, then the typed
            // details.
            otherServiceRequest = OtherServiceRequest(customerId, vehicleId, "Request for Other Service Requests",
                    requestTimeDetails)
            // The built request and the number 5 are handed to VerificationFragment.newInstance as
            // they stand, and the result is pushed onto the multiple-stack navigator.
            val verificationFragment =
                VerificationFragment.newInstance(
                    "VerificationFragment",
                    otherServiceRequest,
                    5
                )
            multipleStackNavigator!!.start(verificationFragment)

        }
        // Without this call Android does not call onPrepareOptionsMenu for this fragment, so the
        // toolbar and spinner setup below would not run.
        setHasOptionsMenu(true)

    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The bottom bar is hidden and fragmentCanExit is cleared while this screen is shown.
        activity!!.title = "Other Service Requests"
        (activity as BaseActivity).menuItemTwo.tag = "notify"
        (activity as BaseActivity).baseBottomBarVisibility(false)
        (activity as BaseActivity).fragmentCanExit = false
        ((activity as BaseActivity).applicationContext as IGIApp).notifyCount.observe(this, Observer {

            (activity as BaseActivity).menuItemTwo.setImageDrawable(
                    (activity as BaseActivity).baseBadge(it))
        })
        (activity as BaseActivity).menuItemOne.visibility = View.GONE
        (activity as BaseActivity).menuItemTwo.visibility = View.VISIBLE
        if (firstTime) {
            val tvOtherServicesSelectVehicle = rootView.findViewById<CustomTextView>(R.id.tv_other_services_select_vehicle)
            tvOtherServicesSelectVehicle.text = preferencesHelper.getString("vehicle_name")
            vehicleId = preferencesHelper.getString("asset_id").toString()
            // The account JSON saved in preferences is parsed with Gson into a LoginResponse, and
            // its vehicles list feeds the spinner.
            val strJson = preferencesHelper.getString("accountDetail")
            val loginResponse: LoginResponse = Gson().fromJson(strJson, LoginResponse::class.java)
            val listVehicles = loginResponse.vehicles
            // The stored index picks the starting vehicle; for example, with pos 2 the third
            // vehicle is flagged selected and the spinner opens on it.
            val pos: Int = preferencesHelper.getInt("vehicle_pos")!!
            listVehicles[pos].isSelected = true
            val spinnerItems = SpinnerAdapterVehicles((activity as BaseActivity), listVehicles)
            rootView.findViewById<AppCompatSpinner>(R.id.spinner_other_service_component).adapter = spinnerItems
            rootView.findViewById<AppCompatSpinner>(R.id.spinner_other_service_component).setSelection(pos)

            rootView.findViewById<AppCompatSpinner>(R.id.spinner_other_service_component).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parentView: AdapterView<*>) {
                }

                // All selected flags are cleared before the chosen one is set, so only one vehicle
                // stays flagged. The label becomes make, " - ", then registration, and
                // notifyDataSetChanged makes the adapter redraw with the new flags.
                override fun onItemSelected(parentView: AdapterView<*>, selectedItemView: View?, position: Int, id: Long) {
                    for (i in listVehicles) {
                        i.isSelected = false
                    }
                    listVehicles[position].isSelected = true
                    vehicleId = listVehicles[position].assetId
                    rootView.findViewById<CustomTextView>(R.id.tv_other_services_select_vehicle).text =
                        listVehicles[position].make + " - " + listVehicles[position].registration
                    spinnerItems.notifyDataSetChanged()
                }
            }
            // The details field is emptied during this one-time setup, so the screen starts with
            // no text.
            rootView.findViewById<CustomEditText>(R.id.et_other_service_request).setText("")
            firstTime = false


        }
    }
}
