/*
 * Collects a request to pre-inform a battery tamper: the user picks a vehicle from a spinner,
 * types a reason and picks a From and To date, then Send validates them and hands a
 * BatteryTamperRequest to VerificationFragment. onCreateView wires the date pickers, text watchers
 * and Send button, and the local startDateMilliSecond links the two pickers. onPrepareOptionsMenu,
 * reached because setHasOptionsMenu(true) is called, sets up the host activity's toolbar. When the
 * first_time argument is set, it also fills the spinner from stored preferences and clears the
 * form once.
 */
package com.renlara.androidapp.mvp.view.dashboard.servicecenter.batterytemper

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
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.renlara.androidapp.IGIApp
import com.renlara.androidapp.R
import com.renlara.androidapp.helper.Helper
import com.renlara.androidapp.mvp.data.local.PreferencesHelper
import com.renlara.androidapp.mvp.data.remote.model.request.BatteryTamperRequest
import com.renlara.androidapp.mvp.data.remote.model.response.LoginResponse
import com.renlara.androidapp.mvp.view.base.BaseActivity
import com.renlara.androidapp.mvp.view.base.BaseFragment
import com.renlara.androidapp.mvp.view.verification.VerificationFragment
import com.renlara.androidapp.util.adapter.SpinnerAdapterVehicles
import com.renlara.androidapp.util.widget.Dialog
import kotlinx.android.synthetic.main.fragment_battery_temper.view.*
import java.util.Calendar
import javax.inject.Inject

class BatteryTemperFragment : BaseFragment() {

    lateinit var rootView: View
    lateinit var batteryTamperRequest: BatteryTamperRequest
    lateinit var vehicleId: String
    /**
     * Last formatted From and To dates chosen in the pickers; the text watchers put these back
     * whenever the field text changes.
     */
    var strDate: CharSequence? = null
    var endDate: CharSequence? = null

