/*
 * Pairs a view that shows a list of POIResponse or an error message with a presenter that loads
 * points for a latitude and longitude given as strings.
 */
package com.renlara.androidapp.mvp.view.pointofinterest

import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.data.remote.model.response.POIResponse
import com.renlara.androidapp.mvp.view.base.BaseInterfaces

interface PointOfInterestContract {

    interface PointOfInterestView : BaseInterfaces.BaseView {
        fun showData(data: BaseModel<ArrayList<POIResponse>>)
        fun showError(error: String)
    }

    interface PointOfInterestPresenter {
        fun getPointofInterests(lat: String, lon: String)
    }
}
