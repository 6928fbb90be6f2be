/*
 * Shows a zone crossing request form with destination, route, a from/to date range and a vehicle,
 * and hands a built ZoneCrossingRequest to a VerificationFragment when the form is valid.
 * onCreateView wires the date pickers, text watchers and the Next button, which share the picked
 * dates through local variables captured by those listeners. onPrepareOptionsMenu, reached because
 * onCreateView enables the options menu, sets up the host activity's toolbar and badge. When
 * firstTime is set, it also fills the vehicle spinner from stored account JSON and clears the form
 * once. vehicleId is assigned only there or on spinner selection, and Next reads it.
 */
package com.renlara.androidapp.mvp.view.dashboard.servicecenter.zonecrossing

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.text.format.Time
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.renlara.androidapp.IGIApp
import com.renlara.androidapp.R
import com.renlara.androidapp.helper.Helper
import com.renlara.androidapp.mvp.data.local.PreferencesHelper
import com.renlara.androidapp.mvp.data.remote.model.request.ZoneCrossingRequest
import com.renlara.androidapp.mvp.data.remote.model.response.LoginResponse
import com.renlara.androidapp.mvp.view.base.BaseActivity
import com.renlara.androidapp.mvp.view.base.BaseFragment
import com.renlara.androidapp.mvp.view.verification.VerificationFragment
import com.renlara.androidapp.util.adapter.SpinnerAdapterVehicles
import com.renlara.androidapp.util.widget.CustomEditText
import com.renlara.androidapp.util.widget.CustomTextView
import com.renlara.androidapp.util.widget.Dialog
import java.util.Calendar
import javax.inject.Inject

class ZoneCrossingFragment : BaseFragment(), ZoneCrossingContract.ZoneCrossingView {

    @Inject
    lateinit var mMainPresenter: ZoneCrossingPresenter<ZoneCrossingContract.ZoneCrossingView>

    @Inject
    lateinit var preferencesHelper:PreferencesHelper

    /**
     * Built only when every field is filled and the from date is not after the to date, then
     * passed on to the verification screen.
     */
    lateinit var zoneCrossingRequest: ZoneCrossingRequest

    lateinit var vehicleId: String

    /**
     * True only when the "first_time" argument is present and true; onPrepareOptionsMenu resets it
     * after one-time vehicle setup so later menu preparations skip that work.
     */
    var firstTime = false

    /**
     * Assigned in onCreateView and read again in onPrepareOptionsMenu, so that method relies on
     * the view having been created first.
     */
    lateinit var rootView:View

    override fun showData(data: String) {

    }

