/*
 * Defines the feedback screen's contracts: the presenter sends a customer id, comment and rating,
 * and the view shows the boolean result or an error message.
 */
package com.renlara.androidapp.mvp.view.feedback

import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.view.base.BaseInterfaces

interface FeedBackContract {
    interface FeedBackView : BaseInterfaces.BaseView {
        fun showData(data : BaseModel<Boolean>)
        fun showError(error :String)
    }
    interface FeedBackPresenter {
        fun feedBack(customerId: String,comment:String,rating:Int,deviceType:Int)
    }
}
