package com.renlara.androidapp.mvp.view.maintenance

import android.view.View
import com.renlara.androidapp.R
import com.renlara.androidapp.helper.Helper
import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.data.remote.model.response.MaintenanceListResponse
import com.renlara.androidapp.mvp.view.base.BaseFragment
import com.renlara.androidapp.mvp.view.maintenance.detail.MaintenanceDetailFragment
import com.renlara.androidapp.util.widget.SwitchButton

class MaintenanceDefaultFragment : BaseFragment(),
    SwitchButton.OnCheckedChangeListener, View.OnClickListener,
    MaintenanceDefaultContract.MaintenanceDefaultView {

    /**
     * Stays null until the maintenance list has been delivered to this view.
     */
    private var apiData: BaseModel<ArrayList<MaintenanceListResponse>>? = null
    /**
     * One detail instance is shared by every row. Each click overwrites its fields before it is
     * shown, and the isAdded checks keep it from being started while it is already on the stack.
     */
    private val maintenanceDetailFragment: MaintenanceDetailFragment =
        MaintenanceDetailFragment.newInstance("MaintenanceDetailFragment")

    // Opens the detail screen for the clicked maintenance row, filled from the matching active entry.
    override fun onClick(layout: View?) {
        // A null view or an id not listed below matches no branch, so the click does nothing.
        when (layout?.id) {
            R.id.engine_oil_layout -> {
                // A second tap that lands before the detail has been removed again is ignored
                // here, so the shared fields are not changed under a screen that is already
                // showing.
                if (!maintenanceDetailFragment.isAdded) {
                    maintenanceDetailFragment.maintenance_type = "engine_oil"
                    // The switch is read when the row is clicked, so the detail starts with the
                    // row's on/off state as the user currently sees it.
                    maintenanceDetailFragment.switch_state =
                        rootview.findViewById<SwitchButton>(R.id.engine_oil_switch).isChecked
                    // When no list has arrived yet, the loop is skipped and the detail opens with
                    // only the type and switch state set.
                    apiData?.let {
                        // Every active entry whose type matches is applied in list order, so when
                        // several match, the last one's date and readings are what the detail
                        // shows.
                        it.data!!.forEach { item ->
                            if (item.type == "Engine Oil Change" && item.state) {
                                // Turns a timestamp in yyyy-MM-dd'T'HH:mm:ss form into the day,
                                // short month name and year shown on the detail screen.
                                maintenanceDetailFragment.maintenance_date = Helper.formatDate(
                                    item.date.toString(),
                                    "yyyy-MM-dd'T'HH:mm:ss",
                                    "dd MMM, yyyy"
                                )
                                // Passed on as decimal text, so a reading of 1200 reaches the
                                // detail as "1200.0".
                                maintenanceDetailFragment.maintenance_odometer =
                                    item.odometerReading.toDouble().toString()
                                maintenanceDetailFragment.maintenance_mileage =
                                    item.milage.toDouble().toString()

                            }
                        }
                    }
                    // Pushes the detail onto this screen's navigation stack only after every field
                    // above has been filled.
                    multipleStackNavigator!!.start(maintenanceDetailFragment)
                }
            }
            R.id.oil_filter_layout -> {
                if (!maintenanceDetailFragment.isAdded) {
                    // This key tells the detail which maintenance item it is showing. Each row
                    // sends its own fixed value.
                    maintenanceDetailFragment.maintenance_type = "oil_filter"
                    maintenanceDetailFragment.switch_state = rootview.findViewById<SwitchButton>(R.id.oil_filter_switch).isChecked
                    apiData?.data!!.forEach { item ->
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
                    apiData?.data!!.forEach { item ->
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
                    maintenanceDetailFragment.maintenance_type =
                        "transmission_fluid"
                    maintenanceDetailFragment.switch_state =
                        rootview.findViewById<SwitchButton>(R.id.transmission_switch).isChecked
                    apiData?.data!!.forEach { item ->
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
                    maintenanceDetailFragment.maintenance_type =
                        "tire_pressure"
                    maintenanceDetailFragment.switch_state =
                        rootview.findViewById<SwitchButton>(R.id.tyre_check_switch).isChecked
                    apiData?.data!!.forEach { item ->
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
                    apiData?.data!!.forEach { item ->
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
                    apiData?.data!!.forEach { item ->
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
                    apiData?.data!!.forEach { item ->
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

    /**
     * This must be set to the inflated layout before any click arrives, because every branch of
     * onClick looks up its switch here. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rootview: View

}
