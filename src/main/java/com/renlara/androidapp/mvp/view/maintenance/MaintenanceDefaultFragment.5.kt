package com.renlara.androidapp.mvp.view.maintenance

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ProgressBar
import com.renlara.androidapp.R
import com.renlara.androidapp.helper.Constant
import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.data.remote.model.response.MaintenanceListResponse
import com.renlara.androidapp.mvp.view.base.BaseActivity
import com.renlara.androidapp.mvp.view.base.BaseFragment
import com.renlara.androidapp.util.DateTime
import com.renlara.androidapp.util.widget.CustomTextView
import com.renlara.androidapp.util.widget.SwitchButton
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class MaintenanceDefaultFragment : BaseFragment(), SwitchButton.OnCheckedChangeListener, View.OnClickListener, MaintenanceDefaultContract.MaintenanceDefaultView {

    /**
     * True while showData is pushing server state into the switches. It is cleared only by
     * WaitForAPI.
     */
    private var pauseSwitch = false

    lateinit var rootview: View

    /**
     * Handler() uses the looper of the thread that constructs the fragment, so WaitForAPI runs on
     * that thread.
     */
    private val myHandler = Handler()
    // Releases the switch guard once the API-driven updates have settled
    private val WaitForAPI = Runnable { pauseSwitch = false }

    /**
     * Keeps the most recent response handed to showData. It is null until the first call.
     */
    private var apiData : BaseModel<ArrayList<MaintenanceListResponse>>? = null
    /**
     * These dates are only assigned inside the active-reminder branches. Each matching item
     * overwrites them, so after the loop they hold the last active item's values.
     */
    lateinit var phoneCurrentDate:Date
    lateinit var maintSetDate:Date
    lateinit var updatedOn:Date
    lateinit var simpleDateFormat: SimpleDateFormat

    companion object {
        /**
         * The fragment name is stored in the arguments under the key "MaintenanceDefaultFragment".
         * It is passed through Bundle arguments so that it survives the fragment being recreated.
         */
        fun newInstance(fragmentName: String): MaintenanceDefaultFragment {
            val args = Bundle()
            args.putString("MaintenanceDefaultFragment", fragmentName)
            val fragment = MaintenanceDefaultFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Date parsing errors are not caught here and leave showData partway through. Views for
     * earlier items are already updated by then.
     */
    @Throws(ParseException::class)
    override fun showData(data: BaseModel<ArrayList<MaintenanceListResponse>>) {
        apiData = data

        // data.data!! throws when the list is null. An empty list runs no iterations, but the
        // clear is still posted at the end.
        for (i in 0..data.data!!.size - 1) {
            // Types that are not in MAINTENANCE_TYPE_NAMES are skipped completely and leave no
            // trace in the views. If the same type appears twice, the later entry wins.
            if (data.data!![i].type in Constant.MAINTENANCE_TYPE_NAMES) {
                // MAINTENANCE_TYPE_LIST is read at the index the type has in
                // MAINTENANCE_TYPE_NAMES, so the two lists must stay aligned entry for entry. If
                // no view carries that tag, or it is not a SwitchButton, the cast throws.
                val switchButton = rootview.findViewWithTag<View>(Constant.MAINTENANCE_TYPE_LIST[Constant.MAINTENANCE_TYPE_NAMES.indexOf(
                    data.data!![i].type)]) as SwitchButton
                // Raised before isChecked is set from the response so this programmatic toggle can
                // be told apart from a user tap. It is raised only when at least one item matches
                // a known type, and stays up until WaitForAPI runs.
                pauseSwitch = true
                switchButton.isChecked = data.data!![i].state
                if (data.data!![i].state) {
                    // Branch labels must match the MAINTENANCE_TYPE_NAMES strings exactly. A known
                    // name without a branch here still toggles its switch but leaves its bar and
                    // text as they were.
                    when (data.data!![i].type) {
                        "Engine Oil Change" -> {
                            // phoneCurrentDate is yesterday's date rather than now. It is parsed
                            // with the same simpleDateFormat as the server dates, so all three
                            // Date values are compared in one format.
                            phoneCurrentDate = simpleDateFormat.parse(DateTime.getYesterdayDates())
                            maintSetDate = simpleDateFormat.parse(data.data!![i].date.toString())
                            // Everything from the last "." onward is dropped before parsing, so
                            // updatedOn must contain a "." or substring(0, -1) throws. The result
                            // is moved back one day, matching phoneCurrentDate, which is also
                            // taken as yesterday.
                            updatedOn = simpleDateFormat.parse(DateTime.addDays(data.data!![i].updatedOn.substring(0,data.data!![i].updatedOn.lastIndexOf(".")),-1))
                            rootview.findViewById<ProgressBar>(R.id.engine_oil_progress_bar).visibility = View.VISIBLE
                            // remainingDays returns text (it is concatenated with " days
                            // remaining" below), so toInt() throws NumberFormatException if that
                            // text is not a whole number. The span from updatedOn to the set date
                            // becomes the bar's full length.
                            rootview.findViewById<ProgressBar>(R.id.engine_oil_progress_bar).max = DateTime.remainingDays(updatedOn,maintSetDate).toInt()
                            // Progress is the full span minus what is still left. For example,
                            // spans of "30" and "10" give max 30 and progress 20. Once the set
                            // date has passed, this value can be negative.
                            rootview.findViewById<ProgressBar>(R.id.engine_oil_progress_bar).progress = DateTime.remainingDays(updatedOn,maintSetDate).toInt() - DateTime.remainingDays(phoneCurrentDate,maintSetDate).toInt()

                            // A remaining value of 0 or less counts as overdue. The day the
                            // reminder falls due is therefore already shown as overdue.
                            if ( DateTime.remainingDays(phoneCurrentDate,maintSetDate).toInt() < 1) {
                                rootview.findViewById<CustomTextView>(R.id.engine_oil_reminder).text = "Overdue!"
                                rootview.findViewById<CustomTextView>(R.id.engine_oil_reminder).setTextColor(Color.parseColor("#F44336"))
                                rootview.findViewById<ProgressBar>(R.id.engine_oil_progress_bar).progressDrawable = resources.getDrawable(
                                    R.drawable.curved_progress_bar_red)
                                // The computed max and progress are overwritten with 100/100 so an
                                // overdue bar is always drawn full, whatever the date arithmetic
                                // gave.
                                rootview.findViewById<ProgressBar>(R.id.engine_oil_progress_bar).max = 100
                                rootview.findViewById<ProgressBar>(R.id.engine_oil_progress_bar).progress = 100
                            }else{
                                // In this branch the computed max and progress stay as they are.
                                // Only the text, its colour and the drawable are reset, so a bar
                                // that was overdue earlier does not keep the red look.
                                rootview.findViewById<CustomTextView>(R.id.engine_oil_reminder).text = DateTime.remainingDays(phoneCurrentDate,maintSetDate)+" days remaining"
                                rootview.findViewById<CustomTextView>(R.id.engine_oil_reminder).setTextColor(Color.parseColor("#828284"))
                                rootview.findViewById<ProgressBar>(R.id.engine_oil_progress_bar).progressDrawable = resources.getDrawable(
                                    R.drawable.curved_progress_bar)

                            }

                        }
                        "Air Filter Change" -> {
                            phoneCurrentDate = simpleDateFormat.parse(DateTime.getYesterdayDates())
                            maintSetDate = simpleDateFormat.parse(data.data!![i].date.toString())
                            updatedOn = simpleDateFormat.parse(DateTime.addDays(data.data!![i].updatedOn.substring(0,data.data!![i].updatedOn.lastIndexOf(".")),-1))
                            rootview.findViewById<ProgressBar>(R.id.air_filter_progress_bar).visibility = View.VISIBLE
                            rootview.findViewById<ProgressBar>(R.id.air_filter_progress_bar).max = DateTime.remainingDays(updatedOn,maintSetDate).toInt()
                            rootview.findViewById<ProgressBar>(R.id.air_filter_progress_bar).progress = DateTime.remainingDays(updatedOn,maintSetDate).toInt() - DateTime.remainingDays(phoneCurrentDate,maintSetDate).toInt()

                            if ( DateTime.remainingDays(phoneCurrentDate,maintSetDate).toInt() < 1) {
                                rootview.findViewById<CustomTextView>(R.id.air_filter_reminder).text = "Overdue!"
                                rootview.findViewById<CustomTextView>(R.id.air_filter_reminder).setTextColor(Color.parseColor("#F44336"))
                                rootview.findViewById<ProgressBar>(R.id.air_filter_progress_bar).progressDrawable = resources.getDrawable(
                                    R.drawable.curved_progress_bar_red)
                                rootview.findViewById<ProgressBar>(R.id.air_filter_progress_bar).max = 100
                                rootview.findViewById<ProgressBar>(R.id.air_filter_progress_bar).progress = 100
                            }else{
                                rootview.findViewById<CustomTextView>(R.id.air_filter_reminder).text = DateTime.remainingDays(phoneCurrentDate,maintSetDate)+" days remaining"
                                rootview.findViewById<CustomTextView>(R.id.air_filter_reminder).setTextColor(Color.parseColor("#828284"))
                                rootview.findViewById<ProgressBar>(R.id.air_filter_progress_bar).progressDrawable = resources.getDrawable(
                                    R.drawable.curved_progress_bar)

                            }
                        }
                        "M-Tag Number" -> {
                            phoneCurrentDate = simpleDateFormat.parse(DateTime.getYesterdayDates())
                            maintSetDate = simpleDateFormat.parse(data.data!![i].date.toString())
                            updatedOn = simpleDateFormat.parse(DateTime.addDays(data.data!![i].updatedOn.substring(0,data.data!![i].updatedOn.lastIndexOf(".")),-1))
                            rootview.findViewById<ProgressBar>(R.id.mtag_progress_bar).visibility = View.VISIBLE
                            rootview.findViewById<ProgressBar>(R.id.mtag_progress_bar).max = DateTime.remainingDays(updatedOn,maintSetDate).toInt()
                            rootview.findViewById<ProgressBar>(R.id.mtag_progress_bar).progress = DateTime.remainingDays(updatedOn,maintSetDate).toInt() - DateTime.remainingDays(phoneCurrentDate,maintSetDate).toInt()

                            if ( DateTime.remainingDays(phoneCurrentDate,maintSetDate).toInt() < 1) {
                                rootview.findViewById<CustomTextView>(R.id.mtag_reminder).text = "Overdue!"
                                rootview.findViewById<CustomTextView>(R.id.mtag_reminder).setTextColor(Color.parseColor("#F44336"))
                                rootview.findViewById<ProgressBar>(R.id.mtag_progress_bar).progressDrawable = resources.getDrawable(
                                    R.drawable.curved_progress_bar_red)
                                rootview.findViewById<ProgressBar>(R.id.mtag_progress_bar).max = 100
                                rootview.findViewById<ProgressBar>(R.id.mtag_progress_bar).progress = 100
                            }else{
                                rootview.findViewById<CustomTextView>(R.id.mtag_reminder).text = DateTime.remainingDays(phoneCurrentDate,maintSetDate)+" days remaining"
                                rootview.findViewById<CustomTextView>(R.id.mtag_reminder).setTextColor(Color.parseColor("#828284"))
                                rootview.findViewById<ProgressBar>(R.id.mtag_progress_bar).progressDrawable = resources.getDrawable(
                                    R.drawable.curved_progress_bar)

                            }
                        }
                        "Coolant Level Check" -> {
                            phoneCurrentDate = simpleDateFormat.parse(DateTime.getYesterdayDates())
                            maintSetDate = simpleDateFormat.parse(data.data!![i].date.toString())
                            updatedOn = simpleDateFormat.parse(DateTime.addDays(data.data!![i].updatedOn.substring(0,data.data!![i].updatedOn.lastIndexOf(".")),-1))
                            rootview.findViewById<ProgressBar>(R.id.coolant_check_progress_bar).visibility = View.VISIBLE
                            rootview.findViewById<ProgressBar>(R.id.coolant_check_progress_bar).max = DateTime.remainingDays(updatedOn,maintSetDate).toInt()
                            rootview.findViewById<ProgressBar>(R.id.coolant_check_progress_bar).progress = DateTime.remainingDays(updatedOn,maintSetDate).toInt() - DateTime.remainingDays(phoneCurrentDate,maintSetDate).toInt()

                            if ( DateTime.remainingDays(phoneCurrentDate,maintSetDate).toInt() < 1) {
                                rootview.findViewById<CustomTextView>(R.id.coolant_check_reminder).text = "Overdue!"
                                rootview.findViewById<CustomTextView>(R.id.coolant_check_reminder).setTextColor(Color.parseColor("#F44336"))
                                rootview.findViewById<ProgressBar>(R.id.coolant_check_progress_bar).progressDrawable = resources.getDrawable(
                                    R.drawable.curved_progress_bar_red)
                                rootview.findViewById<ProgressBar>(R.id.coolant_check_progress_bar).max = 100
                                rootview.findViewById<ProgressBar>(R.id.coolant_check_progress_bar).progress = 100
                            }else{
                                rootview.findViewById<CustomTextView>(R.id.coolant_check_reminder).text = DateTime.remainingDays(phoneCurrentDate,maintSetDate)+" days remaining"
                                rootview.findViewById<CustomTextView>(R.id.coolant_check_reminder).setTextColor(Color.parseColor("#828284"))
                                rootview.findViewById<ProgressBar>(R.id.coolant_check_progress_bar).progressDrawable = resources.getDrawable(
                                    R.drawable.curved_progress_bar)

                            }
                        }
                        "Transmission Fluid" -> {
                            phoneCurrentDate = simpleDateFormat.parse(DateTime.getYesterdayDates())
                            maintSetDate = simpleDateFormat.parse(data.data!![i].date.toString())
                            updatedOn = simpleDateFormat.parse(DateTime.addDays(data.data!![i].updatedOn.substring(0,data.data!![i].updatedOn.lastIndexOf(".")),-1))
                            rootview.findViewById<ProgressBar>(R.id.transmission_progress_bar).visibility = View.VISIBLE
                            rootview.findViewById<ProgressBar>(R.id.transmission_progress_bar).max = DateTime.remainingDays(updatedOn,maintSetDate).toInt()
                            rootview.findViewById<ProgressBar>(R.id.transmission_progress_bar).progress = DateTime.remainingDays(updatedOn,maintSetDate).toInt() - DateTime.remainingDays(phoneCurrentDate,maintSetDate).toInt()

                            if ( DateTime.remainingDays(phoneCurrentDate,maintSetDate).toInt() < 1) {
                                rootview.findViewById<CustomTextView>(R.id.transmission_reminder).text = "Overdue!"
                                rootview.findViewById<CustomTextView>(R.id.transmission_reminder).setTextColor(Color.parseColor("#F44336"))
                                rootview.findViewById<ProgressBar>(R.id.transmission_progress_bar).progressDrawable = resources.getDrawable(
                                    R.drawable.curved_progress_bar_red)
                                rootview.findViewById<ProgressBar>(R.id.transmission_progress_bar).max = 100
                                rootview.findViewById<ProgressBar>(R.id.transmission_progress_bar).progress = 100
                            }else{
                                rootview.findViewById<CustomTextView>(R.id.transmission_reminder).text = DateTime.remainingDays(phoneCurrentDate,maintSetDate)+" days remaining"
                                rootview.findViewById<CustomTextView>(R.id.transmission_reminder).setTextColor(Color.parseColor("#828284"))
                                rootview.findViewById<ProgressBar>(R.id.transmission_progress_bar).progressDrawable = resources.getDrawable(
                                    R.drawable.curved_progress_bar)

                            }
                        }
                        "Oil Filter Change" -> {
                            phoneCurrentDate = simpleDateFormat.parse(DateTime.getYesterdayDates())
                            maintSetDate = simpleDateFormat.parse(data.data!![i].date.toString())
                            updatedOn = simpleDateFormat.parse(DateTime.addDays(data.data!![i].updatedOn.substring(0,data.data!![i].updatedOn.lastIndexOf(".")),-1))
                            rootview.findViewById<ProgressBar>(R.id.oil_filter_progress_bar).visibility = View.VISIBLE
                            rootview.findViewById<ProgressBar>(R.id.oil_filter_progress_bar).max = DateTime.remainingDays(updatedOn,maintSetDate).toInt()
                            rootview.findViewById<ProgressBar>(R.id.oil_filter_progress_bar).progress = DateTime.remainingDays(updatedOn,maintSetDate).toInt() - DateTime.remainingDays(phoneCurrentDate,maintSetDate).toInt()

                            if ( DateTime.remainingDays(phoneCurrentDate,maintSetDate).toInt() < 1) {
                                rootview.findViewById<CustomTextView>(R.id.oil_filter_reminder).text = "Overdue!"
                                rootview.findViewById<CustomTextView>(R.id.oil_filter_reminder).setTextColor(Color.parseColor("#F44336"))
                                rootview.findViewById<ProgressBar>(R.id.oil_filter_progress_bar).progressDrawable = resources.getDrawable(
                                    R.drawable.curved_progress_bar_red)
                                rootview.findViewById<ProgressBar>(R.id.oil_filter_progress_bar).max = 100
                                rootview.findViewById<ProgressBar>(R.id.oil_filter_progress_bar).progress = 100
                            }else{
                                rootview.findViewById<CustomTextView>(R.id.oil_filter_reminder).text = DateTime.remainingDays(phoneCurrentDate,maintSetDate)+" days remaining"
                                rootview.findViewById<CustomTextView>(R.id.oil_filter_reminder).setTextColor(Color.parseColor("#828284"))
                                rootview.findViewById<ProgressBar>(R.id.oil_filter_progress_bar).progressDrawable = resources.getDrawable(
                                    R.drawable.curved_progress_bar)

                            }
                        }
                        "Vehicle Tax" -> {
                            phoneCurrentDate = simpleDateFormat.parse(DateTime.getYesterdayDates())
                            maintSetDate = simpleDateFormat.parse(data.data!![i].date.toString())
                            updatedOn = simpleDateFormat.parse(DateTime.addDays(data.data!![i].updatedOn.substring(0,data.data!![i].updatedOn.lastIndexOf(".")),-1))
                            rootview.findViewById<ProgressBar>(R.id.vehicle_tax_progress_bar).visibility = View.VISIBLE
                            rootview.findViewById<ProgressBar>(R.id.vehicle_tax_progress_bar).max = DateTime.remainingDays(updatedOn,maintSetDate).toInt()
                            rootview.findViewById<ProgressBar>(R.id.vehicle_tax_progress_bar).progress = DateTime.remainingDays(updatedOn,maintSetDate).toInt() - DateTime.remainingDays(phoneCurrentDate,maintSetDate).toInt()

                            if ( DateTime.remainingDays(phoneCurrentDate,maintSetDate).toInt() < 1) {
                                rootview.findViewById<CustomTextView>(R.id.vehicle_tax_reminder).text = "Overdue!"
                                rootview.findViewById<CustomTextView>(R.id.vehicle_tax_reminder).setTextColor(Color.parseColor("#F44336"))
                                rootview.findViewById<ProgressBar>(R.id.vehicle_tax_progress_bar).progressDrawable = resources.getDrawable(
                                    R.drawable.curved_progress_bar_red)
                                rootview.findViewById<ProgressBar>(R.id.vehicle_tax_progress_bar).max = 100
                                rootview.findViewById<ProgressBar>(R.id.vehicle_tax_progress_bar).progress = 100
                            }else{
                                rootview.findViewById<CustomTextView>(R.id.vehicle_tax_reminder).text = DateTime.remainingDays(phoneCurrentDate,maintSetDate)+" days remaining"
                                rootview.findViewById<CustomTextView>(R.id.vehicle_tax_reminder).setTextColor(Color.parseColor("#828284"))
                                rootview.findViewById<ProgressBar>(R.id.vehicle_tax_progress_bar).progressDrawable = resources.getDrawable(
                                    R.drawable.curved_progress_bar)

                            }
                        }
                        "Tire Pressure Check" -> {
                            phoneCurrentDate = simpleDateFormat.parse(DateTime.getYesterdayDates())
                            maintSetDate = simpleDateFormat.parse(data.data!![i].date.toString())
                            updatedOn = simpleDateFormat.parse(DateTime.addDays(data.data!![i].updatedOn.substring(0,data.data!![i].updatedOn.lastIndexOf(".")),-1))
                            rootview.findViewById<ProgressBar>(R.id.tyre_check_progress_bar).visibility = View.VISIBLE
                            rootview.findViewById<ProgressBar>(R.id.tyre_check_progress_bar).max = DateTime.remainingDays(updatedOn,maintSetDate).toInt()
                            rootview.findViewById<ProgressBar>(R.id.tyre_check_progress_bar).progress = DateTime.remainingDays(updatedOn,maintSetDate).toInt() - DateTime.remainingDays(phoneCurrentDate,maintSetDate).toInt()

                            if ( DateTime.remainingDays(phoneCurrentDate,maintSetDate).toInt() < 1) {
                                rootview.findViewById<CustomTextView>(R.id.tyre_check_reminder).text = "Overdue!"
                                rootview.findViewById<CustomTextView>(R.id.tyre_check_reminder).setTextColor(Color.parseColor("#F44336"))
                                rootview.findViewById<ProgressBar>(R.id.tyre_check_progress_bar).progressDrawable = resources.getDrawable(
                                    R.drawable.curved_progress_bar_red)
                                rootview.findViewById<ProgressBar>(R.id.tyre_check_progress_bar).max = 100
                                rootview.findViewById<ProgressBar>(R.id.tyre_check_progress_bar).progress = 100
                            }else{
                                rootview.findViewById<CustomTextView>(R.id.tyre_check_reminder).text = DateTime.remainingDays(phoneCurrentDate,maintSetDate)+" days remaining"
                                rootview.findViewById<CustomTextView>(R.id.tyre_check_reminder).setTextColor(Color.parseColor("#828284"))
                                rootview.findViewById<ProgressBar>(R.id.tyre_check_progress_bar).progressDrawable = resources.getDrawable(
                                    R.drawable.curved_progress_bar)

                            }
                        }
                    }
                } else {
                    // A switched-off reminder hides its bar and shows the prompt text in the
                    // normal colour. The progress drawable is left as it was, because the active
                    // branch always sets it again.
                    when (data.data!![i].type) {
                        "Engine Oil Change" -> {
                            rootview.findViewById<ProgressBar>(R.id.engine_oil_progress_bar).visibility = View.GONE
                            rootview.findViewById<CustomTextView>(R.id.engine_oil_reminder).text = "Set your reminder"
                            rootview.findViewById<CustomTextView>(R.id.engine_oil_reminder).setTextColor(Color.parseColor("#828284"))

                        }
                        "Air Filter Change" -> {
                            rootview.findViewById<ProgressBar>(R.id.air_filter_progress_bar).visibility = View.GONE
                            rootview.findViewById<CustomTextView>(R.id.air_filter_reminder).text = "Set your reminder"
                            rootview.findViewById<CustomTextView>(R.id.air_filter_reminder).setTextColor(Color.parseColor("#828284"))
                        }
                        "M-Tag Number" -> {
                            rootview.findViewById<ProgressBar>(R.id.mtag_progress_bar).visibility = View.GONE
                            rootview.findViewById<CustomTextView>(R.id.mtag_reminder).text = "Set your reminder"
                            rootview.findViewById<CustomTextView>(R.id.mtag_reminder).setTextColor(Color.parseColor("#828284"))
                        }
                        "Coolant Level Check" -> {
                            rootview.findViewById<ProgressBar>(R.id.coolant_check_progress_bar).visibility = View.GONE
                            rootview.findViewById<CustomTextView>(R.id.coolant_check_reminder).text = "Set your reminder"
                            rootview.findViewById<CustomTextView>(R.id.coolant_check_reminder).setTextColor(Color.parseColor("#828284"))
                        }
                        "Transmission Fluid" -> {
                            rootview.findViewById<ProgressBar>(R.id.transmission_progress_bar).visibility = View.GONE
                            rootview.findViewById<CustomTextView>(R.id.transmission_reminder).text = "Set your reminder"
                            rootview.findViewById<CustomTextView>(R.id.transmission_reminder).setTextColor(Color.parseColor("#828284"))
                        }
                        "Oil Filter Change" -> {
                            rootview.findViewById<ProgressBar>(R.id.oil_filter_progress_bar).visibility = View.GONE
                            rootview.findViewById<CustomTextView>(R.id.oil_filter_reminder).text = "Set your reminder"
                            rootview.findViewById<CustomTextView>(R.id.oil_filter_reminder).setTextColor(Color.parseColor("#828284"))
                        }
                        "Vehicle Tax" -> {
                            rootview.findViewById<ProgressBar>(R.id.vehicle_tax_progress_bar).visibility = View.GONE
                            rootview.findViewById<CustomTextView>(R.id.vehicle_tax_reminder).text = "Set your reminder"
                            rootview.findViewById<CustomTextView>(R.id.vehicle_tax_reminder).setTextColor(Color.parseColor("#828284"))
                        }
                        "Tire Pressure Check" -> {
                            rootview.findViewById<ProgressBar>(R.id.tyre_check_progress_bar).visibility = View.GONE
                            rootview.findViewById<CustomTextView>(R.id.tyre_check_reminder).text = "Set your reminder"
                            rootview.findViewById<CustomTextView>(R.id.tyre_check_reminder).setTextColor(Color.parseColor("#828284"))
                        }
                    }
                }
            }
        }

        // Clears pauseSwitch 500 ms after the whole list has been applied, not per item. Earlier
        // posts are never removed, so calls made close together each leave their own clear
        // pending, and the first one to fire drops the flag.
        myHandler.postDelayed(WaitForAPI, 500)
    }

    override fun showLoading() {
        // Does nothing when the fragment is not attached. The host activity must be a
        // BaseActivity, or the cast throws.
        activity?.run { (this as BaseActivity).progress(true) }
    }

    override fun hideLoading() {
        // Same conditions as showLoading: does nothing when detached, and needs a BaseActivity
        // host.
        activity?.run { (this as BaseActivity).progress(false) }
    }

    override fun showError(error: String) {
    }
}
