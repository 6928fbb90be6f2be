/*
 * Collects a removal request for one vehicle, then passes the built request to a verification
 * screen through the fragment's navigator. The request holds a subject, a reason, a route, and a
 * from/to date pair picked in date dialogs. onCreateView wires the widgets and keeps the picked
 * start and end times in two local variables that both date pickers share, so choosing a later
 * start clears an earlier end. onPrepareOptionsMenu sets up the host activity's toolbar. On the
 * first pass only, it also fills the vehicle spinner from preferences and empties the date and
 * route fields. vehicleId is only assigned in onPrepareOptionsMenu and is read on submit, so the
 * menu must have been prepared before the request button is pressed.
 */
package com.renlara.androidapp.mvp.view.dashboard.servicecenter.requestremoval

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.format.DateFormat
import android.text.format.Time
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ImageButton
import android.widget.Toast

import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.renlara.androidapp.IGIApp
import com.renlara.androidapp.R
import com.renlara.androidapp.helper.Helper
import com.renlara.androidapp.mvp.data.local.PreferencesHelper
import com.renlara.androidapp.mvp.data.remote.model.request.RequestforRemovalRequest
import com.renlara.androidapp.mvp.data.remote.model.response.LoginResponse
import com.renlara.androidapp.mvp.view.base.BaseActivity
import com.renlara.androidapp.mvp.view.base.BaseFragment
import com.renlara.androidapp.mvp.view.verification.VerificationFragment
import com.renlara.androidapp.util.adapter.SpinnerAdapterVehicles
import com.renlara.androidapp.util.widget.CustomEditText

import kotlinx.android.synthetic.main.fragment_request_removal.view.*

import java.util.Calendar

import javax.inject.Inject

class RequestRemovalFragment : BaseFragment() {

    /*Inject*/
    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /*widgets*/
    lateinit var rootView: View
    /**
     * Asset id of the chosen vehicle. It is first set from the "asset_id" preference, then
     * replaced on each spinner selection, and it goes into the request on submit.
     */
    lateinit var vehicleId: String
    /**
     * Read from the "first_time" argument. When true, the next menu preparation loads the vehicles
     * and clears the form, then resets this to false so later preparations skip that work.
     */
    var firstTime: Boolean = false

    /*Member Variables*/
    lateinit var verificationFragment: VerificationFragment
    /**
     * Rebuilt from the form fields each time a submit passes every check.
     */
    lateinit var removalRequest: RequestforRemovalRequest
    /**
     * Text of the picked end date, as "dd MMM, yyyy". The end-date watcher writes it back into the
     * field, and it becomes null when a later start date clears the end.
     */
    var endDate: CharSequence? = null
    /**
     * Text of the picked start date, which the start-date watcher writes back into its field.
     */
    var strDate: CharSequence? = null

    companion object {
        /*key*/
        const val KEY = "RequestRemovalFragment"

        /**
         * Stores the name under KEY and the flag under "first_time". onCreateView reads only the
         * flag.
         */
        fun newInstance(fragmentName: String, firstTime: Boolean): RequestRemovalFragment {
            val fragment = RequestRemovalFragment()
            val args = Bundle()
            args.putString(KEY, fragmentName)
            args.putBoolean("first_time", firstTime)
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_request_removal, container, false)

        /*Widgets*/
        val edtRequestSubject: CustomEditText = rootView.findViewById(R.id.et_removal_subject)
        val edtRequestReason: CustomEditText = rootView.findViewById(R.id.et_removal_reason)
        val edtFromDate: CustomEditText = rootView.findViewById(R.id.et_removal_from_date)
        val edtRemovalRoute: CustomEditText = rootView.findViewById(R.id.et_removal_route)
        edtRemovalRoute.imeOptions = EditorInfo.IME_ACTION_DONE
        val btnRequest: ImageButton = rootView.findViewById(R.id.btn_request_removal_report)

        /*Receiving arguments*/
        if (arguments != null && arguments!!.containsKey("first_time")) {
            firstTime = arguments!!.getBoolean("first_time")
        }

        /*Selected start date, 0 until one is picked*/
        var startDateMilliSecond: Long = 0
        /*Selected end date, 0 until one is picked*/
        var endDateMilliSecond: Long = 0

        // Opens a picker on today's date. Picking a day stores its time, checks it against the end
        // date, and shows it as text.
        rootView!!.et_removal_from_date.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                var mcurrentDate = Calendar.getInstance()
                var mYear = mcurrentDate.get(Calendar.YEAR)
                var mMonth = mcurrentDate.get(Calendar.MONTH)
                var mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH)

