/*
 * Shows a form where the user describes the update they want for one of their vehicles, then
 * passes that request on to a verification screen. onCreateView inflates the layout, reads the
 * first_time flag from the arguments and wires the submit button. That button checks the text,
 * builds an UpdateRequest and starts VerificationFragment through multipleStackNavigator.
 * onPrepareOptionsMenu sets up the host BaseActivity's toolbar and badge. On the first pass it
 * fills the vehicle spinner from the stored account JSON, and that is the only place vehicleId
 * gets a value. The submit handler reads vehicleId, so that setup must run before submit is
 * tapped.
 */
package com.renlara.androidapp.mvp.view.dashboard.servicecenter.requestupdates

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
import com.renlara.androidapp.mvp.data.remote.model.request.UpdateRequest
import com.renlara.androidapp.mvp.data.remote.model.response.LoginResponse
import com.renlara.androidapp.mvp.view.base.BaseActivity
import com.renlara.androidapp.mvp.view.base.BaseFragment
import com.renlara.androidapp.mvp.view.verification.VerificationFragment
import com.renlara.androidapp.util.adapter.SpinnerAdapterVehicles
import com.renlara.androidapp.util.widget.CustomEditText
import com.renlara.androidapp.util.widget.CustomTextView
import javax.inject.Inject

class RequestUpdateFragment : BaseFragment() {

    companion object {
        const val KEY = "RequestUpdateFragment"

        /**
         * Puts the name under KEY and the flag under "first_time". Only "first_time" is read back
         * in this fragment.
         */
        fun newInstance(fragmentName: String, firstTime: Boolean): RequestUpdateFragment {
            val bundle = Bundle()
            bundle.putString(KEY, fragmentName)
            bundle.putBoolean("first_time", firstTime)
            val requestUpdateFragment = RequestUpdateFragment()
            requestUpdateFragment.arguments = bundle
            return requestUpdateFragment
        }
    }

    @Inject
    lateinit var preferencesHelper: PreferencesHelper


    lateinit var rootView: View


    /**
     * Copied from the arguments in onCreateView and cleared once the spinner is set up, so later
     * menu preparations don't reload the vehicles.
     */
    var firstTime: Boolean = false

    /**
     * Starts as the stored asset_id and is replaced by the asset id of each vehicle picked in the
     * spinner.
     */
    lateinit var vehicleId: String

