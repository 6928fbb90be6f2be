/*
 * Declares the event map contract: the presenter loads data for an event and trip id, and the view
 * gets the wrapped response or an error text.
 */
package com.renlara.androidapp.mvp.view.dashboard.event.eventmap

import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.data.remote.model.response.EventMapResponse
import com.renlara.androidapp.mvp.view.base.BaseInterfaces

interface EventMapContract {

    interface EventMapView : BaseInterfaces.BaseView {
        fun showData(data: BaseModel<EventMapResponse>)
        fun showError(error: String)
    }

    interface EventMapPresenter {
        fun eventMap(eventId: String, tripId: String)
    }

}
