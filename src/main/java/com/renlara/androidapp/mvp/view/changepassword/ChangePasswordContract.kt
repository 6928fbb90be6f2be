/*
 * Pairs a view that extends the base view with success and error callbacks and a presenter
 * exposing the single changePassword request.
 */
package com.renlara.androidapp.mvp.view.changepassword

import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.view.base.BaseInterfaces

interface ChangePasswordContract {
    interface ChangePasswordView : BaseInterfaces.BaseView {
        fun showData(data: BaseModel<Boolean>)
        fun showError(error: String)
    }

    interface ChangePasswordPresenter {
        fun changePassword(customerId: String, oldPassword: String, newPassword: String)
    }
}
