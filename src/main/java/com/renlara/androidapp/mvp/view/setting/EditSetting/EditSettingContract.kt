/*
 * Declares the contract for the emergency-contact edit screen. The presenter accepts an update
 * request or a customer id. The view receives a result model, the customer info model, or an error
 * string.
 */
package com.renlara.androidapp.mvp.view.setting.EditSetting

import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.data.remote.model.request.EmergencyContactRequest
import com.renlara.androidapp.mvp.data.remote.model.response.CustomerInfoResponse
import com.renlara.androidapp.mvp.view.base.BaseInterfaces

interface EditSettingContract {
    interface EditSettingView : BaseInterfaces.BaseView {
        fun showData(data: BaseModel<Boolean>)
        fun showDataEdit(data: BaseModel<CustomerInfoResponse>)
        fun showError(error: String)
    }

    interface EditSettingPresenter {
        fun editEmergencyContect(emergencyContactRequest: EmergencyContactRequest)
        fun getCustomerInfo(customer_id: String)
    }
}
