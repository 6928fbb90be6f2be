/*
 * Pairs the edit-account screen's view and presenter: the presenter fetches customer info and
 * updates the email or secondary contact, and each result returns to the view wrapped in
 * BaseModel, or as error text.
 */
package com.renlara.androidapp.mvp.view.dashboard.account.editaccount

import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.data.remote.model.response.CustomerInfoResponse
import com.renlara.androidapp.mvp.view.base.BaseInterfaces

interface EditAccountContract {

    interface EditAccountView : BaseInterfaces.BaseView {
        fun getCustomerInfoResponse(data: BaseModel<CustomerInfoResponse>)

        /**
         * Boolean result of an email update.
         */
        fun onEmailUpdate(data: BaseModel<Boolean>)

        fun onContactUpdate(data: BaseModel<Boolean>)

        fun showError(error: String)
    }

    interface EditAccountPresenter {
        fun getCustomerInfo(customerId: String)

        fun updateEmail(customerId: String, customerEmail: String, customerEmailTypeNo: Int)

        fun updateContact(customerId: String, secondryContact: String)
    }
}