    override fun showError(error: String) {

    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        rootView=inflater.inflate(R.layout.fragment_zone_crossing,container,false)

        // Needs mMainPresenter to be injected before onCreateView runs, since the property is
        // lateinit and throws if read unset.
        mMainPresenter.onAttach(this)

        val  buttonNext = rootView.findViewById<ImageButton>(R.id.ib_zone_crossing_next)

        val destination = rootView.findViewById<EditText>(R.id.et_zone_crossing_destination)

        val route = rootView.findViewById<EditText>(R.id.et_zone_crossing_route)

        val fromDate = rootView.findViewById<EditText>(R.id.et_zone_crossing_from_date)

        val toDate = rootView.findViewById<EditText>(R.id.et_zone_crosing_selecttodate)

        // Shows a Done action on the keyboard for the two free-text fields.
        rootView.findViewById<CustomEditText>(R.id.et_zone_crossing_route).imeOptions = EditorInfo.IME_ACTION_DONE
        rootView.findViewById<CustomEditText>(R.id.et_zone_crossing_destination).imeOptions = EditorInfo.IME_ACTION_DONE

        if (arguments != null && arguments!!.containsKey("first_time")) {
            firstTime = arguments!!.getBoolean("first_time")
        }

        rootView.findViewById<CustomEditText>(R.id.et_zone_crossing_from_date).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Helper.selectDate(activity as BaseActivity, rootView.findViewById<CustomEditText>(R.id.et_zone_crossing_from_date),"dd MMM, yyyy")
            }
        })

        rootView.findViewById<CustomEditText>(R.id.et_zone_crosing_selecttodate).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Helper.selectDate(activity as BaseActivity, rootView.findViewById<CustomEditText>(R.id.et_zone_crosing_selecttodate),"dd MMM, yyyy")
            }
        })

        // These locals are captured and changed by the listeners below, so they keep their values
        // across callbacks for this view. A value of 0 means no date has been picked yet.
        var startDateMilliSecond: Long=0
        var endDateMilliSecond: Long=0

        var fromDateText: CharSequence? = null
        var toDateText: CharSequence? = null


        // Opens a date picker that starts on today and, through setMinDate, blocks past days. The
        // chosen day is stored as milliseconds and as display text.
        rootView.findViewById<CustomEditText>(R.id.et_zone_crossing_from_date).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val calendar = Calendar.getInstance()
                val mYear = calendar.get(Calendar.YEAR)
                val mMonth = calendar.get(Calendar.MONTH)
                val mDay = calendar.get(Calendar.DAY_OF_MONTH)

                val datePickerDialog: DatePickerDialog
                datePickerDialog = DatePickerDialog(
                    (activity as BaseActivity),
                    DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                        val time = Time()
                        // monthOfYear arrives zero-based from the picker, which is the form
                        // Time.set expects, so no adjustment is needed; the day is set to
                        // midnight.
                        time.set(dayOfMonth, monthOfYear, year)
                        startDateMilliSecond =time.toMillis(true)
                        // The pattern gives a two-digit day, short month name and four-digit year.
                        // The Next button parses this same pattern, so the two must stay in step.
                        fromDateText = DateFormat.format("dd MMM, yyyy", startDateMilliSecond)
                        rootView.findViewById<CustomEditText>(R.id.et_zone_crossing_from_date).setText(fromDateText)

                    },
                    mYear,
                    mMonth,
                    mDay
                )
                datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis())
                datePickerDialog.show()
            }
        })

        // Any typed change is replaced by the date picked in the dialog
        rootView.findViewById<CustomEditText>(R.id.et_zone_crossing_from_date).addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // setText below would fire this watcher again, so it is removed around the
                    // call to avoid endless recursion. Any non-empty text, including typed text,
                    // is replaced by the last picked date. If nothing was picked yet, the null
                    // text empties the field. Empty text is left alone, so clearing the field in
                    // onPrepareOptionsMenu sticks.
                    if (s.length != 0) {
                        rootView.findViewById<CustomEditText>(R.id.et_zone_crossing_from_date)
                            .removeTextChangedListener(this)
                        rootView.findViewById<CustomEditText>(R.id.et_zone_crossing_from_date).setText(fromDateText)
                        rootView.findViewById<CustomEditText>(R.id.et_zone_crossing_from_date)
                            .addTextChangedListener(this)

                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Clears a validation error shown by Next as soon as the field has content.
                    if(s.length>0)rootView.findViewById<CustomEditText>(R.id.et_zone_crossing_from_date).setError(null)

                }
            })

        rootView.findViewById<CustomEditText>(R.id.et_zone_crosing_selecttodate).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The to date can only be chosen after a from date, because its picker's minimum
                // is the start day. For example, a from day picked as the 10th makes earlier days
                // unselectable here.
                if(startDateMilliSecond>0) {
                    val calendar = Calendar.getInstance()
                    val mYear = calendar.get(Calendar.YEAR)
                    val mMonth = calendar.get(Calendar.MONTH)
                    val mDay = calendar.get(Calendar.DAY_OF_MONTH)

                    val datePickerDialog: DatePickerDialog
                    datePickerDialog = DatePickerDialog(
                        (activity as BaseActivity),
                        DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                            val time = Time()
                            time.set(dayOfMonth, monthOfYear, year)
                            val millisecond = time.toMillis(true)
                            endDateMilliSecond = millisecond
                            toDateText = DateFormat.format("dd MMM, yyyy", millisecond)
                            rootView.findViewById<CustomEditText>(R.id.et_zone_crosing_selecttodate).setText(toDateText)

                        },
                        mYear,
                        mMonth,
                        mDay
                    )

                        if (startDateMilliSecond > 0)
                            datePickerDialog.datePicker.setMinDate(startDateMilliSecond)

                        datePickerDialog.show()
                    }
                else{
                    Toast.makeText(context,"Please select start date",Toast.LENGTH_LONG).show()
                }
            }
        })


        // Any typed change is replaced by the date picked in the dialog
        rootView.findViewById<CustomEditText>(R.id.et_zone_crosing_selecttodate).addTextChangedListener(object : TextWatcher {
                // Same guard as the from-date watcher: the listener is removed while resetting the
                // text to the picked to date, so its own setText does not retrigger it.
                override fun afterTextChanged(s: Editable) {
                    if (s.length != 0) {
                        rootView.findViewById<CustomEditText>(R.id.et_zone_crosing_selecttodate)
                            .removeTextChangedListener(this)
                        rootView.findViewById<CustomEditText>(R.id.et_zone_crosing_selecttodate).setText(toDateText)
                        rootView.findViewById<CustomEditText>(R.id.et_zone_crosing_selecttodate)
                            .addTextChangedListener(this)

                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Removes the "To" validation error once the field has text.
                    if(s.length>0)rootView.findViewById<CustomEditText>(R.id.et_zone_crosing_selecttodate).setError(null)

                }
            })



        // Declared before the listener so the dialog's own OK handler can reach and dismiss it
        // after Dialog.build assigns it.
        var dial: AlertDialog? = null

        buttonNext.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Only the first empty field, in the order destination, route, from, to, gets an
                // error per tap; the rest are checked on later taps.
                if (destination.text.toString().isEmpty()) {
                    destination.error = "Please add a destination"
                }
                else if (route.text.toString().isEmpty()) {
                    route.error = "Please add a route"
                }

                else if (fromDate.text.toString().isEmpty()) {
                    fromDate.error = "Please select 'From' Date"
                }

                else if (toDate.text.toString().isEmpty()) {
                    toDate.error = "please select 'To' date"
                } else{

                    // The customer id and vehicleId come from outside the form: the first from
                    // preferences, the second from the spinner or the stored asset id.
                    val storedCustomerId=preferencesHelper.getString("customer_id")

                    val strDestination=rootView.findViewById<CustomEditText>(R.id.et_zone_crossing_destination).text.toString()

                    val strRoute=rootView.findViewById<CustomEditText>(R.id.et_zone_crossing_route).text.toString()

                    // The displayed text is passed with the picker's display pattern and a
                    // month-day-year pattern, so the request carries dates in the second form.
                    val strFromDate=Helper.formatDate(rootView.findViewById<CustomEditText>(R.id.et_zone_crossing_from_date).text.toString(),"dd MMM, yyyy","MM-dd-yyyy")

                    val strToDate=Helper.formatDate(rootView.findViewById<CustomEditText>(R.id.et_zone_crosing_selecttodate).text.toString(),"dd MMM, yyyy","MM-dd-yyyy")

                    // Equal days are allowed. The else branch is reached when the from date is
                    // re-picked after the to date, for example from the 5th to the 8th and then
                    // from changed to the 9th, leaving start greater than end.
                    if(startDateMilliSecond <= endDateMilliSecond){
                        zoneCrossingRequest = ZoneCrossingRequest(storedCustomerId,
                            vehicleId,
                            "Request for zone crossing",
                            strDestination,
                            strRoute,
                            strFromDate.toString(),
                            strToDate.toString()
                        )
                        val verificationFragment: VerificationFragment = VerificationFragment.newInstance(
                            "VerificationFragment",
                            zoneCrossingRequest,
                            1
                        )

                        // Throws if multipleStackNavigator is null, because of the non-null
                        // assertion.
                        multipleStackNavigator!!.start(verificationFragment)
                    }
                    else{
                        dial = Dialog.build(
                            activity as BaseActivity,
                            getString(R.string.error),
                            "'From' date cannot be greater than the 'To' date",
                            "ok",
                            object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    dial!!.dismiss()
                                }
                            },
                            true,
                            3
                        )
                        dial!!.show()
                    }

                }
            }
        })

        // Without this, onPrepareOptionsMenu would not be called and the vehicle spinner would
        // never be filled.
        setHasOptionsMenu(true)


        return rootView
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // This can run on every menu preparation, so each step must be repeatable; only the block
        // under firstTime is limited to one run.
        activity!!.setTitle("Zone Crossing")
        (activity as BaseActivity).menuItemTwo.tag = "notify"
        (activity as BaseActivity).baseBottomBarVisibility(false)
        (activity as BaseActivity).fragmentCanExit = false
        ((activity as BaseActivity).applicationContext as IGIApp).notifyCount
            .observe(this, object : Observer<Int> {
                // Redraws the notification menu icon with a badge built from the latest count.
                override fun onChanged(data: Int) {
                    (activity as BaseActivity).menuItemTwo.setImageDrawable((activity as BaseActivity).baseBadge(data))
                }
            })


        (activity as BaseActivity).menuItemOne.setVisibility(View.GONE)
        (activity as BaseActivity).menuItemTwo.setVisibility(View.VISIBLE)

        if(firstTime){

            rootView.findViewById<CustomTextView>(R.id.tv_zone_select_vehicle).text=preferencesHelper.getString("vehicle_name")

            // Sets a default vehicle id from preferences so Next can build a request even when the
            // spinner selection does not change it.
            vehicleId= preferencesHelper.getString("asset_id").toString()

            val accountJson=preferencesHelper.getString("accountDetail")

            // The vehicle list comes from the stored login response JSON, so the spinner shows
            // what was saved at login.
            val responseData = Gson().fromJson(accountJson, LoginResponse::class.java)

            val listVehicles: List<LoginResponse.Vehicle>  = responseData.vehicles

            // The stored position must be a valid index into this list, and getInt must return
            // non-null, or this line throws.
            listVehicles.get(preferencesHelper.getInt("vehicle_pos")!!).isSelected=true

            val adpSpinnerSelectVehicle = SpinnerAdapterVehicles(
                activity as BaseActivity,
                listVehicles
            )
            rootView.findViewById<AppCompatSpinner>(R.id.spinner_zone_crossing).adapter = adpSpinnerSelectVehicle
            rootView.findViewById<AppCompatSpinner>(R.id.spinner_zone_crossing).setSelection(preferencesHelper.getInt("vehicle_pos")!!)

            rootView.findViewById<AppCompatSpinner>(R.id.spinner_zone_crossing).onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parentView: AdapterView<*>, selectedItemView: View?, position: Int, id: Long) {

                    // All flags are cleared before marking the chosen one, so exactly one vehicle
                    // is selected in the shared list the adapter draws from.
                    for (index in listVehicles.indices){
                        listVehicles.get(index).isSelected=false
                    }
                    listVehicles.get(position).isSelected=true

                    vehicleId=listVehicles.get(position).assetId
                    // Shows the chosen vehicle as make and registration joined by " - ", then
                    // notifyDataSetChanged redraws the rows with the new flags.
                    rootView.findViewById<CustomTextView>(R.id.tv_zone_select_vehicle).text=(listVehicles.get(position).make+" - "+listVehicles.get(position).registration)
                    adpSpinnerSelectVehicle.notifyDataSetChanged()

                }

                override fun onNothingSelected(parentView: AdapterView<*>) {
                }
            }
            // Clears the form fields; the date watchers ignore empty text, so these fields stay
            // empty.
            rootView.findViewById<CustomEditText>(R.id.et_zone_crossing_from_date).setText("")

            rootView.findViewById<CustomEditText>(R.id.et_zone_crosing_selecttodate).setText("")

            rootView.findViewById<CustomEditText>(R.id.et_zone_crossing_destination).setText("")

            rootView.findViewById<CustomEditText>(R.id.et_zone_crossing_route).setText("")

            // Prevents the spinner and form reset from running again on later menu preparations.
            firstTime=false
        }
    }


    companion object {
        const val KEY = "ZoneCrossingFragment"
        /**
         * fragmentName is stored under KEY and firstTime under "first_time", the key onCreateView
         * reads to decide whether onPrepareOptionsMenu does its one-time setup.
         */
        fun newInstance(fragmentName: String,firstTime:Boolean): ZoneCrossingFragment {
            val args = Bundle()
            args.putString(KEY, fragmentName)
            args.putBoolean("first_time", firstTime)
            val fragment = ZoneCrossingFragment()
            fragment.setArguments(args)
            return fragment
        }


    }



}
