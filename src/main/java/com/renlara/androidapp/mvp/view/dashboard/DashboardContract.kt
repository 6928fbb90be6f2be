/*
 * Defines both sides of the dashboard screen's presenter-view split: the presenter side takes
 * customer, asset or vehicle ids and starts requests, and the view side receives each answer
 * wrapped in BaseModel, with failures reported as plain text.
 */
package com.renlara.androidapp.mvp.view.dashboard

import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.data.remote.model.request.FCMAddRequest
import com.renlara.androidapp.mvp.data.remote.model.response.CustomerInfoResponse
import com.renlara.androidapp.mvp.data.remote.model.response.DashboardResponse
import com.renlara.androidapp.mvp.data.remote.model.response.GetPhotoResponse
import com.renlara.androidapp.mvp.data.remote.model.response.NotificationCountResponse
import com.renlara.androidapp.mvp.view.base.BaseInterfaces

interface DashboardContract {

    interface DashboardPresenter {
        fun getVehicleOdometer(assetId: String)
        fun setCustomerPhoto(customerId: String, customerImage: String)
        fun getDashboard(assetId: String)
        fun getCustomerPhoto(customerId: String)
        fun getCustomerInfo(customerId: String)
        fun addFCMToken(fcmAddRequest: FCMAddRequest)
        fun getNotificationCount(customerId: String,vehicleId:String,date: String)
    }

    /**
     * The showLoading and hideLoading calls the presenter makes come from BaseInterfaces.BaseView;
     * each result callback here gets the whole BaseModel, response code and message included.
     */
    interface DashboardView : BaseInterfaces.BaseView {
        fun showOdometerReading(data: BaseModel<Double>)
        fun setPhotoResponse(data: BaseModel<Boolean>)
        fun showData(data: BaseModel<DashboardResponse>)
        fun getPhotoResponse(data: BaseModel<GetPhotoResponse>)
        fun getCustomerInfoResponse(data: BaseModel<CustomerInfoResponse>)
        /**
         * Receives either a server responseMessage or a thrown exception's message, so callers
         * cannot tell the two apart.
         */
        fun showError(error: String)
        fun getFCMPushInfoResponse(data: BaseModel<String>)
        fun showNotificationCount(data: BaseModel<NotificationCountResponse>)
    }
}
