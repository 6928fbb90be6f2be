/*
 * The presenter fetches events for an asset and a time span, and the view shows the resulting
 * EventListResponse or an error text.
 */
package com.renlara.androidapp.mvp.view.dashboard.event

import com.renlara.androidapp.mvp.data.remote.model.response.EventListResponse
import com.renlara.androidapp.mvp.view.base.BaseInterfaces

interface EventContract {

    interface EventView : BaseInterfaces.BaseView {

        fun showData(data: EventListResponse)
        fun showError(error: String)

    }

    interface EventPresenter {
        fun getEventList(assetId: String, start: String, end: String)
    }
}
