/*
 * Defines the MVP pair for the trip map screen. The presenter starts a load from an asset id or a
 * trip id, and the view receives the vehicle location, the trip route data or an error message.
 */
package com.renlara.androidapp.mvp.view.dashboard.trip.tripmap

import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.data.remote.model.response.MyCarLocationResponse
import com.renlara.androidapp.mvp.data.remote.model.response.TripMapResponse
import com.renlara.androidapp.mvp.view.base.BaseInterfaces

interface TripMapContract {

    interface TripMapView : BaseInterfaces.BaseView {
        fun showVehicleLocation(data: BaseModel<MyCarLocationResponse>)
        fun showData(data: BaseModel<TripMapResponse>)
        fun showError(error: String)
    }

    interface TripMapPresenter {
        fun vehicleLocation(assetId: String)
        fun tripMap(tripId: String)
    }

}
