/*
 * Declares the presenter request and the view callbacks the notification screen uses to ask for
 * one page of notifications and get back either the data or an error message.
 */
package com.renlara.androidapp.mvp.view.notifications

import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.data.remote.model.response.NotificationResponse
import com.renlara.androidapp.mvp.view.base.BaseInterfaces

interface NotificationContract {
    interface NotificationPresenter {
        fun notification(customerId: String, vehicleId: String, timePeriod: String, pageIndex: Int?)
    }

    interface NotificationView : BaseInterfaces.BaseView {
        fun showData(data: BaseModel<NotificationResponse>)
        fun showError(error: String)
    }

}