    @Inject
    lateinit var preferencesHelper: PreferencesHelper
    /**
     * Read from the "first_time" argument; it gates the one-off spinner setup and form reset in
     * onPrepareOptionsMenu, which then sets it back to false.
     */
    var firstTime: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_battery_temper, container, false)

        var etReason: EditText = rootView.et_battery_temper_reason
        var etFromDate = rootView.et_battery_temper_select_date
        var etToDate = rootView.et_battery_temper_to_date
        var mBtnSend = rootView.btnSend

        // Same view as etReason; IME_ACTION_DONE makes the keyboard show a Done action for the
        // reason field.
        val etComments = rootView.et_battery_temper_reason
        etComments.imeOptions = EditorInfo.IME_ACTION_DONE

        val arg = arguments
        if (arg != null) {
            if (arg.containsKey("first_time")) {
                firstTime = arg.getBoolean("first_time")
            }

        }
        // Captured by the From picker's callback and read by the To field's click listener. It
        // stays 0 until a From date is picked, so the To picker cannot open before that.
        var startDateMilliSecond: Long = 0

        rootView.et_battery_temper_select_date.setOnClickListener {
            val c: Calendar = Calendar.getInstance()
            val year = c.get(Calendar.YEAR)
            val month = c.get(Calendar.MONTH)
            val day = c.get(Calendar.DAY_OF_MONTH)

            val dialogDateFrom = DatePickerDialog(activity as BaseActivity, DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                val myTime: Time = Time()
                // Time.set takes day, month, year in that order; monthOfYear comes from the picker
                // zero-based, which Time also expects.
                myTime.set(dayOfMonth, monthOfYear, year)
                val d1 = myTime.toMillis(true)
                startDateMilliSecond = d1
                strDate = DateFormat.format("dd MMM, yyyy", d1)
                rootView.et_battery_temper_select_date.setText(strDate)
            }, year, month, day)
            // From dates before the current moment cannot be picked.
            dialogDateFrom.datePicker.minDate = c.timeInMillis
            dialogDateFrom.show()


        }
        rootView.findViewById<EditText>(R.id.et_battery_temper_select_date).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
                if (s.length > 0) {
                    // Any text clears the "select From date" error set by Send.
                    rootView.et_battery_temper_select_date.error = null
                }
            }

            // Any non-empty edit is replaced by the date picked in the dialog
            override fun afterTextChanged(s: Editable) {
                if (s.length == 0) {
                    return
                }
                // The listener is removed around setText so that its own change does not call
                // afterTextChanged again in a loop.
                rootView.et_battery_temper_select_date.removeTextChangedListener(this)
                rootView.et_battery_temper_select_date.setText(strDate)
                rootView.et_battery_temper_select_date.addTextChangedListener(this)
            }
        })
        rootView.et_battery_temper_to_date.setOnClickListener {
            if (startDateMilliSecond > 0) {
                val c: Calendar = Calendar.getInstance()
                val year = c.get(Calendar.YEAR)
                val month = c.get(Calendar.MONTH)
                val day = c.get(Calendar.DAY_OF_MONTH)

                val dialogDateTo = DatePickerDialog(activity as BaseActivity, DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    val myTime: Time = Time()
                    myTime.set(dayOfMonth, monthOfYear, year)
                    val d1 = myTime.toMillis(true)
                    endDate = DateFormat.format("dd MMM, yyyy", d1)
                    rootView.et_battery_temper_to_date.setText(endDate)
                }, year, month, day)

                if (startDateMilliSecond > 0) {
                    // The To picker cannot go earlier than the chosen From date, which keeps the
                    // later order check from failing for dates picked here.
                    dialogDateTo.datePicker.minDate = startDateMilliSecond
                }
                dialogDateTo.show()
            } else {
                Toast.makeText(context, "Please select start date", Toast.LENGTH_LONG).show()
            }

        }
        rootView.findViewById<EditText>(R.id.et_battery_temper_to_date).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
                if (s.length > 0) {
                    rootView.et_battery_temper_to_date.error = null
                }
            }

            override fun afterTextChanged(s: Editable) {
                if (s.length == 0) {
                    return
                }
                rootView.et_battery_temper_to_date.removeTextChangedListener(this)
                // Same restore-and-reattach pattern as the From field; the early return on empty
                // text lets onPrepareOptionsMenu clear the field with setText("").
                rootView.et_battery_temper_to_date.setText(endDate)
                rootView.et_battery_temper_to_date.addTextChangedListener(this)
            }
        })

        // Declared outside the click listener so the dialog's own OK handler can reach it and
        // dismiss it.
        var alertDialog: AlertDialog? = null

        mBtnSend.setOnClickListener {
            // Fields are checked in order (reason, From, To) and only the first empty one gets an
            // error before Send stops.
            when {
                TextUtils.isEmpty(etReason.text.toString()) -> {
                    etReason.requestFocus()
                    etReason.error = "please add a reason for battery tampering"
                    return@setOnClickListener
                }
                TextUtils.isEmpty(etFromDate.text.toString()) -> {
                    etFromDate.error = "Please select 'From' Date"
                    return@setOnClickListener
                }
                TextUtils.isEmpty(etToDate.text.toString()) -> {
                    etToDate.error = "please select 'To' date"
                    return@setOnClickListener
                }
            }
            val customerId = preferencesHelper.getString("customer_id")

            val reason = "${rootView.et_battery_temper_reason.text}"
            // Displayed text such as "05 Mar, 2024" becomes "03-05-2024", the MM-dd-yyyy form sent
            // in the request.
            val fDate: String = Helper.formatDate("${rootView.et_battery_temper_select_date.text}", "dd MMM, yyyy", "MM-dd-yyyy")
            val tDate: String = Helper.formatDate("${rootView.et_battery_temper_to_date.text}", "dd MMM, yyyy", "MM-dd-yyyy")
            // Compare year first so dates in different years are ordered correctly
            val fDateSortable: String = Helper.formatDate(fDate, "MM-dd-yyyy", "yyyy-MM-dd")
            val tDateSortable: String = Helper.formatDate(tDate, "MM-dd-yyyy", "yyyy-MM-dd")
            // Fixed-width yyyy-MM-dd strings compare like the dates themselves: "2023-12-30" <
            // "2024-01-02", while their MM-dd-yyyy forms would compare the other way round. Equal
            // dates pass.
            if (fDateSortable <= tDateSortable) {
                // vehicleId must already be set by the first-time setup in onPrepareOptionsMenu or
                // by a spinner selection; otherwise reading this lateinit property throws.
                batteryTamperRequest = BatteryTamperRequest(customerId, vehicleId, "Request Pre-Inform Battery Tamper", reason, fDate, tDate)
                // The finished request goes to VerificationFragment, which is pushed onto the
                // navigator's stack.
                multipleStackNavigator!!.start(VerificationFragment.newInstance("VerificationFragment", batteryTamperRequest, 3))
            } else {
                alertDialog = Dialog.build(activity as BaseActivity, getString(R.string.error), "'From' date cannot be greater than the 'To' date", "ok", View.OnClickListener {
                    alertDialog!!.dismiss()
                }, true, 3)
                alertDialog!!.show()
            }
        }
        // Without this call onPrepareOptionsMenu would never run, and the spinner and vehicleId
        // would never be set up.
        setHasOptionsMenu(true)
        return rootView
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The title, the toolbar items, the hidden bottom bar and the blocked fragment exit are
        // applied every time the menu is prepared.
        activity!!.title = "Pre-Inform Battery Tamper"
        (activity as BaseActivity).menuItemTwo.tag = "notify"
        (activity as BaseActivity).baseBottomBarVisibility(false)
        (activity as BaseActivity).fragmentCanExit = false
        ((activity as BaseActivity).applicationContext as IGIApp).notifyCount.observe(this, Observer<Int> {
            (activity as BaseActivity).menuItemTwo.setImageDrawable((activity as BaseActivity).baseBadge(it))
        })
        (activity as BaseActivity).menuItemOne.visibility = View.GONE
        (activity as BaseActivity).menuItemTwo.visibility = View.VISIBLE

        // Runs once per instance: firstTime is cleared at the end of this block.
        if (firstTime) {

            val assetName = preferencesHelper.getString("vehicle_name")
            rootView.tv_battery_temper_select_vehicle.setText(assetName)

            vehicleId = "${preferencesHelper.getString("asset_id")}"

            val prfAccountDetails = preferencesHelper.getString("accountDetail")
            // The account stored as JSON under "accountDetail" is parsed back into a LoginResponse
            // to get the vehicle list for the spinner.
            val account = Gson().fromJson(prfAccountDetails, LoginResponse::class.java)
            val vehicles = account.vehicles

            val pos = preferencesHelper.getInt("vehicle_pos")
            // The stored "vehicle_pos" marks which vehicle starts as selected and is also the
            // spinner's initial position, so it must be a valid index into vehicles.
            vehicles[pos!!].isSelected = true

            val adapter = SpinnerAdapterVehicles(activity as BaseActivity, vehicles)

            rootView.spinner_battery_temper.adapter = adapter
            rootView.spinner_battery_temper.setSelection(pos!!)
            rootView.spinner_battery_temper.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
                    // Only the chosen vehicle keeps isSelected true; notifyDataSetChanged then
                    // redraws the adapter's rows to match.
                    for (item in vehicles) {
                        item.isSelected = false
                    }
                    vehicles[i].isSelected = true
                    // Picking a vehicle replaces the asset_id loaded from preferences as the
                    // vehicle sent with the request.
                    vehicleId = vehicles[i].assetId
                    rootView.tv_battery_temper_select_vehicle.text = "${vehicles[i].make} - ${vehicles[i].registration}"
                    adapter.notifyDataSetChanged()
                }

                override fun onNothingSelected(adapterView: AdapterView<*>) {

                }
            }

            // Clearing the fields passes the watchers' empty-text early return, so they are not
            // refilled from strDate or endDate.
            rootView.et_battery_temper_reason.setText("")
            rootView.et_battery_temper_select_date.setText("")
            rootView.et_battery_temper_to_date.setText("")
            firstTime = false
        }
    }
    companion object {
        const val KEY = "BatteryTemperFragment"

        /**
         * Stores the fragment name under KEY and the flag under "first_time", which onCreateView
         * reads back into firstTime.
         */
        fun newInstance(fragmentName: String, firstTime: Boolean): BatteryTemperFragment {
            val bundle = Bundle()
            bundle.putString(KEY, fragmentName)
            bundle.putBoolean("first_time", firstTime)
            val fragment = BatteryTemperFragment()
            fragment.arguments = bundle
            return fragment
        }

    }
}
