/*
 * Shows and edits one maintenance reminder for the selected vehicle. The screen has an on/off
 * switch, a detail panel with date, odometer and distance limit, a countdown progress bar and a
 * list of past logs. Requests go out through the injected presenter (getMaintenanceList, getLogs,
 * setLogs, setMarkCompleted). Results come back through the view callbacks showData, showLogs,
 * onLogUpdate and onMarkComplete, and two UI events arrive through onMessage. Two flags carry
 * shared state: pauseSwitch mutes the switch listener during programmatic changes, and
 * switch_changed ties a user switch-off to the reset in onLogUpdate. maintenance_type and
 * switch_state must be assigned before the view is created, and customer_id and asset_id are read
 * from preferences on every request.
 */
package com.renlara.androidapp.mvp.view.maintenance.detail

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.google.gson.Gson
import com.renlara.androidapp.R
import com.renlara.androidapp.helper.Constant
import com.renlara.androidapp.helper.Helper
import com.renlara.androidapp.mvp.data.local.PreferencesHelper
import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.data.remote.model.request.VehicleNotification
import com.renlara.androidapp.mvp.data.remote.model.response.LoginResponse
import com.renlara.androidapp.mvp.data.remote.model.response.MaintenanceListResponse
import com.renlara.androidapp.mvp.data.remote.model.response.MaintenanceLogResponse
import com.renlara.androidapp.mvp.view.base.BaseActivity
import com.renlara.androidapp.mvp.view.base.BaseFragment
import com.renlara.androidapp.mvp.view.maintenance.Maintenance
import com.renlara.androidapp.mvp.view.maintenance.add.AddMaintenanceTypeFragment
import com.renlara.androidapp.util.DateTime
import com.renlara.androidapp.util.adapter.MaintenanceLogAdapter
import com.renlara.androidapp.util.notifyme.Notification
import com.renlara.androidapp.util.widget.CustomButton
import com.renlara.androidapp.util.widget.CustomTextView
import com.renlara.androidapp.util.widget.SwitchButton

import dev.renravex.eventex.UIEvent
import dev.renravex.eventex.UIEventListener

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

import kotlin.reflect.KClass

/**
 * Serves at once as the presenter's view, the switch listener and a UI event receiver, so all
 * three callback paths read and write the same fields below.
 */
