/*
 * Declares the event type contract: the presenter requests types for an asset, event and time
 * range, and the view gets the response or an error text.
 */
package com.renlara.androidapp.mvp.view.dashboard.eventtype

import com.renlara.androidapp.mvp.data.remote.model.response.EventTypeResponse
import com.renlara.androidapp.mvp.view.base.BaseInterfaces

interface EventTypeContract {
    interface EventTypeView : BaseInterfaces.BaseView {
        fun showData(data: EventTypeResponse)
        fun showError(error: String)
    }

    interface EventTypePresenter {
        fun getEventTypeList(assetId: String, event: String, start: String, end: String)
    }
}