    /**
     * Rebuilt on every valid submit from the current text and vehicleId.
     */
    lateinit var updateRequest: UpdateRequest


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.activity_request_update, container, false)


        val submitButton = rootView.findViewById<ImageButton>(R.id.back)
        val etrequestdetails = rootView.findViewById<EditText>(R.id.et_request_update_request)
        val spinner = rootView.findViewById<Spinner>(R.id.spinner_request_update_component)
        // This is the same view id as etrequestdetails. The IME option is set through this
        // reference, and validation reads the other one.
        val etRequestUpdate = rootView.findViewById<CustomEditText>(R.id.et_request_update_request)

        etRequestUpdate.imeOptions = EditorInfo.IME_ACTION_DONE

        // The default of false stays unless the caller supplied the key.
        arguments?.apply {
            if (containsKey("first_time")) {
                firstTime = getBoolean("first_time")
            }
        }

        // submitButton (R.id.back) submits: it checks the details, builds the request and opens
        // verification.
        submitButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {

                // Stops on empty text, so an UpdateRequest is never built without details.
                if (TextUtils.isEmpty(etrequestdetails.text.toString())) {
                    etrequestdetails.requestFocus();
                    etrequestdetails.error = "please add the required details";
                    return
                }

                var userId = preferencesHelper.getString("customer_id")

                var etRequestUpdate =
                    rootView.findViewById<CustomEditText>(R.id.et_request_update_request);
                var requested = etRequestUpdate.text.toString()


                // The customer id comes from preferences and the vehicle id from the spinner. The
                // subject text is fixed.
                updateRequest =
                    UpdateRequest(userId, vehicleId, "Request For Updates", requested)


                // Passes the request with the fixed argument 4 to the verification screen.
                val fragment =
                    VerificationFragment.newInstance(
                        "VerificationFragment",
                        updateRequest,
                        4
                    )
                // The `!!` throws if the navigator is null when the button is tapped.
                multipleStackNavigator!!.start(fragment)
            }
        })
        // Enables the options menu so onPrepareOptionsMenu runs, and that is where the vehicle
        // spinner gets filled.
        setHasOptionsMenu(true)
        return rootView
    }


    override fun onPrepareOptionsMenu(menu: Menu) {

        super.onPrepareOptionsMenu(menu)

        activity!!.title = "Request For Update"


        (activity as BaseActivity).menuItemTwo.tag = "notify"
        (activity as BaseActivity).baseBottomBarVisibility(false)
        (activity as BaseActivity).fragmentCanExit = false

        val app = (activity as BaseActivity).applicationContext as IGIApp
        // Redraws the second menu item's badge with each new notification count while this
        // fragment's lifecycle is active.
        app.notifyCount.observe(this, object : Observer<Int> {
            override fun onChanged(t: Int?) {
                (activity as BaseActivity).menuItemTwo.setImageDrawable((activity as BaseActivity).baseBadge(t!!))
            }
        })
        (activity as BaseActivity).menuItemOne.visibility = View.GONE
        (activity as BaseActivity).menuItemTwo.visibility = View.VISIBLE

        // Runs only once per fragment instance, because firstTime is set to false at the end of
        // this block.
        if (firstTime) {
            val currentVehicleName: CustomTextView =
                rootView.findViewById(R.id.tv_update_select_vehicle)
            currentVehicleName.setText(preferencesHelper.getString("vehicle_name"))
            vehicleId = preferencesHelper.getString("asset_id").toString()
            val accountJson =
                preferencesHelper.getString("accountDetail")
            // Parses the cached account JSON to get the list of vehicles for the spinner.
            val accountResponse =
                Gson().fromJson(
                    accountJson,
                    LoginResponse::class.java
                )

            // Mark the stored vehicle as selected
            val listVehicles: MutableList<LoginResponse.Vehicle> = accountResponse.vehicles
            val vehiclePosition = preferencesHelper.getInt("vehicle_pos")
            // The stored index picks the current vehicle. For example, a vehicle_pos of 2 marks
            // the third vehicle as selected.
            listVehicles[vehiclePosition!!].isSelected = true
            val spnitems =
                SpinnerAdapterVehicles(
                    activity as BaseActivity,
                    listVehicles
                )
            val spinner: AppCompatSpinner = rootView.findViewById(R.id.spinner_request_update_component)
            spinner.adapter = spnitems
            // Moves the spinner to the stored vehicle without animation.
            spinner.setSelection(vehiclePosition!!, false)
            spinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parentView: AdapterView<*>,
                        selectedItemView: View?,
                        position: Int,
                        l: Long
                    ) {
                        // Clears every flag before setting one, so exactly one vehicle stays
                        // marked. Picking position 1 after position 2 unmarks the third vehicle.
                        for (v in listVehicles) {
                            v.isSelected = false
                        }
                        listVehicles[position].isSelected = true
                        vehicleId = listVehicles[position].assetId
                        val currentVehicleName: CustomTextView =
                            rootView.findViewById(R.id.tv_update_select_vehicle)
                        // The label reads as make, a dash, then registration.
                        currentVehicleName.setText(
                            listVehicles[position].make + " - " + listVehicles[position].registration
                        )

                        // Redraws the rows so they show the changed selection flags.
                        spnitems.notifyDataSetChanged()
                    }

                    override fun onNothingSelected(parentView: AdapterView<*>) {
                    }
                }

            val etRequestUpdate = rootView.findViewById<CustomEditText>(R.id.et_request_update_request)
            // Empties any earlier details when the form is first set up.
            etRequestUpdate.setText("")
            firstTime = false


        }

    }

}
