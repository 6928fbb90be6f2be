/*
 * Shows one row per maintenance type for the current customer and asset, each with an on/off
 * switch, a reminder text and a progress bar. The presenter is asked for the list when the options
 * menu is prepared. showData stores the list, sets each switch and draws the days left or an
 * overdue state. Turning a switch off sends a log through the presenter and records the type in
 * switchedTag, so onLogUpdate can reset that row and delete its stored notification; turning a
 * switch on opens the add screen. Because showData flips switches itself, pauseSwitch mutes the
 * switch listener until a delayed runnable clears it.
 */
package com.renlara.androidapp.mvp.view.maintenance

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.renlara.androidapp.R
import com.renlara.androidapp.mvp.data.local.PreferencesHelper
import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.data.remote.model.response.MaintenanceListResponse
import com.renlara.androidapp.mvp.view.base.BaseActivity
import com.renlara.androidapp.mvp.view.base.BaseFragment
import com.renlara.androidapp.mvp.view.maintenance.add.AddMaintenanceTypeFragment
import com.renlara.androidapp.mvp.view.maintenance.detail.MaintenanceDetailFragment
import com.renlara.androidapp.util.widget.SwitchButton
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

import javax.inject.Inject
import com.renlara.androidapp.helper.Helper
import android.graphics.Color
import android.widget.ProgressBar
import com.renlara.androidapp.util.notifyme.Notification
import com.renlara.androidapp.util.widget.CustomTextView
import com.renlara.androidapp.helper.Constant
import com.renlara.androidapp.util.DateTime
import java.text.ParseException

/**
 * Plays three roles at once: click listener for the row layouts, check listener for the switches,
 * and the contract view it hands to the presenter through onAttach. All three read and write the
 * same fields, so state set in one callback is seen by the others.
 */
