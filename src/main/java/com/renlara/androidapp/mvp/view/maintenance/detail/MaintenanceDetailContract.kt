/*
 * Defines the detail screen's contract. The presenter loads maintenance items and their logs for
 * an asset, adds a log, or marks an item complete. Each result returns through a matching view
 * callback, and errors go to showError.
 */
package com.renlara.androidapp.mvp.view.maintenance.detail

import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.data.remote.model.response.MaintenanceListResponse
import com.renlara.androidapp.mvp.data.remote.model.response.MaintenanceLogResponse
import com.renlara.androidapp.mvp.view.base.BaseInterfaces

import java.text.ParseException

interface MaintenanceDetailContract {

    interface MaintenanceDetailView : BaseInterfaces.BaseView {
        /**
         * This is declared for Java callers, which must then catch ParseException thrown by
         * implementations.
         */
        @Throws(ParseException::class)
        fun showData(data: BaseModel<ArrayList<MaintenanceListResponse>>)
        fun showLogs(data: BaseModel<ArrayList<MaintenanceLogResponse>>)
        fun showError(error: String)
        fun onLogUpdate(data: BaseModel<String>)
        fun onMarkComplete(data: BaseModel<String>)
    }

    interface MaintenanceDetailPresenter {
        fun getMaintenanceList(customerId: String, assetId: String)
        fun getLogs(customerId: String, assetId: String, type: String)
        fun setLogs(
            customerID: String,
            assetId: String,
            date: String,
            type: String,
            state: Int,
            odometerReading: Double,
            milage: Double
        )

        /**
         * Unlike setLogs, it takes no state or readings, only the item's identifying fields.
         */
        fun setMarkCompleted(customerID: String, assetId: String, date: String, type: String)
    }
}
