package com.renlara.androidapp.mvp.view.maintenance

import android.view.View
import androidx.fragment.app.Fragment
import com.renlara.androidapp.mvp.data.local.PreferencesHelper
import com.renlara.androidapp.mvp.view.base.BaseFragment
import com.renlara.androidapp.mvp.view.maintenance.add.AddMaintenanceTypeFragment
import com.renlara.androidapp.util.widget.SwitchButton

import javax.inject.Inject

class MaintenanceDefaultFragment : BaseFragment(),
    SwitchButton.OnCheckedChangeListener, View.OnClickListener,
    MaintenanceDefaultContract.MaintenanceDefaultView {

    @Inject
    lateinit var mMainPresenter: MaintenanceDefaultPresenter<MaintenanceDefaultContract.MaintenanceDefaultView>

    private var pauseSwitch: Boolean = false
    /**
     * Stays empty until a listed switch is first turned off.
     */
    private var switchedTag: String = ""

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * Created once with this fragment and shared by all switches; only maintenance_type changes
     * between uses.
     */
    private val addMaintenanceTypeFragment =
        AddMaintenanceTypeFragment.newInstance("AddMaintenanceTypeFragment")

    // Turning a switch off logs the matching maintenance item; turning it on opens the add screen for that type.
    override fun onCheckedChanged(button: SwitchButton?, isChecked: Boolean) {
        // While pauseSwitch is true every change is ignored, so neither a log call nor navigation
        // happens.
        if (!pauseSwitch) {
            if (!isChecked) {
                button!!.isChecked = false
                // A tag not listed here logs nothing and leaves switchedTag unchanged.
                when (button.tag) {
                    "engine_oil" -> {
                        // Remembers which switch triggered the pending log call.
                        switchedTag = button.tag.toString()
                        // The !! calls throw if customer_id or asset_id is missing from
                        // preferences; the label string is what distinguishes each type.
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
                // The same fragment instance is reused for every type; the isAdded check stops it
                // being started again while it is already shown, and a toggle during that time is
                // dropped.
                if (!addMaintenanceTypeFragment.isAdded) {
                    addMaintenanceTypeFragment.maintenance_type = button!!.tag.toString()
                    multipleStackNavigator!!.start(addMaintenanceTypeFragment as Fragment)
                }
            }
        }
    }
}