class MaintenanceDetailFragment : BaseFragment(), MaintenanceDetailContract.MaintenanceDetailView,
        SwitchButton.OnCheckedChangeListener, UIEventListener {

    companion object {
        const val KEY = "MaintenanceDetailFragment"
        /**
         * Stores fragmentName in the arguments under KEY. The maintenance type, switch_state and
         * reminder values are not passed this way; they must be set on the returned instance
         * before its view is built.
         */
        fun newInstance(fragmentName: String): MaintenanceDetailFragment {
            val args = Bundle()
            args.putString(KEY, fragmentName)
            val fragment = MaintenanceDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Attached to this view in onCreateView, before any request is sent from this fragment.
     */
    @Inject
    lateinit var mMainPresenter: MaintenanceDetailPresenter<MaintenanceDetailContract.MaintenanceDetailView>

    @Inject
    lateinit var preferencesHelper: PreferencesHelper
    /**
     * Set in onCreateView from maintenance_type. It is also the key showData matches records
     * against and the name sent to getLogs and setMarkCompleted.
     */
    var maintenance_name: String = ""
    var maintenance_type: String = ""
    var maintenance_date: String = ""
    var maintenance_mileage: String = ""
    var maintenance_odometer: String = ""

    /**
     * Resource id of the type's icon; it stays 0 when maintenance_type matches none of the known
     * types.
     */
    var maintenance_drawable: Int = 0
    lateinit var rootview: View
    /**
     * While true, onCheckedChanged ignores every switch event. It is set around each programmatic
     * setChecked, so a screen reset neither sends presenter calls nor opens the add screen.
     */
    private var pauseSwitch: Boolean = false
    /**
     * These three dates are assigned only in showData and exist solely to size and fill the
     * progress bar.
     */
    lateinit var maintSetDate: Date
    lateinit var phoneCurrentDate: Date
    lateinit var updatedOn: Date

    /**
     * Tells onCreateView whether a reminder already exists, which picks the panel state and
     * decides whether the maintenance list is fetched.
     */
    var switch_state: Boolean = false
    /**
     * Set when the user switches the reminder off. onLogUpdate acts only while it is true, and
     * onPrepareOptionsMenu clears it.
     */
    private var switch_changed: Boolean = false

    /**
     * Created in onCreateView, so showData must not run before the view exists.
     */
    lateinit var simpleDateFormat: SimpleDateFormat
    /**
     * A single instance is reused for every switch-on, which lets the isAdded check in
     * onCheckedChanged stop it from being started twice.
     */
    private val addMaintenanceTypeFragment = AddMaintenanceTypeFragment.newInstance("AddMaintenanceTypeFragment")
    private val myHandler = Handler()
    /**
     * Posted with a delay by the back event in onMessage to lift the switch guard.
     */
    private val WaitForAPI = Runnable {
        pauseSwitch = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        rootview = inflater.inflate(R.layout.fragment_maintenance_detail, container, false)
        setHasOptionsMenu(true)
        // Switch events stay blocked for the whole setup until the guard is lifted at the end of
        // this method.
        this.pauseSwitch = true
        mMainPresenter.onAttach(this)
        // The pattern has no fractional seconds, which is why showData strips them from updatedOn
        // before parsing.
        simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        rootview.findViewById<RecyclerView>(R.id.maintenance_list).layoutManager = LinearLayoutManager(activity as BaseActivity, LinearLayoutManager.VERTICAL, false)
        // A set reminder fills the panel with the stored values and enables mark-completed.
        // Example: odometer 12000.0 and mileage 5000.0 give "Limit is 17000.0 km".
        if (switch_state) {
            rootview.findViewById<CustomTextView>(R.id.maint_date).text = maintenance_date
            rootview.findViewById<CustomTextView>(R.id.tv_speedmile).text = maintenance_odometer + " km"
            rootview.findViewById<CustomTextView>(R.id.textView5).text = "Limit is " + (maintenance_odometer.toDouble() + maintenance_mileage.toDouble()).toString() + " km"


            // Marks this type done as of the current date and also rewrites the locally stored
            // notification entry for the asset, with switchOff false.
            rootview.findViewById<CustomButton>(R.id.btn_Engine_oil_verfication_submit).setOnClickListener {
                mMainPresenter.setMarkCompleted(preferencesHelper.getString("customer_id")!!,
                        preferencesHelper.getString("asset_id")!!,
                        DateTime.getCurrentDate(), maintenance_name)
                updateNotification(false)


            }

        } else {
            // Without a reminder the panel is hidden, and the button gets the disabled background
            // and a listener that does nothing.
            rootview.findViewById<ConstraintLayout>(R.id.maint_detail).visibility = View.GONE
            rootview.findViewById<CustomButton>(R.id.btn_Engine_oil_verfication_submit).isClickable = false
            rootview.findViewById<CustomButton>(R.id.btn_Engine_oil_verfication_submit).setBackground(resources.getDrawable(R.drawable.rounded_corner_disable))

            rootview.findViewById<CustomButton>(R.id.btn_Engine_oil_verfication_submit).setOnClickListener {

            }
        }

        // Countdown data is fetched only when a reminder exists; showData draws the bar from the
        // result.
        if (switch_state) {
            mMainPresenter.getMaintenanceList(preferencesHelper.getString("customer_id")!!, preferencesHelper.getString("asset_id")!!)
        }
        rootview.findViewById<SwitchButton>(R.id.maintenance_switch).isChecked = switch_state
        // Maps the type to a display name and icon. These strings double as lookup keys, because
        // showData compares record types with maintenance_name and getLogs receives it. An unknown
        // type leaves the name unchanged and the icon id at 0.
        if (maintenance_type.equals(Maintenance.ENGINE_OIL.TYPE)) {
            maintenance_name = "Engine Oil Change"
            maintenance_drawable = R.drawable.ic_engine_oil
        } else if (maintenance_type.equals(Maintenance.TIRE_PRESSURE.TYPE)) {
            maintenance_name = "Tire Pressure Check"
            maintenance_drawable = R.drawable.ic_filters_smoth
        } else if (maintenance_type.equals(Maintenance.COOLANT_LEVEL.TYPE)) {
            maintenance_name = "Coolant Level Check"
            maintenance_drawable = R.drawable.ic_coolant
        } else if (maintenance_type.equals(Maintenance.AIR_FILTER.TYPE)) {
            maintenance_name = "Air Filter Change"
            maintenance_drawable = R.drawable.ic_air_filter
        } else if (maintenance_type.equals(Maintenance.OIL_FILTER.TYPE)) {
            maintenance_name = "Oil Filter Change"
            maintenance_drawable = R.drawable.ic_oil_filter
        } else if (maintenance_type.equals(Maintenance.TRANSMISSION_FLUID.TYPE)) {
            maintenance_name = "Transmission Fluid"
            maintenance_drawable = R.drawable.ic_engine_oil
        } else if (maintenance_type.equals(Maintenance.VEHICLE_TAX.TYPE)) {
            maintenance_name = "Vehicle Tax"
            maintenance_drawable = R.drawable.ic_filters_smoth
        } else if (maintenance_type.equals(Maintenance.MTAG_NUMBER.TYPE)) {
            maintenance_name = "M-Tag Number"
            maintenance_drawable = R.drawable.ic_m_tag
        }
        rootview.findViewById<AppCompatImageView>(R.id.maintenance_icon)
                .setImageDrawable(VectorDrawableCompat.create(resources,
                        maintenance_drawable, null))
        rootview.findViewById<CustomTextView>(R.id.maintenance_text).text = maintenance_name
        rootview.findViewById<CustomTextView>(R.id.tv_last_check_history).text = "Last " + maintenance_name + " History"
        // The listener is attached only after isChecked has been set, so the initial state never
        // reaches onCheckedChanged.
        rootview.findViewById<SwitchButton>(R.id.maintenance_switch).setOnCheckedChangeListener(this)
        this.pauseSwitch = false
        return rootview
    }

    override fun showError(error: String) {

    }

    /**
     * A user switch-off sends a log for this type with an empty string and zero values, and it
     * flags switch_changed so onLogUpdate resets the screen. A switch-on opens the add screen for
     * the type. Both actions are skipped while pauseSwitch is set.
     */
    override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
        if (!this.pauseSwitch) {
            if (!isChecked) {
                view!!.setChecked(false)
                switch_changed = true
                // The name strings here must match those in onCreateView. An unknown type sends no
                // log, but switch_changed is still set.
                if (maintenance_type.equals(Maintenance.ENGINE_OIL.TYPE)) {
                    mMainPresenter.setLogs(preferencesHelper.getString("customer_id")!!, preferencesHelper.getString("asset_id")!!, "", "Engine Oil Change", 0, 0.0, 0.0)
                } else if (maintenance_type.equals(Maintenance.TIRE_PRESSURE.TYPE)) {
                    mMainPresenter.setLogs(preferencesHelper.getString("customer_id")!!, preferencesHelper.getString("asset_id")!!, "", "Tire Pressure Check", 0, 0.0, 0.0)
                } else if (maintenance_type.equals(Maintenance.COOLANT_LEVEL.TYPE)) {
                    mMainPresenter.setLogs(preferencesHelper.getString("customer_id")!!, preferencesHelper.getString("asset_id")!!, "", "Coolant Level Check", 0, 0.0, 0.0)
                } else if (maintenance_type.equals(Maintenance.AIR_FILTER.TYPE)) {
                    mMainPresenter.setLogs(preferencesHelper.getString("customer_id")!!, preferencesHelper.getString("asset_id")!!, "", "Air Filter Change", 0, 0.0, 0.0)
                } else if (maintenance_type.equals(Maintenance.OIL_FILTER.TYPE)) {
                    mMainPresenter.setLogs(preferencesHelper.getString("customer_id")!!, preferencesHelper.getString("asset_id")!!, "", "Oil Filter Change", 0, 0.0, 0.0)
                } else if (maintenance_type.equals(Maintenance.TRANSMISSION_FLUID.TYPE)) {
                    mMainPresenter.setLogs(preferencesHelper.getString("customer_id")!!, preferencesHelper.getString("asset_id")!!, "", "Transmission Fluid", 0, 0.0, 0.0)
                } else if (maintenance_type.equals(Maintenance.VEHICLE_TAX.TYPE)) {
                    mMainPresenter.setLogs(preferencesHelper.getString("customer_id")!!, preferencesHelper.getString("asset_id")!!, "", "Vehicle Tax", 0, 0.0, 0.0)
                } else if (maintenance_type.equals(Maintenance.MTAG_NUMBER.TYPE)) {
                    mMainPresenter.setLogs(preferencesHelper.getString("customer_id")!!, preferencesHelper.getString("asset_id")!!, "", "M-Tag Number", 0, 0.0, 0.0)
                }
            } else {
                // Skipped while the screen is already added, so a quick second toggle cannot start
                // it twice. The type is handed over before it starts.
                if (!addMaintenanceTypeFragment.isAdded()) {
                    addMaintenanceTypeFragment.maintenance_type = maintenance_type
                    multipleStackNavigator!!.start(addMaintenanceTypeFragment)
                }
            }
        }
    }

    @Throws(ParseException::class)
    override fun showData(data: BaseModel<ArrayList<MaintenanceListResponse>>) {
        var found = false
        for (item in data.data!!) {
            if (Constant.MAINTENANCE_TYPE_NAMES.contains(item.type)) {
                if (item.type.equals(maintenance_name)) {
                    val date = item.date
                    if (date != null) {
                        // One end of the span comes from DateTime.getYesterdayDates and the due
                        // date comes from the record. updatedOn is moved back one day with
                        // addDays(-1).
                        phoneCurrentDate = simpleDateFormat.parse(DateTime.getYesterdayDates())
                        maintSetDate = simpleDateFormat.parse(date.toString())
                        // Cuts everything from the last dot, removing fractional seconds the
                        // pattern cannot parse. updatedOn needs a dot, since lastIndexOf returns
                        // -1 without one and substring then throws.
                        val updatedOnWithoutFraction = item.updatedOn.substring(0, item.updatedOn.lastIndexOf("."))
                        updatedOn = simpleDateFormat.parse(DateTime.addDays(updatedOnWithoutFraction, -1))

                        rootview.findViewById<ProgressBar>(R.id.maintenance_progress_bar).visibility = View.VISIBLE
                        // Example: if remainingDays returns 30 from updatedOn to the due date and
                        // 10 from the phone date to it, max is 30, progress is 20 and the text
                        // reads "10 days remaining".
                        rootview.findViewById<ProgressBar>(R.id.maintenance_progress_bar).max = DateTime.remainingDays(updatedOn, maintSetDate).toInt()
                        rootview.findViewById<ProgressBar>(R.id.maintenance_progress_bar).progress = (DateTime.remainingDays(updatedOn, maintSetDate).toInt() - DateTime.remainingDays(phoneCurrentDate, maintSetDate).toInt())
                        // Fewer than one remaining day counts as overdue. The bar is then forced
                        // full at 100 of 100 with the alternate drawable, overriding the values
                        // set just above.
                        if (DateTime.remainingDays(phoneCurrentDate, maintSetDate).toInt() < 1) {
                            rootview.findViewById<CustomTextView>(R.id.maintenance_reminder).text = "Overdue!"
                            rootview.findViewById<CustomTextView>(R.id.maintenance_reminder).setTextColor(Color.parseColor("#F44336"))

                            rootview.findViewById<ProgressBar>(R.id.maintenance_progress_bar).progressDrawable = resources.getDrawable(R.drawable.curved_progress_bar_red)
                            rootview.findViewById<ProgressBar>(R.id.maintenance_progress_bar).max = 100;
                            rootview.findViewById<ProgressBar>(R.id.maintenance_progress_bar).progress = 100;
                        } else {
                            rootview.findViewById<CustomTextView>(R.id.maintenance_reminder).text = DateTime.remainingDays(phoneCurrentDate, maintSetDate).toString() + " days remaining"
                            rootview.findViewById<CustomTextView>(R.id.maintenance_reminder).setTextColor(Color.parseColor("#828284"))
                            rootview.findViewById<ProgressBar>(R.id.maintenance_progress_bar).progressDrawable = resources.getDrawable(R.drawable.curved_progress_bar)

                        }
                        found = true
                    }
                }
            }
            // Stops after the first match, so later records of the same type are never drawn.
            if (found) {
                break
            }
        }
    }

    /**
     * Runs every time the menu is prepared, not just once. Each time it sets up the host toolbar
     * and reloads the log list. It also clears switch_changed, so an onLogUpdate that arrives
     * afterwards leaves the screen unchanged unless the user switches off again.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        this.switch_changed = false
        (activity as BaseActivity).showBackButton(true)
        activity!!.title = maintenance_name
        (activity as BaseActivity).fragmentCanExit = false
        (activity as BaseActivity).menuItemOne.visibility = View.GONE
        (activity as BaseActivity).menuItemTwo.visibility = View.GONE
        mMainPresenter.getLogs(preferencesHelper.getString("customer_id")!!, preferencesHelper.getString("asset_id")!!, maintenance_name)
    }

    /**
     * Resets the screen to the no-reminder state and deletes the stored notification for this
     * type, but only after a user switch-off. Any other log update is ignored.
     */
    override fun onLogUpdate(data: BaseModel<String>) {
        if (this.switch_changed) {
            this.switch_changed = false
            // The guard goes up before setChecked so the reset does not loop back into
            // onCheckedChanged, and it is lowered at the end of this branch.
            this.pauseSwitch = true
            rootview.findViewById<SwitchButton>(R.id.maintenance_switch).setChecked(false)
            rootview.findViewById<ConstraintLayout>(R.id.maint_detail).visibility = View.GONE
            rootview.findViewById<ProgressBar>(R.id.maintenance_progress_bar).visibility = View.GONE
            rootview.findViewById<CustomTextView>(R.id.maintenance_reminder).text = "Set your reminder"
            rootview.findViewById<CustomTextView>(R.id.maintenance_reminder).setTextColor(Color.parseColor("#828284"))
            rootview.findViewById<ConstraintLayout>(R.id.maint_detail).visibility = View.GONE
            rootview.findViewById<CustomButton>(R.id.btn_Engine_oil_verfication_submit).isClickable = false
            rootview.findViewById<CustomButton>(R.id.btn_Engine_oil_verfication_submit).setBackground(resources.getDrawable(R.drawable.rounded_corner_disable))

            rootview.findViewById<CustomButton>(R.id.btn_Engine_oil_verfication_submit).setOnClickListener {

            }



            // The delete uses the same display strings as the other type branches; an unknown type
            // deletes nothing.
            if (maintenance_type.equals(Maintenance.ENGINE_OIL.TYPE)) {
                Notification.NotificationDBHelper(activity as BaseActivity).
                        deleteNotification("notification", preferencesHelper.getString("customer_id"), preferencesHelper.getString("asset_id"), "Engine Oil Change", true)
            } else if (maintenance_type.equals(Maintenance.TIRE_PRESSURE.TYPE)) {
                Notification.NotificationDBHelper(activity as BaseActivity).
                        deleteNotification("notification", preferencesHelper.getString("customer_id"), preferencesHelper.getString("asset_id"), "Tire Pressure Check", true)
            } else if (maintenance_type.equals(Maintenance.COOLANT_LEVEL.TYPE)) {
                Notification.NotificationDBHelper(activity as BaseActivity).
                        deleteNotification("notification", preferencesHelper.getString("customer_id"), preferencesHelper.getString("asset_id"), "Coolant Level Check", true)
            } else if (maintenance_type.equals(Maintenance.AIR_FILTER.TYPE)) {
                Notification.NotificationDBHelper(activity as BaseActivity).
                        deleteNotification("notification", preferencesHelper.getString("customer_id"), preferencesHelper.getString("asset_id"), "Air Filter Change", true)
            } else if (maintenance_type.equals(Maintenance.OIL_FILTER.TYPE)) {
                Notification.NotificationDBHelper(activity as BaseActivity).
                        deleteNotification("notification", preferencesHelper.getString("customer_id"), preferencesHelper.getString("asset_id"), "Oil Filter Change", true)
            } else if (maintenance_type.equals(Maintenance.TRANSMISSION_FLUID.TYPE)) {
                Notification.NotificationDBHelper(activity as BaseActivity).
                        deleteNotification("notification", preferencesHelper.getString("customer_id"), preferencesHelper.getString("asset_id"), "Transmission Fluid", true)
            } else if (maintenance_type.equals(Maintenance.VEHICLE_TAX.TYPE)) {
                Notification.NotificationDBHelper(activity as BaseActivity).
                        deleteNotification("notification", preferencesHelper.getString("customer_id"), preferencesHelper.getString("asset_id"), "Vehicle Tax", true)
            } else if (maintenance_type.equals(Maintenance.MTAG_NUMBER.TYPE)) {
                Notification.NotificationDBHelper(activity as BaseActivity).
                        deleteNotification("notification", preferencesHelper.getString("customer_id"), preferencesHelper.getString("asset_id"), "M-Tag Number", true)
            }


            this.pauseSwitch = false
        }
    }

    /**
     * Performs the same screen reset as onLogUpdate, but without the switch_changed check or the
     * notification delete, and then reloads the log list.
     */
    override fun onMarkComplete(data: BaseModel<String>) {
        this.pauseSwitch = true
        rootview.findViewById<SwitchButton>(R.id.maintenance_switch).setChecked(false)
        rootview.findViewById<ConstraintLayout>(R.id.maint_detail).visibility = View.GONE
        rootview.findViewById<ProgressBar>(R.id.maintenance_progress_bar).visibility = View.GONE
        rootview.findViewById<CustomTextView>(R.id.maintenance_reminder).text = "Set your reminder"
        rootview.findViewById<CustomTextView>(R.id.maintenance_reminder).setTextColor(Color.parseColor("#828284"))
        rootview.findViewById<ConstraintLayout>(R.id.maint_detail).visibility = View.GONE
        rootview.findViewById<CustomButton>(R.id.btn_Engine_oil_verfication_submit).isClickable = false
        rootview.findViewById<CustomButton>(R.id.btn_Engine_oil_verfication_submit).setBackground(resources.getDrawable(R.drawable.rounded_corner_disable))

        rootview.findViewById<CustomButton>(R.id.btn_Engine_oil_verfication_submit).setOnClickListener {

        }

        mMainPresenter.getLogs(preferencesHelper.getString("customer_id")!!, preferencesHelper.getString("asset_id")!!, maintenance_name)
        this.pauseSwitch = false
    }

    /**
     * A null payload keeps whatever adapter was already set on the list.
     */
    override fun showLogs(data: BaseModel<ArrayList<MaintenanceLogResponse>>) {
        data.data?.let {
            rootview.findViewById<RecyclerView>(R.id.maintenance_list).adapter =
                    MaintenanceLogAdapter(activity as BaseActivity, it)
        }
    }

    /**
     * Returns true only for the two event names handled here and false for any other.
     */
    override fun onMessage(e: UIEvent): Boolean {
        var processed = true

        when (e.what) {
            "maintenanace.reminderAdded" -> {
                val data = Bundle();
                val bundle: Bundle = e.allExtras

                // The date is reformatted from the pattern simpleDateFormat uses to a display
                // pattern. Mileage and odometer arrive as doubles, and Bundle.getDouble yields 0.0
                // for a missing key, so 5000 is shown as 5000.0.
                this.maintenance_date = Helper.formatDate(bundle.getString("maintenance_date"), "yyyy-MM-dd'T'HH:mm:ss", "dd MMM, yyyy")
                this.maintenance_mileage = bundle.getDouble("maintenance_mileage").toString()
                this.maintenance_odometer = bundle.getDouble("maintenance_odometer").toString()
                // The guard keeps the isChecked change below from reaching onCheckedChanged, which
                // would otherwise open the add screen again.
                this.pauseSwitch = true
                rootview.findViewById<ConstraintLayout>(R.id.maint_detail).visibility = View.VISIBLE
                rootview.findViewById<SwitchButton>(R.id.maintenance_switch).isChecked = true
                rootview.findViewById<CustomTextView>(R.id.maint_date).text = maintenance_date
                rootview.findViewById<CustomTextView>(R.id.tv_speedmile).text = maintenance_odometer + " km"
                rootview.findViewById<CustomTextView>(R.id.textView5).text = "Limit is " + (maintenance_odometer.toDouble() + maintenance_mileage.toDouble()).toString() + " km"
                // Restores the active background and the same mark-completed action that
                // onCreateView installs when a reminder exists.
                rootview.findViewById<CustomButton>(R.id.btn_Engine_oil_verfication_submit).background = resources.getDrawable(R.drawable.rounded_corner)
                rootview.findViewById<CustomButton>(R.id.btn_Engine_oil_verfication_submit).setOnClickListener {
                    mMainPresenter.setMarkCompleted(preferencesHelper.getString("customer_id")!!,
                            preferencesHelper.getString("asset_id")!!,
                            DateTime.getCurrentDate(), maintenance_name)
                    updateNotification(false)
                }
                // Fetches the list again so showData can draw the countdown for the new reminder.
                mMainPresenter.getMaintenanceList(preferencesHelper.getString("customer_id")!!, preferencesHelper.getString("asset_id")!!)
                this.pauseSwitch = false
            }
            "maintenanace.reminderAdded.back" -> {
                // The switch is turned back off, and the guard is lifted only 500 ms later by
                // WaitForAPI, so switch events inside that window are ignored.
                this.pauseSwitch = true
                rootview.findViewById<SwitchButton>(R.id.maintenance_switch).setChecked(false)
                myHandler.postDelayed(WaitForAPI, 500)
            }
            else -> {
                processed = false
            }
        }

        return processed
    }

    /**
     * Does nothing when the fragment has no activity.
     */
    override fun showLoading() {
        if (activity != null)
            (activity as BaseActivity).progress(true)
    }

    override fun hideLoading() {
        if (activity != null)
            (activity as BaseActivity).progress(false)
    }

    /**
     * Deserializes json into the Java class of model with Gson; updateNotification casts the
     * result.
     */
    fun getObject(json: String, model: KClass<*>): Any? {
        return Gson().fromJson(json, model.java)
    }

    /**
     * Writes this type's notification entry for the current asset into the vehicleNotification
     * preference and keeps every other entry. The stored structure maps an asset id to a map from
     * notification name to a VehicleNotification JSON string.
     */
    private fun updateNotification(switchOff: Boolean) {
        var dataType = ""
        var notificationMessage = ""
        var toolTipMessage = ""
        val gson = Gson()
        val accountDetail = preferencesHelper.getString("accountDetail")
        // accountDetail must hold LoginResponse JSON and vehicle_pos must be a non-null valid
        // index into its vehicles, otherwise this throws. The label is built as make, a dash, then
        // registration.
        val accountModel = Gson().fromJson(accountDetail, LoginResponse::class.java)
        val vehicleList = accountModel.vehicles
        val vehicle_position = preferencesHelper.getInt("vehicle_pos")
        val vehicleName = vehicleList[vehicle_position!!].make + " - " +
                vehicleList[vehicle_position].registration

        // The three strings are picked together by type; for an unknown type no branch runs and
        // their initial values are stored.
        if (maintenance_type.equals(Maintenance.ENGINE_OIL.TYPE)) {
            toolTipMessage = "Time to check your engine oil for $vehicleName"
            notificationMessage = "Engine Oil Change"
            dataType = "Engine Oil Change"
        } else if (maintenance_type.equals(Maintenance.TIRE_PRESSURE.TYPE)) {
            toolTipMessage = "Time to check your tire pressure for $vehicleName"
            notificationMessage = "Tire Pressure Check"
            dataType = "Tire Pressure Check"
        } else if (maintenance_type.equals(Maintenance.COOLANT_LEVEL.TYPE)) {
            toolTipMessage = "Time to check your coolant level for $vehicleName"
            notificationMessage = "Coolant Level Check"
            dataType = "Coolant Level Check"
        } else if (maintenance_type.equals(Maintenance.AIR_FILTER.TYPE)) {
            toolTipMessage = "Time to check your air filter for $vehicleName"
            notificationMessage = "Air Filter Change"
            dataType = "Air Filter Change"
        } else if (maintenance_type.equals(Maintenance.OIL_FILTER.TYPE)) {
            toolTipMessage = "Time to check your oil filter for $vehicleName"
            notificationMessage = "Oil Filter Change"
            dataType = "Oil Filter Change"
        } else if (maintenance_type.equals(Maintenance.TRANSMISSION_FLUID.TYPE)) {
            toolTipMessage = "Time to check your transmission fluid for $vehicleName"
            notificationMessage = "Transmission Fluid"
            dataType = "Transmission Fluid"
        } else if (maintenance_type.equals(Maintenance.VEHICLE_TAX.TYPE)) {
            toolTipMessage = "Time to check your vehicle Tax $vehicleName"
            notificationMessage = "Vehicle Tax"
            dataType = "Vehicle Tax"
        } else if (maintenance_type.equals(Maintenance.MTAG_NUMBER.TYPE)) {
            toolTipMessage = "Time to check your M-Tag Number $vehicleName"
            notificationMessage = "M-Tag Number"
            dataType = "M-Tag Number"
        }

        var map: MutableMap<String, MutableMap<String, String>> = HashMap()

        // Starts from the stored map when one exists, so entries for other assets survive the
        // write.
        val notificationMap = preferencesHelper.getObject("vehicleNotification", HashMap<String, MutableMap<String, String>>()::class)
        if (notificationMap != null) {
            map = notificationMap as MutableMap<String, MutableMap<String, String>>
        }
        var dataMap: MutableMap<String, String> = HashMap()

        // This asset's stored notifications are carried over into its new map
        for (item in map.filterKeys { it == preferencesHelper.getString("asset_id").toString() }) {
            // Each stored entry is parsed into VehicleNotification and serialized again before it
            // is copied into the new inner map.
            for (data in item.value) {
                val value = getObject(data.value, VehicleNotification::class) as VehicleNotification
                dataMap.put(data.key, gson.toJson(value))
            }
        }
        // The entry is keyed by notificationMessage, so a repeat call for the same type replaces
        // its entry rather than adding one. switchOff is stored inside it.
        val vehicleNotification = VehicleNotification(preferencesHelper.getString("asset_id").toString(), dataType, notificationMessage, toolTipMessage, 0.0, switchOff)
        dataMap.put(notificationMessage, gson.toJson(vehicleNotification))
        // Only this asset's key in the outer map is replaced before the whole map is saved back.
        map.put(preferencesHelper.getString("asset_id").toString(), dataMap)
        preferencesHelper.putObject("vehicleNotification", map)
    }


}
