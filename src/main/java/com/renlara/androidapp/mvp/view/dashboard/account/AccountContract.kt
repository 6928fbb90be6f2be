/*
 * Pairs the account screen's view and presenter: the presenter takes an id, and results come back
 * to the view as BaseModel-wrapped data or as error text.
 */
package com.renlara.androidapp.mvp.view.dashboard.account

import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.data.remote.model.response.CustomerInfoResponse
import com.renlara.androidapp.mvp.view.base.BaseInterfaces

interface AccountContract {

    interface AccountView : BaseInterfaces.BaseView {
        fun getCustomerInfoResponse(data: BaseModel<CustomerInfoResponse>)

        /**
         * Receives the odometer result for an asset.
         */
        fun showData(data: BaseModel<Double>)

        fun showError(error: String)
    }

    interface AccountPresenter {
        fun getCustomerInfo(customerId: String)

        fun getVehicleOdometer(assetId: String)
    }
}
