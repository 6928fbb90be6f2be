/*
 * Declares the zone-crossing MVP pair: a view that shows an error or data string, and a presenter
 * with one request method.
 */
package com.renlara.androidapp.mvp.view.dashboard.servicecenter.zonecrossing

import com.renlara.androidapp.mvp.view.base.BaseInterfaces

interface ZoneCrossingContract {
    interface ZoneCrossingView:BaseInterfaces.BaseView{
        fun showError(error:String)

        fun showData(data:String)
    }

    interface ZoneCrossingPresenter{
        fun getZoneCrossing()
    }
}
