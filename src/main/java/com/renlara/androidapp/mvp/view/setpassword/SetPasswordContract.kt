/*
 * Defines the set-password screen's view and presenter pair. signUp takes the names, phone, email
 * and new password, and the view gets a Boolean-typed response model or an error message.
 */
package com.renlara.androidapp.mvp.view.setpassword

import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.view.base.BaseInterfaces

interface SetPasswordContract {
    interface SetPasswordView : BaseInterfaces.BaseView {
        fun showData(data: BaseModel<Boolean>)
        fun showError(error: String)
    }

    interface SetPasswordPresenter {
        fun signUp(
            customerFName: String, customerLName: String, customerPhone: String,
            customerEmail: String, newPassword: String
        )
    }
}
