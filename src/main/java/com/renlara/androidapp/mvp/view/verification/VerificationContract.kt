/*
 * Pairs the verification screen's callbacks with its presenter calls: the presenter takes a
 * VerificationRequest or a service-center object, and the view gets each outcome as a
 * BaseModel<Boolean> or as an error string.
 */
package com.renlara.androidapp.mvp.view.verification

import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.data.remote.model.request.VerificationRequest
import com.renlara.androidapp.mvp.view.base.BaseInterfaces

interface VerificationContract {

    interface VerificationView : BaseInterfaces.BaseView {

        fun showData(data: BaseModel<Boolean>)
        fun serviceCenterRequest(data: BaseModel<Boolean>)

        fun showError(error: String)

    }

    interface VerificationPresenter {

        fun getVerification(verificationRequest: VerificationRequest)
        fun getserviceCenterRequest(serviceCenterRequest: Any)

    }


}