                var mDatePicker = DatePickerDialog(
                    (activity as BaseActivity),
                    DatePickerDialog.OnDateSetListener { datePicker, selectedYear, selectedMonth, selectedDay ->

                        var time = Time()
                        // The picker passes a zero-based month, which Time.set takes as is. The
                        // result is midnight of the chosen day in local time.
                        time.set(selectedDay, selectedMonth, selectedYear)
                        val dateMillis = time.toMillis(true)
                        startDateMilliSecond=dateMillis
                        // An end value of 0 means no end was picked. For example, with the end on
                        // the 10th and a new start on the 12th, the end is cleared and must be
                        // picked again.
                        if (endDateMilliSecond > 0 && endDateMilliSecond < dateMillis) {
                            endDate = null
                            endDateMilliSecond = 0
                            rootView!!.et_removal_to_date.setText("")
                        }
                        /*Format Date*/
                        strDate = DateFormat.format("dd MMM, yyyy", dateMillis)
                        rootView!!.et_removal_from_date.setText(strDate)

                    }, mYear, mMonth, mDay
                )
                // Days before today cannot be picked, but today stays selectable because the limit
                // is the current moment.
                mDatePicker.datePicker.minDate = mcurrentDate.timeInMillis
                (mDatePicker).show()
            }
        })


        // Clears any error once the field has text. afterTextChanged then forces the shown text
        // back to strDate, so only picked dates remain in the field.
        rootView!!.et_removal_from_date.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.length > 0) {
                    rootView!!.et_removal_from_date.error = null
                }
            }

            override fun afterTextChanged(s: Editable) {

                if (s.length != 0) {
                    // The watcher takes itself off before setText and adds itself back afterwards.
                    // Otherwise setText would call afterTextChanged again without end.
                    rootView!!.et_removal_from_date.removeTextChangedListener(this)
                    rootView!!.et_removal_from_date.setText(strDate)
                    rootView!!.et_removal_from_date.addTextChangedListener(this)
                }
            }
        })


        // The end picker only opens after a start date has been chosen. It starts on today's date,
        // but its minimum is the start day.
        rootView!!.et_removal_to_date.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                if(startDateMilliSecond>0) {

                    var mcurrentDate = Calendar.getInstance()
                    var mYear = mcurrentDate.get(Calendar.YEAR)
                    var mMonth = mcurrentDate.get(Calendar.MONTH)
                    var mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH)

                    val mDatePicker = DatePickerDialog(
                        (activity as BaseActivity),
                        DatePickerDialog.OnDateSetListener { datePicker, selectedYear, selectedMonth, selectedDay ->

                            var time = Time()
                            time.set(selectedDay, selectedMonth, selectedYear)
                            val dateMillis = time.toMillis(true)
                            /*Format Date*/
                            endDateMilliSecond = dateMillis
                            endDate = DateFormat.format("dd MMM, yyyy", dateMillis)
                            rootView!!.et_removal_to_date.setText(endDate)

                        }, mYear, mMonth, mDay
                    )

                    if(startDateMilliSecond>0) {
                        // Days before the start cannot be picked, while the start day itself can,
                        // so a one-day range is allowed.
                        mDatePicker!!.datePicker.minDate = startDateMilliSecond
                    }

                    mDatePicker.show()
                }else{
                    Toast.makeText(context,"Please select start date",Toast.LENGTH_LONG).show()
                }
            }
        })

        rootView!!.et_removal_to_date.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.length > 0) {
                    rootView!!.et_removal_to_date.error = null
                }
            }

            // Works like the start-date watcher. Because empty text is skipped, setText("") still
            // clears the field.
            override fun afterTextChanged(s: Editable) {

                if (s.length != 0) {
                    rootView!!.et_removal_to_date.removeTextChangedListener(this)
                    rootView!!.et_removal_to_date.setText(endDate)
                    rootView!!.et_removal_to_date.addTextChangedListener(this)
                }
            }
        })

        /*Clicks*/
        btnRequest.setOnClickListener {
            // The fields are checked in order. The first empty one gets an error, which stops the
            // submit, so only one error shows at a time.
            if (TextUtils.isEmpty(edtRequestSubject.text.toString())) {
                edtRequestSubject.requestFocus()
                edtRequestSubject.error = "please select your des here"
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(edtRequestReason.text.toString())) {
                edtRequestReason.requestFocus()
                edtRequestReason.error = "Please add a reason for removal"
                return@setOnClickListener
            }
            // Only subject, reason and the two dates are checked; the route may be empty.
            if (TextUtils.isEmpty(edtFromDate.text.toString())) {
                edtFromDate.error = "Please select 'From' Date"
                return@setOnClickListener
            }
            // The to-date is read through rootView, but it is the same field the end picker fills.
            if (TextUtils.isEmpty(rootView.et_removal_to_date.text.toString())) {
                rootView.et_removal_to_date.error = "please select 'To' date"
                return@setOnClickListener
            }
            /*preferences*/
            val userId = preferencesHelper.getString("customer_id")
            /*initialize variables*/

            val reason = edtRequestReason.text.toString()
            val sDate = rootView.et_removal_from_date.text.toString()
            // Converts the shown "dd MMM, yyyy" texts to month-first "MM-dd-yyyy".
            val fromDate = Helper.formatDate(sDate, "dd MMM, yyyy", "MM-dd-yyyy")
            val toDate = Helper.formatDate(rootView.et_removal_to_date.text.toString(), "dd MMM, yyyy", "MM-dd-yyyy")
            // The tracker comes off on the from-date: it is also the removal date.
            removalRequest = RequestforRemovalRequest(
                userId,
                vehicleId,
                "Request for Removal",
                reason,
                fromDate,
                fromDate,
                toDate
            )

            // The verification screen receives the finished request together with the value 2.
            verificationFragment = VerificationFragment.newInstance(
                "VerificationFragment",
                removalRequest,
                2
            )
            // Starting the verification screen is all the submit does. Nothing is sent from this
            // fragment.
            multipleStackNavigator!!.start(verificationFragment)

        }

        // Without this call onPrepareOptionsMenu would not run, so the vehicle spinner would stay
        // empty and vehicleId unset.
        setHasOptionsMenu(true)

        return rootView
    }

    /**
     * Runs each time the menu is prepared. It sets the title, hides the bottom bar, shows only the
     * second menu icon, and subscribes that icon to the notification count.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        activity!!.setTitle("Request for Removal")
        (activity as BaseActivity).menuItemTwo.tag = "notify"
        (activity as BaseActivity).baseBottomBarVisibility(false)
        (activity as BaseActivity).fragmentCanExit = false
        /*Show Notify Icon*/
        ((activity as BaseActivity).applicationContext as IGIApp).notifyCount
            .observe(this, Observer { notificationCount ->
                (activity as BaseActivity).menuItemTwo.setImageDrawable((activity as BaseActivity).baseBadge(notificationCount!!))
            })

        (activity as BaseActivity).menuItemOne.visibility = View.GONE
        (activity as BaseActivity).menuItemTwo.visibility = View.VISIBLE
        // Runs once per instance because firstTime is reset at the end of this block.
        if (firstTime) {
            /*Load user vehicles*/
            var vehicles: MutableList<LoginResponse.Vehicle>

            var spnVehicles: AppCompatSpinner = rootView.findViewById(R.id.spinner_request_removal)
            /*Getting vehicle list from preferences*/
            rootView.tv_zone_select_vehicle.text = preferencesHelper.getString("vehicle_name")
            vehicleId = "${preferencesHelper.getString("asset_id")}"
            val accountStr = preferencesHelper.getString("accountDetail")
            // The vehicle list comes from the account JSON saved in preferences, parsed into
            // LoginResponse.
            val acResponse = Gson().fromJson(accountStr, LoginResponse::class.java)
            vehicles = acResponse.vehicles
            // The saved index picks the vehicle that starts highlighted. For example, a pos of 1
            // marks and selects the second vehicle in the list.
            val pos = preferencesHelper.getInt("vehicle_pos") as Int
            vehicles[pos]!!.isSelected = true

            val spnItems = SpinnerAdapterVehicles(activity as BaseActivity, vehicles)
            spnVehicles.adapter = spnItems
            spnVehicles.setSelection(pos)

            /*Handling vehicle selection*/
            rootView.spinner_request_removal.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {

                    // Keeps a single selection. For example, moving from position 0 to 2 clears
                    // every flag, marks vehicle 2, takes its assetId, and labels it "make -
                    // registration".
                    for (item in vehicles) {
                        item.isSelected = false
                    }
                    vehicles[position].isSelected = true
                    vehicleId = vehicles[position].assetId
                    rootView.tv_zone_select_vehicle.text =
                        "${vehicles[position].make} - ${vehicles[position].registration}"
                    // Redraws the spinner rows so the changed isSelected flags show.
                    spnItems.notifyDataSetChanged()

                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }

            // Empty text skips the date watchers, so both fields stay blank. The start and end
            // times held in onCreateView are not touched here.
            rootView.et_removal_from_date.setText("")
            rootView.et_removal_to_date.setText("")
            rootView.et_removal_route.setText("")
            firstTime = false
        }


    }


}
