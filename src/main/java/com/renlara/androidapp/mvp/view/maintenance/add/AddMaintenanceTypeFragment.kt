/*
 * Lets the user set a maintenance reminder for the current vehicle. The reminder has a date and
 * time, picked in a date dialog and then a time dialog, and a distance interval picked on a wheel
 * of kilometre steps. The vehicle's odometer reading comes from the presenter through
 * showOdometerReading, and the wheel value is added to it to get the target reading. Tapping the
 * check item sends the log through setLogs. Only when onLogUpdate answers is the reminder stored
 * in preferences, passed to NotifyMe, announced with a UIEvent and the screen left.
 * onPrepareOptionsMenu wires the wheel, the toolbar and the odometer request, so it needs rootview
 * from onCreateView.
 */
package com.renlara.androidapp.mvp.view.maintenance.add

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.text.format.Time
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.renlara.androidapp.R
import com.renlara.androidapp.helper.Helper
import com.renlara.androidapp.mvp.data.local.PreferencesHelper
import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.data.remote.model.request.VehicleNotification
import com.renlara.androidapp.mvp.data.remote.model.response.LoginResponse
import com.renlara.androidapp.mvp.view.base.BaseActivity
import com.renlara.androidapp.mvp.view.base.BaseFragment
import com.renlara.androidapp.mvp.view.maintenance.Maintenance
import com.renlara.androidapp.util.DateTime
import com.renlara.androidapp.util.notifyme.NotifyMe
import com.renlara.androidapp.util.widget.CustomEditText
import com.renlara.androidapp.util.widget.WheelView
import com.trendyol.medusalib.navigator.Navigator
import dev.renravex.eventex.UIEvent
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject
import kotlin.reflect.KClass

