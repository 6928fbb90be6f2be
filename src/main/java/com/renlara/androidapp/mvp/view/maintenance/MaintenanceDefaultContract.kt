/*
 * Defines the maintenance screen's presenter calls, which load a customer asset's maintenance list
 * and save a log entry. It also defines the view callbacks that receive the list, a log-update
 * result or an error message.
 */
package com.renlara.androidapp.mvp.view.maintenance

import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.data.remote.model.response.MaintenanceListResponse
import com.renlara.androidapp.mvp.view.base.BaseInterfaces

import java.text.ParseException

/***
 * Class: MaintenanceDefaultContract
 * Desc: contract interface for the Maintenance view layers
 *
 ***/

interface MaintenanceDefaultContract {

    interface MaintenanceDefaultPresenter {
        fun getMaintenanceList(customerId: String, assetId: String)
        fun setLogs(customerID: String, assetId: String, date: String, type: String, state: Int,
                    odometerReading: Double, milage: Double)
    }

    interface MaintenanceDefaultView : BaseInterfaces.BaseView {
        @Throws(ParseException::class)
        fun showData(data: BaseModel<ArrayList<MaintenanceListResponse>>)
        fun showError(error: String)
        fun onLogUpdate(data: BaseModel<String>)
    }
}
