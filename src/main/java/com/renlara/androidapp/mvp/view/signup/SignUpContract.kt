/*
 * Sets the sign-up contract: the view asks the presenter for an OTP by phone number and email, and
 * the presenter answers with the OTP response or an error message.
 */
package com.renlara.androidapp.mvp.view.signup

import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.data.remote.model.response.OTPResponse
import com.renlara.androidapp.mvp.view.base.BaseInterfaces

interface SignUpContract {

    interface SignUpPresenter {
        fun getOTP(mobilePhNo: String, email: String)
    }

    interface SignUpView : BaseInterfaces.BaseView {
        fun showOTP(data: BaseModel<OTPResponse>)
        fun showError(error: String)
    }
}
