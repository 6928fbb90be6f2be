/*
 * Defines how the add-maintenance screen and its presenter talk: the presenter loads an odometer
 * reading or submits a log, and it answers through the view's three callbacks.
 */
package com.renlara.androidapp.mvp.view.maintenance.add

import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.view.base.BaseInterfaces

interface AddMaintenanceContract {

    interface AddMaintenanceView : BaseInterfaces.BaseView {
        fun showOdometerReading(data: BaseModel<Double>)
        fun showError(error: String)
        fun onLogUpdate(data: BaseModel<String>)
    }

    interface AddMaintenancePresenter {
        fun getVehicleOdometer(assetId: String)
        /**
         * The argument order matches the MaintenanceLogRequest constructor call in the presenter.
         */
        fun setLogs(
            customerID: String,
            assetId: String,
            date: String,
            type: String,
            state: Int,
            odometerReading: Double,
            milage: Double,
        )
    }
}
