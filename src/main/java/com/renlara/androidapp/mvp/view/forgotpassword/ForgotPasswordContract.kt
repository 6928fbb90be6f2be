package com.renlara.androidapp.mvp.view.forgotpassword

import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.view.base.BaseInterfaces

/***
 * Class: ForgotPasswordContract
 * Desc: contract interface for the forgot password, presenter and view layers
 *
 ***/

interface  ForgotPasswordContract {

    interface ForgotPasswordPresenter {
        /**
         * Sends the temporary password and the new one; the outcome reaches the view through
         * showData or showError.
         */
        fun forgotPassword(tempPassword: String, newPassword: String)
    }

    interface ForgotPasswordView : BaseInterfaces.BaseView {
        fun showData(data: BaseModel<Boolean>)
        fun showError(error: String)
    }


}
