/*
 * Zone-crossing presenter built by injection: it hands the scheduler provider and composite
 * disposable to BasePresenter, keeps DataManager as a public property, and implements the
 * contract's getZoneCrossing entry point for any ZoneCrossingView subtype.
 */
package com.renlara.androidapp.mvp.view.dashboard.servicecenter.zonecrossing

import com.renlara.androidapp.mvp.data.DataManager
import com.renlara.androidapp.mvp.view.base.BasePresenter
import com.renlara.androidapp.util.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

open class ZoneCrossingPresenter<V: ZoneCrossingContract.ZoneCrossingView> @Inject constructor(
    val mDataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable) :
    BasePresenter<V>(schedulerProvider, disposable), ZoneCrossingContract.ZoneCrossingPresenter{
    override fun getZoneCrossing() {

    }

}
