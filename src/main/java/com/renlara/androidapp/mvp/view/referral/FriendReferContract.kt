/*
 * Declares the referral screen's view and presenter pair: the presenter takes six referral fields,
 * and the view receives either the String-typed response model or an error message.
 */
package com.renlara.androidapp.mvp.view.referral

import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.view.base.BaseInterfaces

interface FriendReferContract {
    interface FriendReferView : BaseInterfaces.BaseView {
        fun showData(data: BaseModel<String>)
        fun showError(error: String)
    }

    interface FriendReferPresenter {
        fun setFriendReferral(
            customerId: String,
            firstName: String,
            lastName: String,
            email: String,
            mobileNumber: String,
            topic: String
        )
    }
}
