/*
 * Defines the two sides of the temporary-password screen: a view that shows results and errors,
 * and a presenter that starts the request.
 */
package com.renlara.androidapp.mvp.view.temporarypassword

import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.data.remote.model.response.TemporaryPasswordResponse
import com.renlara.androidapp.mvp.view.base.BaseInterfaces

interface TemporaryPasswordContract {
    interface TemporaryPasswordView : BaseInterfaces.BaseView {

        fun showData(data: BaseModel<TemporaryPasswordResponse>)
        fun showError(error: String)
    }

    interface TemporaryPasswordPresenter {
        /**
         * Called by the activity only after the email has passed its local checks.
         */
        fun temporaryPassword(email: String)
    }

}
