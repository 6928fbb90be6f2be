/*
 * Declares the trip MVP pair: the presenter asks for one asset's trips between a start and end
 * date, and the view receives the wrapped TripListResponse or an error message.
 */
package com.renlara.androidapp.mvp.view.dashboard.trip

import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.data.remote.model.response.TripListResponse
import com.renlara.androidapp.mvp.view.base.BaseInterfaces

interface TripContract {
    interface TripView:BaseInterfaces.BaseView{
        fun showError(error:String)

        fun showData(data: BaseModel<TripListResponse>)
    }

    interface TripPresenter{
        fun getTripList(assetId:String ,startDate:String,endDate:String)
    }
}