class MaintenanceDefaultFragment : BaseFragment(), SwitchButton.OnCheckedChangeListener, View.OnClickListener,

        MaintenanceDefaultContract.MaintenanceDefaultView {

    companion object {
        const val KEY = "MaintenanceDefaultFragment"
        /**
         * Stores the given name under KEY in the arguments bundle. This class never reads that
         * argument back.
         */
        fun newInstance(fragmentName: String): MaintenanceDefaultFragment {
            val arg = Bundle()
            arg.putString(KEY, fragmentName)
            return MaintenanceDefaultFragment().apply {
                arguments = arg
            }
        }
    }

    /**
     * Root of the inflated layout, assigned in onCreateView. Every other method looks up its views
     * through it, so none of them may run before the view is created, or the lateinit access
     * throws.
     */
    lateinit var rootview: View

    /**
     * Source of customer_id and asset_id. The list and log calls read both with !!, so a missing
     * key throws NullPointerException there. onLogUpdate passes the values on without that check.
     */
    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * Attached to this view in onCreateView. It is asked for the list in onPrepareOptionsMenu and
     * for logs in onCheckedChanged, so both calls rely on onAttach having already run.
     */
    @Inject
    lateinit var mMainPresenter: MaintenanceDefaultPresenter<MaintenanceDefaultContract.MaintenanceDefaultView>
    /**
     * Built in onCreateView and used for every parse in showData. SimpleDateFormat.parse reads
     * only the leading text that fits the pattern, so anything after the seconds is ignored. Text
     * that does not start in that shape throws ParseException.
     */
    lateinit var simpleDateFormat: SimpleDateFormat
    /**
     * These three dates are shared scratch fields. showData overwrites them for each active entry
     * in turn, so after the loop they hold the values of the last active entry it drew.
     */
    lateinit var updatedOn: Date
    lateinit var phoneCurrentDate: Date
    lateinit var maintSetDate: Date
    /**
     * While true, onCheckedChanged ignores every change, whether it came from code or from a tap.
     * showData sets it before touching any switch, and WaitForAPI clears it about 500 ms after
     * showData finishes its loop.
     */
    private var pauseSwitch = false
    /**
     * Stays empty until a listed switch is first turned off; an empty or unknown tag matches no
     * branch in onLogUpdate, so it then changes nothing.
     */
    private var switchedTag = ""
    /**
     * Stays null until the maintenance list has been delivered to this view; then it keeps the
     * most recent response handed to showData.
     */
    private var apiData: BaseModel<ArrayList<MaintenanceListResponse>>? = null
    /**
     * Created once with this fragment and reused on every navigation, not rebuilt per click.
     * One detail instance is shared by every row. Each click overwrites its fields before it is
     * shown, and the isAdded checks keep it from being started while it is already on the stack.
     */
    private val maintenanceDetailFragment = MaintenanceDetailFragment.newInstance("MaintenanceDetailFragment")
    /**
     * Shared in the same way as the detail fragment. onCheckedChanged only overwrites its
     * maintenance_type and starts it when it is not already added.
     */
    private val addMaintenanceTypeFragment = AddMaintenanceTypeFragment.newInstance("AddMaintenanceTypeFragment")

    /**
     * Handler() with no argument binds to the Looper of the thread that constructs this fragment,
     * so WaitForAPI runs on that thread.
     */
    private val myHandler = Handler()
    /**
     * Only clears pauseSwitch: it releases the switch guard once the API-driven updates have
     * settled. It runs on the Looper bound to myHandler.
     */
    private val WaitForAPI = Runnable {
        pauseSwitch = false
    }
    /**
     * Inflates the layout, attaches the presenter and wires listeners, but starts no data load.
     * The list request is made in onPrepareOptionsMenu, which this method enables.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        rootview = inflater.inflate(R.layout.activity_maintenance_default2, container, false)
       // Needed so the host calls onPrepareOptionsMenu on this fragment. Without it the title, the
       // menu item changes and the list request there would never run.
       setHasOptionsMenu(true)

        // Done before any request can be sent, so the view callbacks for the list and the logs
        // have a target.
        mMainPresenter.onAttach(this)

        // Matches stored timestamps down to whole seconds. showData cuts updatedOn at its last '.'
        // before parsing, and relies on the leading-text parse for the entry date.
        simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

        // Each row registers two listeners: its layout for taps, handled by onClick, and its
        // switch for on/off, handled by onCheckedChanged. These eight pairs must stay in step with
        // the ids onClick checks and with the tags the switches carry, which onCheckedChanged and
        // showData both read.
        rootview.findViewById<ConstraintLayout>(R.id.engine_oil_layout).setOnClickListener(this)
        rootview.findViewById<SwitchButton>(R.id.engine_oil_switch).onCheckedChangeListener = this
        rootview.findViewById<ConstraintLayout>(R.id.tyre_check_layout).setOnClickListener(this)
        rootview.findViewById<SwitchButton>(R.id.tyre_check_switch).onCheckedChangeListener = this
        rootview.findViewById<ConstraintLayout>(R.id.coolant_check_layout).setOnClickListener(this)
        rootview.findViewById<SwitchButton>(R.id.coolant_check_switch).onCheckedChangeListener = this
        rootview.findViewById<ConstraintLayout>(R.id.air_filter_layout).setOnClickListener(this)
        rootview.findViewById<SwitchButton>(R.id.air_filter_switch).onCheckedChangeListener = this
        rootview.findViewById<ConstraintLayout>(R.id.oil_filter_layout).setOnClickListener(this)
        rootview.findViewById<SwitchButton>(R.id.oil_filter_switch).onCheckedChangeListener = this
        rootview.findViewById<ConstraintLayout>(R.id.transmission_layout).setOnClickListener(this)
        rootview.findViewById<SwitchButton>(R.id.transmission_switch).onCheckedChangeListener = this
        rootview.findViewById<ConstraintLayout>(R.id.vehicle_tax_layout).setOnClickListener(this)
        rootview.findViewById<SwitchButton>(R.id.vehicle_tax_switch).onCheckedChangeListener = this
        rootview.findViewById<ConstraintLayout>(R.id.mtag_layout).setOnClickListener(this)
        rootview.findViewById<SwitchButton>(R.id.mtag_switch).onCheckedChangeListener = this
        return rootview
    }

    /**
     * Runs each time the host prepares the options menu, not just once. The toolbar setup and the
     * list request therefore repeat whenever the menu is prepared again.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // activity!! throws when the fragment is detached, and the BaseActivity casts throw when
        // the host is some other activity type.
        activity!!.title = "Maintenance"
        (activity as BaseActivity).showBackButton(true)
        (activity as BaseActivity).fragmentCanExit = false
        (activity as BaseActivity).menuItemOne.visibility = View.GONE
        (activity as BaseActivity).menuItemTwo.visibility = View.GONE
        // Both ids must already be stored in preferences; a missing one makes !! throw before any
        // request is sent.
        val customer_id = preferencesHelper.getString("customer_id")!!
        val asset_id = preferencesHelper.getString("asset_id")!!

        // Asks for the maintenance entries of this customer and asset. The rows keep their layout
        // state until showData is called with a list.
        mMainPresenter.getMaintenanceList(customer_id, asset_id)

    }


    // Opens the detail screen for the clicked maintenance row, filled from the matching active entry.
    override fun onClick(layout: View?) {
        // layout is nullable. A null view, or an id outside the eight rows, matches no branch and
        // nothing happens.
        when (layout?.id) {
            R.id.engine_oil_layout -> {
                // Checked before any field is written. A tap while the detail screen is already
                // added therefore neither changes its fields nor pushes it a second time.
                if (!maintenanceDetailFragment.isAdded) {
                    // This is the same lower-case key that onCheckedChanged matches on the switch
                    // tag, not the API type name that the loop below compares.
                    maintenanceDetailFragment.maintenance_type = "engine_oil"
                    maintenanceDetailFragment.switch_state =
                        rootview.findViewById<SwitchButton>(R.id.engine_oil_switch).isChecked
                    // Only maintenance_type and switch_state are written on every tap. Date,
                    // odometer and mileage change only when an active entry of this type is found.
                    // When apiData is null, or no such entry exists, they keep whatever an earlier
                    // tap on any row stored.
                    apiData?.let {
                        // This row reads it.data!!, so a stored response whose data is null throws
                        // here, while the other rows skip it through data?. The loop never stops
                        // at the first match, so when several active entries share the type, the
                        // last one in list order wins.
                        it.data!!.forEach { item ->
                            if (item.type == "Engine Oil Change" && item.state) {
                                // Helper.formatDate gets the stored timestamp pattern as its input
                                // format and a day, short month name and year pattern as its
                                // output format.
                                maintenanceDetailFragment.maintenance_date = Helper.formatDate(
                                    item.date.toString(),
                                    "yyyy-MM-dd'T'HH:mm:ss",
                                    "dd MMM, yyyy"
                                )
                                maintenanceDetailFragment.maintenance_odometer =
                                    item.odometerReading.toDouble().toString()
                                maintenanceDetailFragment.maintenance_mileage =
                                    item.milage.toDouble().toString()

                            }
                        }
                    }
                    // Pushed after its fields are set, so the detail screen sees them when it
                    // starts. !! throws if multipleStackNavigator is null at tap time.
                    multipleStackNavigator!!.start(maintenanceDetailFragment)
                }
            }
            R.id.oil_filter_layout -> {
                if (!maintenanceDetailFragment.isAdded) {
                    maintenanceDetailFragment.maintenance_type = "oil_filter"
                    maintenanceDetailFragment.switch_state = rootview.findViewById<SwitchButton>(R.id.oil_filter_switch).isChecked
                    // Same lookup as the engine oil row, matched on the oil filter type name. Here
                    // data?. turns a null list into a no-op instead of a throw.
                    apiData?.data?.forEach { item ->
                        if (item.type == "Oil Filter Change" && item.state) {
                            maintenanceDetailFragment.maintenance_date = Helper.formatDate(
                                item.date.toString(),
                                "yyyy-MM-dd'T'HH:mm:ss",
                                "dd MMM, yyyy"
                            )
                            maintenanceDetailFragment.maintenance_odometer =
                                item.odometerReading.toDouble().toString()
                            maintenanceDetailFragment.maintenance_mileage =
                                item.milage.toDouble().toString()
                        }
                    }
                    multipleStackNavigator!!.start(maintenanceDetailFragment)
                }
            }
            R.id.air_filter_layout -> {
                if (!maintenanceDetailFragment.isAdded) {
                    maintenanceDetailFragment.maintenance_type = "air_filter"
                    maintenanceDetailFragment.switch_state =
                        rootview.findViewById<SwitchButton>(R.id.air_filter_switch).isChecked
                    // Air filter row: same fill rules, so with no active air filter entry the
                    // previous row's date, odometer and mileage remain.
                    apiData?.data?.forEach { item ->
                        if (item.type == "Air Filter Change" && item.state) {
                            maintenanceDetailFragment.maintenance_date = Helper.formatDate(
                                item.date.toString(),
                                "yyyy-MM-dd'T'HH:mm:ss",
                                "dd MMM, yyyy"
                            )
                            maintenanceDetailFragment.maintenance_odometer =
                                item.odometerReading.toDouble().toString()
                            maintenanceDetailFragment.maintenance_mileage =
                                item.milage.toDouble().toString()
                        }
                    }
                    multipleStackNavigator!!.start(maintenanceDetailFragment)
                }
            }
            R.id.transmission_layout -> {
                if (!maintenanceDetailFragment.isAdded) {
                    // The key is transmission_fluid while the layout and switch ids say
                    // transmission. The key must equal the switch tag, not the id.
                    maintenanceDetailFragment.maintenance_type =
                        "transmission_fluid"
                    maintenanceDetailFragment.switch_state =
                        rootview.findViewById<SwitchButton>(R.id.transmission_switch).isChecked
                    // Matched on the API type name that showData and onCheckedChanged pair with
                    // this row. A different spelling would leave the detail fields unfilled.
                    apiData?.data?.forEach { item ->
                        if (item.type == "Transmission Fluid" && item.state) {
                            maintenanceDetailFragment.maintenance_date = Helper.formatDate(
                                item.date.toString(),
                                "yyyy-MM-dd'T'HH:mm:ss",
                                "dd MMM, yyyy"
                            )
                            maintenanceDetailFragment.maintenance_odometer =
                                item.odometerReading.toDouble().toString()
                            maintenanceDetailFragment.maintenance_mileage =
                                item.milage.toDouble().toString()
                        }
                    }
                    multipleStackNavigator!!.start(maintenanceDetailFragment)
                }
            }
            R.id.tyre_check_layout -> {
                if (!maintenanceDetailFragment.isAdded) {
                    // The key is spelled tire_pressure while the layout ids use tyre. The key must
                    // match the switch tag that onCheckedChanged reads.
                    maintenanceDetailFragment.maintenance_type =
                        "tire_pressure"
                    maintenanceDetailFragment.switch_state =
                        rootview.findViewById<SwitchButton>(R.id.tyre_check_switch).isChecked
                    // Same lookup for the tire pressure entry. The last active match in list order
                    // fills the fields.
                    apiData?.data?.forEach { item ->
                        if (item.type == "Tire Pressure Check" && item.state) {
                            maintenanceDetailFragment.maintenance_date = Helper.formatDate(
                                item.date.toString(),
                                "yyyy-MM-dd'T'HH:mm:ss",
                                "dd MMM, yyyy"
                            )
                            maintenanceDetailFragment.maintenance_odometer =
                                item.odometerReading.toDouble().toString()
                            maintenanceDetailFragment.maintenance_mileage =
                                item.milage.toDouble().toString()
                        }
                    }
                    if (!maintenanceDetailFragment.isAdded) {
                        multipleStackNavigator!!.start(maintenanceDetailFragment)
                    }
                }
            }
            R.id.coolant_check_layout -> {
                if (!maintenanceDetailFragment.isAdded) {
                    maintenanceDetailFragment.maintenance_type =
                        "coolant_level"
                    maintenanceDetailFragment.switch_state =
                        rootview.findViewById<SwitchButton>(R.id.coolant_check_switch).isChecked
                    // Coolant row: same rules as the others; date, odometer and mileage come only
                    // from an entry that is active.
                    apiData?.data?.forEach { item ->
                        if (item.type == "Coolant Level Check" && item.state) {
                            maintenanceDetailFragment.maintenance_date = Helper.formatDate(
                                item.date.toString(),
                                "yyyy-MM-dd'T'HH:mm:ss",
                                "dd MMM, yyyy"
                            )
                            maintenanceDetailFragment.maintenance_odometer =
                                item.odometerReading.toDouble().toString()
                            maintenanceDetailFragment.maintenance_mileage =
                                item.milage.toDouble().toString()
                        }
                    }
                    multipleStackNavigator!!.start(maintenanceDetailFragment)
                }
            }
            R.id.mtag_layout -> {
                if (!maintenanceDetailFragment.isAdded) {
                    maintenanceDetailFragment.maintenance_type =
                        "mtag_number"
                    maintenanceDetailFragment.switch_state =
                        rootview.findViewById<SwitchButton>(R.id.mtag_switch).isChecked
                    // M-Tag row: same lookup. The type name compared here must equal the one
                    // onCheckedChanged logs and showData draws for this row.
                    apiData?.data?.forEach { item ->
                        if (item.type == "M-Tag Number" && item.state) {
                            maintenanceDetailFragment.maintenance_date = Helper.formatDate(
                                item.date.toString(),
                                "yyyy-MM-dd'T'HH:mm:ss",
                                "dd MMM, yyyy"
                            )
                            maintenanceDetailFragment.maintenance_odometer =
                                item.odometerReading.toDouble().toString()
                            maintenanceDetailFragment.maintenance_mileage =
                                item.milage.toDouble().toString()
                        }
                    }
                    multipleStackNavigator!!.start(maintenanceDetailFragment)
                }
            }
            R.id.vehicle_tax_layout -> {
                if (!maintenanceDetailFragment.isAdded) {
                    maintenanceDetailFragment.maintenance_type =
                        "vehicle_tax"
                    maintenanceDetailFragment.switch_state =
                        rootview.findViewById<SwitchButton>(R.id.vehicle_tax_switch).isChecked
                    // Vehicle tax row: same lookup. Fields are left untouched when apiData is
                    // still null, before the first list arrives.
                    apiData?.data?.forEach { item ->
                        if (item.type == "Vehicle Tax" && item.state) {
                            maintenanceDetailFragment.maintenance_date = Helper.formatDate(
                                item.date.toString(),
                                "yyyy-MM-dd'T'HH:mm:ss",
                                "dd MMM, yyyy"
                            )
                            maintenanceDetailFragment.maintenance_odometer =
                                item.odometerReading.toDouble().toString()
                            maintenanceDetailFragment.maintenance_mileage =
                                item.milage.toDouble().toString()
                        }
                    }
                    multipleStackNavigator!!.start(maintenanceDetailFragment)
                }
            }
        }
    }

    // Turning a switch off logs the matching maintenance item; turning it on opens the add screen for that type.
    override fun onCheckedChanged(button: SwitchButton?, isChecked: Boolean) {
        // The guard swallows every change while showData updates switches and for about 500 ms
        // afterwards. Real taps in that window are neither logged nor opened, though the switch
        // itself still shows the new position.
        if (!pauseSwitch) {
            if (!isChecked) {
                button!!.isChecked = false
                // The tag is compared with the eight keys. Any other tag, null included, sends no
                // log and leaves switchedTag unchanged.
                when (button.tag) {
                    "engine_oil" -> {
                        // switchedTag holds one key only. If a second switch is turned off before
                        // onLogUpdate runs, the first key is replaced, and onLogUpdate then resets
                        // only the second row.
                        switchedTag = button.tag.toString()
                        // Every branch makes the same call: both ids read with !!, an empty
                        // string, the API type name, then 0, 0.0 and 0.0. Only the type name
                        // differs between branches, and it must match the name showData and
                        // onLogUpdate use for this row.
                        mMainPresenter.setLogs(preferencesHelper.getString("customer_id")!!, preferencesHelper.getString("asset_id")!!,"","Engine Oil Change",0,0.0,0.0)
                    }
                    "tire_pressure" -> {
                        switchedTag = button.tag.toString()
                        mMainPresenter.setLogs(preferencesHelper.getString("customer_id")!!, preferencesHelper.getString("asset_id")!!,"","Tire Pressure Check",0,0.0,0.0)
                    }
                    "coolant_level" -> {
                        switchedTag = button.tag.toString()
                        mMainPresenter.setLogs(preferencesHelper.getString("customer_id")!!, preferencesHelper.getString("asset_id")!!,"","Coolant Level Check",0,0.0,0.0)
                    }
                    "air_filter" -> {
                        switchedTag = button.tag.toString()
                        mMainPresenter.setLogs(preferencesHelper.getString("customer_id")!!, preferencesHelper.getString("asset_id")!!,"","Air Filter Change",0,0.0,0.0)
                    }
                    "oil_filter" -> {
                        switchedTag = button.tag.toString()
                        mMainPresenter.setLogs(preferencesHelper.getString("customer_id")!!, preferencesHelper.getString("asset_id")!!,"","Oil Filter Change",0,0.0,0.0)
                    }
                    "transmission_fluid" -> {
                        switchedTag = button.tag.toString()
                        mMainPresenter.setLogs(preferencesHelper.getString("customer_id")!!, preferencesHelper.getString("asset_id")!!,"","Transmission Fluid",0,0.0,0.0)
                    }
                    "vehicle_tax" -> {
                        switchedTag = button.tag.toString()
                        mMainPresenter.setLogs(preferencesHelper.getString("customer_id")!!, preferencesHelper.getString("asset_id")!!,"","Vehicle Tax",0,0.0,0.0)
                    }
                    "mtag_number" -> {
                        switchedTag = button.tag.toString()
                        mMainPresenter.setLogs(preferencesHelper.getString("customer_id")!!, preferencesHelper.getString("asset_id")!!,"","M-Tag Number",0,0.0,0.0)
                    }
                }
            } else {
                // Guarded like the detail screen. If the add screen is already added, the switch
                // still shows on but nothing opens.
                if (!addMaintenanceTypeFragment.isAdded) {
                    // Uses the raw tag, so unlike the off branch, any tag, even one outside the
                    // eight keys, reaches the add screen. button!! throws on a null button.
                    addMaintenanceTypeFragment.maintenance_type = button!!.tag.toString()
                    multipleStackNavigator!!.start(addMaintenanceTypeFragment)
                }
            }
        }
    }

    // Resets the reminder of the switched maintenance item and removes its stored notification.
    override fun onLogUpdate(data: BaseModel<String>) {
        // The data argument is not read; the row is chosen by switchedTag alone. switchedTag is
        // not cleared afterwards, so a later call resets the same row again.
        when (switchedTag) {
            "coolant_level" -> {
                // Restores the row to the state showData draws for an inactive entry: bar hidden,
                // prompt text shown, and the same color string. The !! after findViewById throws
                // if the layout lacks the id.
                rootview.findViewById<ProgressBar>(R.id.coolant_check_progress_bar)!!.visibility= View.GONE
                rootview.findViewById<CustomTextView>(R.id.coolant_check_reminder)!!.text = "Set your reminder"
                rootview.findViewById<CustomTextView>(R.id.coolant_check_reminder)!!.setTextColor(Color.parseColor("#828284"))
                // Builds a new NotificationDBHelper from the host activity on every call; the cast
                // throws when the fragment is detached. The preference values are passed as
                // returned, without !!, along with the API type name of this row.
                Notification.NotificationDBHelper((activity as BaseActivity)).deleteNotification("notification",preferencesHelper.getString("customer_id"), preferencesHelper.getString("asset_id"),"Coolant Level Check",true)
            }
            "tire_pressure" -> {
                rootview.findViewById<ProgressBar>(R.id.tyre_check_progress_bar)!!.visibility= View.GONE
                rootview.findViewById<CustomTextView>(R.id.tyre_check_reminder)!!.text = "Set your reminder"
                rootview.findViewById<CustomTextView>(R.id.tyre_check_reminder)!!.setTextColor(Color.parseColor("#828284"))
                Notification.NotificationDBHelper((activity as BaseActivity)).deleteNotification("notification",preferencesHelper.getString("customer_id"), preferencesHelper.getString("asset_id"),"Tire Pressure Check",true)
            }
            "oil_filter" -> {
                rootview.findViewById<ProgressBar>(R.id.oil_filter_progress_bar)!!.visibility= View.GONE
                rootview.findViewById<CustomTextView>(R.id.oil_filter_reminder)!!.text = "Set your reminder"
                rootview.findViewById<CustomTextView>(R.id.oil_filter_reminder)!!.setTextColor(Color.parseColor("#828284"))
                Notification.NotificationDBHelper((activity as BaseActivity)).deleteNotification("notification",preferencesHelper.getString("customer_id"), preferencesHelper.getString("asset_id"),"Oil Filter Change",true)
            }
            "air_filter" -> {
                rootview.findViewById<ProgressBar>(R.id.air_filter_progress_bar)!!.visibility= View.GONE
                rootview.findViewById<CustomTextView>(R.id.air_filter_reminder)!!.text = "Set your reminder"
                rootview.findViewById<CustomTextView>(R.id.air_filter_reminder)!!.setTextColor(Color.parseColor("#828284"))
                Notification.NotificationDBHelper((activity as BaseActivity)).deleteNotification("notification",preferencesHelper.getString("customer_id"), preferencesHelper.getString("asset_id"),"Air Filter Change",true)
            }
            "vehicle_tax" -> {
                rootview.findViewById<ProgressBar>(R.id.vehicle_tax_progress_bar)!!.visibility= View.GONE
                rootview.findViewById<CustomTextView>(R.id.vehicle_tax_reminder)!!.text = "Set your reminder"
                rootview.findViewById<CustomTextView>(R.id.vehicle_tax_reminder)!!.setTextColor(Color.parseColor("#828284"))
                Notification.NotificationDBHelper((activity as BaseActivity)).deleteNotification("notification",preferencesHelper.getString("customer_id"), preferencesHelper.getString("asset_id"),"Vehicle Tax",true)
            }
            "transmission_fluid" -> {
                rootview.findViewById<ProgressBar>(R.id.transmission_progress_bar)!!.visibility= View.GONE
                rootview.findViewById<CustomTextView>(R.id.transmission_reminder)!!.text = "Set your reminder"
                rootview.findViewById<CustomTextView>(R.id.transmission_reminder)!!.setTextColor(Color.parseColor("#828284"))
                Notification.NotificationDBHelper((activity as BaseActivity)).deleteNotification("notification",preferencesHelper.getString("customer_id"), preferencesHelper.getString("asset_id"),"Transmission Fluid",true)
            }
            "engine_oil" -> {
                rootview.findViewById<ProgressBar>(R.id.engine_oil_progress_bar)!!.visibility= View.GONE
                rootview.findViewById<CustomTextView>(R.id.engine_oil_reminder)!!.text = "Set your reminder"
                rootview.findViewById<CustomTextView>(R.id.engine_oil_reminder)!!.setTextColor(Color.parseColor("#828284"))
                Notification.NotificationDBHelper((activity as BaseActivity)).deleteNotification("notification",preferencesHelper.getString("customer_id"), preferencesHelper.getString("asset_id"),"Engine Oil Change",true)
            }
            "mtag_number" -> {
                rootview.findViewById<ProgressBar>(R.id.mtag_progress_bar)!!.visibility= View.GONE
                rootview.findViewById<CustomTextView>(R.id.mtag_reminder)!!.text = "Set your reminder"
                rootview.findViewById<CustomTextView>(R.id.mtag_reminder)!!.setTextColor(Color.parseColor("#828284"))
                Notification.NotificationDBHelper((activity as BaseActivity)).deleteNotification("notification",preferencesHelper.getString("customer_id"), preferencesHelper.getString("asset_id"),"M-Tag Number",true)
            }
        }
    }

    @Throws(ParseException::class)
    override fun showData(data: BaseModel<ArrayList<MaintenanceListResponse>>) {
        // Stored before anything is drawn, so onClick sees this list even when drawing a row
        // throws part way through.
        apiData = data

        // 0..size - 1 is an empty range for an empty list, so nothing is drawn but WaitForAPI is
        // still posted. data.data!! throws when the list itself is null.
        for (i in 0..data.data!!.size - 1) {
            // Entries whose type is not among the known names are skipped entirely, leaving their
            // switch and row as they were.
            if (data.data!![i].type in Constant.MAINTENANCE_TYPE_NAMES) {
                // Finds the switch by tag. The index of the type name in MAINTENANCE_TYPE_NAMES
                // picks the tag at the same index in MAINTENANCE_TYPE_LIST, so the two lists are
                // paired by position. The cast throws if no view carries that tag.
                val switchButton = rootview.findViewWithTag<View>(Constant.MAINTENANCE_TYPE_LIST[Constant.MAINTENANCE_TYPE_NAMES.indexOf(
                    data.data!![i].type)]) as SwitchButton
                // Set before isChecked changes, so the onCheckedChanged call this triggers returns
                // at once instead of sending a log or opening the add screen.
                pauseSwitch = true
                // Duplicate entries of one type are applied in list order, so the last one decides
                // both the switch and the row.
                switchButton.isChecked = data.data!![i].state
                if (data.data!![i].state) {
                    when (data.data!![i].type) {
                        "Engine Oil Change" -> {
                            // Three dates are used: the value DateTime.getYesterdayDates returns,
                            // the entry's date, and updatedOn with everything from its last '.'
                            // removed, passed to DateTime.addDays with -1. For example, a value
                            // ending in T10:20:30.123 is cut to end in T10:20:30. With no '.',
                            // lastIndexOf gives -1 and substring(0, -1) throws
                            // StringIndexOutOfBoundsException.
                            phoneCurrentDate = simpleDateFormat.parse(DateTime.getYesterdayDates())
                            maintSetDate = simpleDateFormat.parse(data.data!![i].date.toString())
                            updatedOn = simpleDateFormat.parse(DateTime.addDays(data.data!![i].updatedOn.substring(0,data.data!![i].updatedOn.lastIndexOf(".")),-1))
                            rootview.findViewById<ProgressBar>(R.id.engine_oil_progress_bar).visibility = View.VISIBLE
                            // remainingDays returns text: it is read with toInt() and joined with
                            // " days remaining" below, and a value that is not a whole number
                            // throws NumberFormatException. The bar's max is the day count from
                            // updatedOn to the set date.
                            rootview.findViewById<ProgressBar>(R.id.engine_oil_progress_bar).max = DateTime.remainingDays(updatedOn,maintSetDate).toInt()
                            // Progress is the total minus the days still left. A total of 30 with
                            // 12 left gives max 30 and progress 18. ProgressBar keeps progress
                            // within 0..max, so a negative difference draws an empty bar.
                            rootview.findViewById<ProgressBar>(R.id.engine_oil_progress_bar).progress = DateTime.remainingDays(updatedOn,maintSetDate).toInt() - DateTime.remainingDays(phoneCurrentDate,maintSetDate).toInt()

                            // Less than 1 means zero or negative days left, so 0 and -3 both count
                            // as overdue, while 1 still shows "1 days remaining".
                            if ( DateTime.remainingDays(phoneCurrentDate,maintSetDate).toInt() < 1) {
                                rootview.findViewById<CustomTextView>(R.id.engine_oil_reminder).text = "Overdue!"
                                rootview.findViewById<CustomTextView>(R.id.engine_oil_reminder).setTextColor(Color.parseColor("#F44336"))
                                // The overdue state swaps in the red drawable and then sets max
                                // and progress to 100. The bar is drawn full whatever the two
                                // values computed above were.
                                rootview.findViewById<ProgressBar>(R.id.engine_oil_progress_bar).progressDrawable = resources.getDrawable(
                                    R.drawable.curved_progress_bar_red)
                                rootview.findViewById<ProgressBar>(R.id.engine_oil_progress_bar).max = 100
                                rootview.findViewById<ProgressBar>(R.id.engine_oil_progress_bar).progress = 100
                            }else{
                                // The reminder shows the remainingDays text exactly as returned,
                                // followed by the suffix.
                                rootview.findViewById<CustomTextView>(R.id.engine_oil_reminder).text = DateTime.remainingDays(phoneCurrentDate,maintSetDate)+" days remaining"
                                rootview.findViewById<CustomTextView>(R.id.engine_oil_reminder).setTextColor(Color.parseColor("#828284"))
                                // The normal drawable is set again because the same ProgressBar
                                // may still carry the red one from an earlier overdue result.
                                rootview.findViewById<ProgressBar>(R.id.engine_oil_progress_bar).progressDrawable = resources.getDrawable(
                                    R.drawable.curved_progress_bar)

                            }

                        }
                        "Air Filter Change" -> {
                            // Air filter row: same three dates, bar math and overdue rule as
                            // engine oil, applied to this row's bar and reminder.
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
                            // M-Tag row: same computation. The shared date fields are overwritten
                            // again here.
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
                            // Coolant row: same computation, including the throw when updatedOn
                            // has no '.'.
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
                            // Transmission row: same computation and the same under-1 overdue
                            // rule.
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
                            // Oil filter row: same computation; the drawable is reset on the
                            // non-overdue path as for the other rows.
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
                            // Vehicle tax row: same computation and states.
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
                            // Tire pressure row: same computation, drawn on the tyre-named views.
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
                    // Inactive entries hide the bar and restore the prompt text and color. This
                    // undoes any day count or overdue text left from an earlier list, but does not
                    // change the bar's drawable.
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

        // Posted once after the loop, and earlier posts are never removed, so the first pending
        // runnable to fire clears the flag. With two calls 300 ms apart, the first call's runnable
        // clears pauseSwitch 200 ms after the second call.
        myHandler.postDelayed(WaitForAPI, 500)
    }

    /**
     * activity?.run makes this a no-op when the fragment is detached. When there is a host, the
     * cast requires a BaseActivity.
     */
    override fun showLoading() {
        activity?.run { (this as BaseActivity).progress(true) }
    }

    /**
     * Same detached no-op and cast rule as showLoading, passing false to the host's progress call.
     */
    override fun hideLoading() {
        activity?.run { (this as BaseActivity).progress(false) }
    }

    override fun showError(error: String) {
    }
    }
