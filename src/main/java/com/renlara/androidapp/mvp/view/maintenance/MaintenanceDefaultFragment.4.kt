package com.renlara.androidapp.mvp.view.maintenance

import android.graphics.Color
import android.view.View
import android.widget.ProgressBar
import com.renlara.androidapp.R
import com.renlara.androidapp.mvp.data.local.PreferencesHelper
import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.view.base.BaseActivity
import com.renlara.androidapp.mvp.view.base.BaseFragment
import com.renlara.androidapp.util.notifyme.Notification
import com.renlara.androidapp.util.widget.CustomTextView
import com.renlara.androidapp.util.widget.SwitchButton
import javax.inject.Inject

/**
 * Acts as the maintenance screen's view; item switches and clicks arrive through the listener
 * interfaces.
 */
class MaintenanceDefaultFragment : BaseFragment(), SwitchButton.OnCheckedChangeListener, View.OnClickListener, MaintenanceDefaultContract.MaintenanceDefaultView {

    /**
     * Must be injected before onLogUpdate, which reads customer_id and asset_id from it.
     */
    @Inject
    lateinit var preferencesHelper: PreferencesHelper
    /**
     * Must be assigned before onLogUpdate runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rootview: View
    /**
     * Empty until an item is switched; an empty or unknown tag matches no branch below, so
     * onLogUpdate then changes nothing.
     */
    private var switchedTag = ""

    // Resets the reminder of the switched maintenance item and removes its stored notification.
    override fun onLogUpdate(data: BaseModel<String>) {
        // Each branch pairs a tag with its own progress bar, reminder label and notification
        // title; a new item needs all three here.
        when (switchedTag) {
            "coolant_level" -> {
                // The !! throws NullPointerException if this id is absent from the layout rootview
                // was inflated from.
                rootview.findViewById<ProgressBar>(R.id.coolant_check_progress_bar)!!.visibility= View.GONE
                // The label text and the grey colour set next return the item to its unset look.
                rootview.findViewById<CustomTextView>(R.id.coolant_check_reminder)!!.text = "Set your reminder"
                rootview.findViewById<CustomTextView>(R.id.coolant_check_reminder)!!.setTextColor(Color.parseColor("#828284"))
                // A detached fragment has a null activity, and that cast throws, as it does for a
                // host that is not a BaseActivity.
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

}
