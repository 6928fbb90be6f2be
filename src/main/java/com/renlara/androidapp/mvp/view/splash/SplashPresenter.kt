/*
 * A splash presenter built by injection. It passes the scheduler provider and CompositeDisposable
 * to BasePresenter and takes the checkUserOnServer method from the splash presenter contract.
 */
package com.renlara.androidapp.mvp.view.splash

import com.renlara.androidapp.mvp.view.base.BasePresenter
import com.renlara.androidapp.util.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class SplashPresenter<V : SplashInterfaces.SplashActivityView> @Inject constructor(
        schedulerProvider: SchedulerProvider,
        disposable: CompositeDisposable
) : BasePresenter<V>(schedulerProvider, disposable), SplashInterfaces.SplashPresenterView<V> {
    override fun checkUserOnServer(email: String) {
        TODO("not implemented")
    }
}
