/*
 * Declares the callbacks the OTP screen implements and the two requests its presenter accepts.
 * OTPActivity calls verifyOTP from its next button and getOTP from its resend link, and it handles
 * failures in showError.
 */
package com.renlara.androidapp.mvp.view.otpverification

import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.data.remote.model.request.OTPVerificationRequest
import com.renlara.androidapp.mvp.data.remote.model.response.OTPResponse
import com.renlara.androidapp.mvp.view.base.BaseInterfaces

interface OTPContract {

    interface OTPView : BaseInterfaces.BaseView {

        fun showData(data: BaseModel<Boolean>)

        fun showError(error: String)

        fun showOTP(data: BaseModel<OTPResponse>)

    }

    interface OTPPresenter {

        fun verifyOTP(oTPVerificationRequest: OTPVerificationRequest)

        fun getOTP(mobilePhNo: String, email: String)

    }

}