class AddMaintenanceTypeFragment : BaseFragment(), AddMaintenanceContract.AddMaintenanceView, Navigator.OnGoBackListener {
    companion object {
        const val KEY = "AddMaintenanceTypeFragment"

        /**
         * Builds the fragment with fragmentName stored in its arguments under KEY.
         */
        fun newInstance(fragmentName: String): AddMaintenanceTypeFragment {
            val args = Bundle()
            args.putString(KEY, fragmentName)

            val fragment = AddMaintenanceTypeFragment()
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * True once onLogUpdate has stored the reminder. onGoBack checks it to decide whether to post
     * the back event, and onPrepareOptionsMenu resets it to false.
     */
    private var reminder_added: Boolean = false
    lateinit var notifyMe: NotifyMe.Builder
    @Inject
    lateinit var preferencesHelper: PreferencesHelper
    @Inject
    lateinit var mMainPresenter: AddMaintenancePresenter<AddMaintenanceContract.AddMaintenanceView>
    lateinit var rootview: View
    var maintenance_type: String = ""
    var maintenance_name: String = ""


    /**
     * Wheel entries, each a whole number followed by " km". The wheel listener strips that suffix
     * before parsing, so new entries must keep it.
     */
    val list = listOf(
            "500 km", "1000 km", "2000 km", "3000 km", "4000 km", "5000 km", "6000 km",
            "7000 km", "8000 km", "9000 km", "10000 km", "11000 km", "12000 km", "13000 km",
            "14000 km", "15000 km", "16000 km", "17000 km", "18000 km")


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        rootview = inflater.inflate(R.layout.add_maintenence_type_fragment, container, false)
        setHasOptionsMenu(true)
        // The presenter is attached here, before onPrepareOptionsMenu asks it for the odometer or
        // the check button sends a log.
        mMainPresenter.onAttach(this)
        // A maintenance_type that matches no Maintenance TYPE leaves maintenance_name unchanged,
        // which is empty by default.
        when {
            maintenance_type == Maintenance.ENGINE_OIL.TYPE -> maintenance_name = "Engine Oil Change"
            maintenance_type == Maintenance.TIRE_PRESSURE.TYPE -> maintenance_name = "Tire Pressure Check"
            maintenance_type == Maintenance.COOLANT_LEVEL.TYPE -> maintenance_name = "Coolant Level Check"
            maintenance_type == Maintenance.AIR_FILTER.TYPE -> maintenance_name = "Air Filter Change"
            maintenance_type == Maintenance.OIL_FILTER.TYPE -> maintenance_name = "Oil Filter Change"
            maintenance_type == Maintenance.TRANSMISSION_FLUID.TYPE -> maintenance_name = "Transmission Fluid"
            maintenance_type == Maintenance.VEHICLE_TAX.TYPE -> maintenance_name = "Vehicle Tax"
            maintenance_type == Maintenance.MTAG_NUMBER.TYPE -> maintenance_name = "M-Tag Number"
        }

        var selectedDate: CharSequence? = null
        var selectedTime: CharSequence? = null


        var calender = Calendar.getInstance()

        var year = calender.get(Calendar.YEAR)
        var month = calender.get(Calendar.MONTH)
        var day = calender.get(Calendar.DAY_OF_MONTH)
        // Starts the field at the current moment in the same pattern the check button parses, so
        // it is usable even if the dialogs are never opened.
        rootview.findViewById<CustomEditText>(R.id.et_date_time_select).setText(DateTime.getCurrentDate("dd MMM, yyyy, hh:mm a"))
        rootview.findViewById<CustomEditText>(R.id.et_date_time_select).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The date dialog opens on today's date. The time dialog is only created inside
                // its OnDateSetListener, so a date is always chosen before a time.
                val dialog = DatePickerDialog(activity,
                        android.R.style.Theme_Holo_Light_Dialog,
                        object : DatePickerDialog.OnDateSetListener {
                            override fun onDateSet(view: DatePicker?, myear: Int, mmonth: Int, day: Int) {
                                // Time.set takes day of month, zero-based month and year in that
                                // order. The millis serve only to format the date as "dd MMM,
                                // yyyy".
                                val time = Time()
                                time.set(day, mmonth, myear)
                                val milisTime = time.toMillis(true)
                                selectedDate = DateFormat.format("dd MMM, yyyy", milisTime)

                                val formatterLoc = DecimalFormat("00")
                                var calender = Calendar.getInstance();
                                var hours = calender.get(Calendar.HOUR)
                                var minutes = calender.get(Calendar.MINUTE)
                                // hours is read with the 12-hour Calendar.HOUR, but updateTime
                                // below resets the dialog to the current 24-hour time before it is
                                // shown.
                                val timepicker = TimePickerDialog(activity, android.R.style.Theme_Holo_Light_Dialog, object : TimePickerDialog.OnTimeSetListener {
                                    override fun onTimeSet(view: TimePicker, myhour: Int, myminute: Int) {
                                        // Two-digit padding: hour 9 and minute 5 give "09:05".
                                        selectedTime = formatterLoc.format(myhour.toLong()) + ":" + formatterLoc.format(myminute.toLong())
                                        // The reminder time takes the picked date only with the
                                        // confirmed time, as the field does.
                                        selectedNotifyDate.set(Calendar.YEAR, myear)
                                        // DatePicker months are zero-based like Calendar.MONTH, so
                                        // mmonth is stored as it is. Seconds and milliseconds keep
                                        // the values the Calendar was created with.
                                        selectedNotifyDate.set(Calendar.MONTH, mmonth)
                                        selectedNotifyDate.set(Calendar.DAY_OF_MONTH, day)
                                        selectedNotifyDate.set(Calendar.HOUR_OF_DAY, myhour)
                                        selectedNotifyDate.set(Calendar.MINUTE, myminute)
                                        // The text must keep the "dd MMM, yyyy, hh:mm a" shape,
                                        // because the check button converts it with that pattern
                                        // to build reminder_date.
                                        rootview.findViewById<CustomEditText>(R.id.et_date_time_select).setText("" + selectedDate + ", " + Helper.twentyFourToTwelve(myhour, myminute))
                                    }
                                }, hours, minutes, false)
                                timepicker.setOnDismissListener {
                                    timepicker.dismiss()
                                }
                                // Back and a touch outside do not close the time dialog. Its
                                // Cancel button leaves the field and the reminder time as they were.
                                timepicker.setCancelable(false)
                                timepicker.setCanceledOnTouchOutside(false)
                                timepicker.updateTime(calender.get(Calendar.HOUR_OF_DAY), calender.get(Calendar.MINUTE))
                                timepicker.window.setBackgroundDrawableResource(android.R.color.transparent)
                                timepicker.show()
                            }
                        }, year, month, day)
                dialog.window.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.show()
            }
        })
        return rootview
    }

    /**
     * The reminder moment. It starts as the time the fragment was created and changes only when a
     * time is confirmed. It feeds NotifyMe and the maintenance_date of the UIEvent, while setLogs
     * gets the date parsed from the field text.
     */
    internal var selectedNotifyDate = Calendar.getInstance()


    /**
     * Runs each time the menu is prepared. Each run refills the wheel, registers the listeners and
     * the observer again and asks the presenter for the odometer again.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        var mainWV: WheelView = rootview.findViewById(R.id.main_wv)
        mainWV.invalidate()
        mainWV.setItems(list)
        mainWV.setOnWheelViewListener(object : WheelView.OnWheelViewListener() {
            override fun onSelected(selectedIndex: Int, item: String) {
                // Items look like "2000 km"; keep only the number
                val intervalKm = item.replace(" km", "").toDouble();
                // Posting to the LiveData, rather than setting the fields here, lets the observer
                // below recompute the target reading.
                odometerReading.value = intervalKm
            }
        })
        // Index 2 is "2000 km", which matches the 2000 that wheelReading starts with.
        mainWV.setSeletion(2)
        reminder_added = false
        activity!!.setTitle("Set " + maintenance_name)
        (activity as BaseActivity).showBackButton(true)
        (activity as BaseActivity).fragmentCanExit = false
        (activity as BaseActivity).menuItemTwo.setTag("")
        // Recomputes from the stored base each time, so repeated picks don't add up. With an
        // odometer of 15000 and "5000 km" picked, wheelReading becomes 5000 and
        // selectedAddedReading becomes 20000.
        odometerReading.observe(this,
                Observer { value ->
                    selectedAddedReading = originalOdometerReading;
                    wheelReading = value;
                    selectedAddedReading = selectedAddedReading + value
                }
        )
        var menuItemTwo: AppCompatImageView = (activity as BaseActivity).menuItemTwo
        menuItemTwo.setImageDrawable((activity as BaseActivity).resources.getDrawable(R.drawable.ic_check))
        (activity as BaseActivity).menuItemTwo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Both ids must already be in preferences. A missing one throws at !! before
                // anything is sent.
                val customer_id = preferencesHelper.getString("customer_id")!!
                val asset_id = preferencesHelper.getString("asset_id")!!
                val et_date_time_select = rootview.findViewById<CustomEditText>(R.id.et_date_time_select)
                var reminder_date = Helper.formatDate(et_date_time_select.text.toString(), "dd MMM, yyyy, hh:mm a", "yyyy-MM-dd'T'HH:mm:ss")
                // Only the log is sent here. The stored reminder and the notification wait for
                // onLogUpdate, so a request that gets no reply leaves nothing stored.
                mMainPresenter.setLogs(customer_id,
                        asset_id,
                        reminder_date,
                        maintenance_name,
                        1,
                        originalOdometerReading,
                        wheelReading
                )
            }
        })
        (activity as BaseActivity).menuItemOne.setVisibility(android.view.View.GONE);
        (activity as BaseActivity).menuItemTwo.setVisibility(android.view.View.VISIBLE);
        // The reply arrives in showOdometerReading, which sets the base that the observer adds to.
        mMainPresenter.getVehicleOdometer(preferencesHelper.getString("asset_id").toString())
    }


    /**
     * Current odometer of the vehicle as reported by the presenter. It stays 0 until
     * showOdometerReading runs.
     */
    var originalOdometerReading: Double = 0.toDouble()

    /**
     * Target reading, the base plus the wheel interval. It is stored in the VehicleNotification.
     */
    var selectedAddedReading: Double = 0.toDouble()
    /**
     * Carries each wheel pick to the observer registered in onPrepareOptionsMenu.
     */
    val odometerReading = MutableLiveData<Double>()
    /**
     * Interval picked on the wheel, in km. It is sent to setLogs and put in the UIEvent as
     * maintenance_mileage.
     */
    var wheelReading: Double = 2000.toDouble()

    /**
     * Parses json with a new Gson into an instance of the Java class of model. Malformed JSON
     * throws.
     */
    fun getObject(json: String, model: KClass<out Any>): Any? {
        val gson = Gson()
        return gson.fromJson(json, model.java);
    }

    /**
     * Builds the notification title and text for maintenance_type, stores the reminder in
     * preferences, then hands it to NotifyMe. onLogUpdate calls it with true.
     */
    private fun updateNotification(status: Boolean) {
        var gson: Gson = Gson()
        var loginDetails = preferencesHelper!!.getString("accountDetail")
        var response = Gson().fromJson(loginDetails, LoginResponse::class.java)
        var vehicles: List<LoginResponse.Vehicle> = response.vehicles
        // vehicle_pos indexes the vehicles of the stored account, so a position outside that list
        // throws.
        var pos = preferencesHelper!!.getInt("vehicle_pos")!!
        var vehicle = vehicles[pos].make + " - " + vehicles[pos].registration
        var notificationTitle: String = ""
        var notification_text: String = ""
        when {
            maintenance_type == Maintenance.ENGINE_OIL.TYPE -> {
                notificationTitle = "Engine Oil Change"
                notification_text = "Time to check your engine oil for $vehicle"
            }
            maintenance_type == Maintenance.TIRE_PRESSURE.TYPE -> {
                notificationTitle = "Tire Pressure Check"
                notification_text = "Time to check your tire pressure for $vehicle"
            }
            maintenance_type == Maintenance.COOLANT_LEVEL.TYPE -> {
                notificationTitle = "Coolant Level Check"
                notification_text = "Time to check your coolant level for $vehicle"
            }
            maintenance_type == Maintenance.AIR_FILTER.TYPE -> {
                notificationTitle = "Air Filter Change"
                notification_text = "Time to check your air filter for $vehicle"
            }
            maintenance_type == Maintenance.OIL_FILTER.TYPE -> {
                notificationTitle = "Oil Filter Change"
                notification_text = "Time to check your oil filter for $vehicle"
            }
            maintenance_type == Maintenance.TRANSMISSION_FLUID.TYPE -> {
                notificationTitle = "Transmission Fluid"
                notification_text = "Time to check your transmission fluid for $vehicle"
            }
            maintenance_type == Maintenance.VEHICLE_TAX.TYPE -> {
                notificationTitle = "Vehicle Tax"
                notification_text = "Time to check your vehicle Tax $vehicle"
            }
            maintenance_type == Maintenance.MTAG_NUMBER.TYPE -> {
                notificationTitle = "M-Tag Number"
                notification_text = "Time to check your M-Tag Number $vehicle"
            }
        }
        // Preferences hold one map under "vehicleNotification". It maps asset id to a map of
        // notification title to a VehicleNotification serialised as JSON.
        var reminderbean: Any? = preferencesHelper!!.getObject("vehicleNotification", HashMap::class)
        if (reminderbean != null) {
            // map is the same object as reminderbean, so the put below changes what is saved, and
            // entries of other assets stay as they were.
            var map = reminderbean as HashMap<Any?, Any?>;
            var jsonMap = HashMap<Any?, Any?>();
            // Each stored entry of this asset is parsed into a VehicleNotification and
            // re-serialised. Putting the new reminder under its title replaces any earlier entry
            // with the same title, so one reminder per title is kept in jsonMap.
            for (entry in reminderbean.entries.filter { it.key == preferencesHelper!!.getString("asset_id").toString() }) {
                for (bysubEntry in (entry.value as Map<*, *>).entries) {
                    var data = bysubEntry.value as String
                    var obj = getObject(data, VehicleNotification::class) as VehicleNotification

                    jsonMap.put(bysubEntry.key, gson.toJson(obj));
                }
            }
            // Saves the target reading and status with the texts. For example, a base of 15000
            // with 5000 km on the wheel saves 20000.
            jsonMap.put(notificationTitle, gson.toJson(VehicleNotification(preferencesHelper!!.getString("asset_id").toString(), notificationTitle, notificationTitle, notification_text, selectedAddedReading!!, status)))
            map.put(preferencesHelper!!.getString("asset_id").toString(), jsonMap)
            preferencesHelper!!.putObject("vehicleNotification", reminderbean)
        } else {
            // No reminders stored yet, so the outer map starts with only this asset.
            var map = HashMap<Any?, Any?>()
            var jsonMap = HashMap<Any?, Any?>();
            jsonMap.put(notificationTitle, gson.toJson(VehicleNotification(preferencesHelper!!.getString("asset_id").toString(), notificationTitle, notificationTitle, notification_text, selectedAddedReading!!, status)))
            map.put(preferencesHelper!!.getString("asset_id").toString(), jsonMap)
            preferencesHelper!!.putObject("vehicleNotification", map)
        }

        // The notification is timed by selectedNotifyDate, which is the confirmed date and time
        // or, if none was confirmed, the fragment's creation time.
        notifyMe = NotifyMe.Builder(activity as BaseActivity)
                .time(selectedNotifyDate)
                .customerId(preferencesHelper!!.getString("customer_id"))
                .assetId(preferencesHelper!!.getString("asset_id"))
                .title(notificationTitle)
                .content(notification_text)
                .small_icon(R.drawable.ic_bell_icon)
                .large_icon(R.drawable.igi_round_icon)

        notifyMe.build()
    }

    /**
     * Sets the base and adds the current wheel value at once, so the target is right even if the
     * wheel is never moved. A null data throws.
     */
    override fun showOdometerReading(data: BaseModel<Double>) {
        originalOdometerReading = data.data!!;
        selectedAddedReading = data.data!! + wheelReading;
    }

    /**
     * Called when the presenter's log request succeeds. The reminder is stored before the event is
     * posted, and reminder_added is set before goBack, so onGoBack, if it runs, won't post the
     * back event as well.
     */
    override fun onLogUpdate(data: BaseModel<String>) {
        updateNotification(true)
        var args = Bundle()
        var dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

        // Uses the same "yyyy-MM-dd'T'HH:mm:ss" pattern as the reminder_date sent to setLogs.
        args.putString("maintenance_date", dateFormat.format(selectedNotifyDate!!.time).toString())
        args.putDouble("maintenance_mileage", wheelReading)
        args.putDouble("maintenance_odometer", originalOdometerReading)

        UIEvent("maintenanace.reminderAdded").putAll(args).post(this)
        reminder_added = true
        multipleStackNavigator?.goBack()
    }


    /**
     * Posts the back event only when the screen is left without a stored reminder.
     */
    override fun onGoBack(): Boolean {
        if (!reminder_added) {
            UIEvent("maintenanace.reminderAdded.back").post(this)
        }
        return true;
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }


    override fun showError(error: String) {

    }

}
