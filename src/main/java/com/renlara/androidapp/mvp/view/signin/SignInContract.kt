/*
 * Declares the sign-in contract. The presenter takes an email or mobile number with a password,
 * and the view receives the login response model or an error string.
 */
package com.renlara.androidapp.mvp.view.signin

import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.data.remote.model.response.LoginResponse
import com.renlara.androidapp.mvp.view.base.BaseInterfaces

interface SignInContract {

    interface SignInPresenter {
        fun login(emailOrMobile: String, password: String)

    }

    interface SignInView : BaseInterfaces.BaseView {
        fun showData(data: BaseModel<LoginResponse>)
        fun showError(error: String)
    }

}
