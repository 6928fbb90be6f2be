package com.renlara.androidapp.mvp.view.splash

import com.renlara.androidapp.mvp.view.base.BaseInterfaces

/**
 * Declares the splash screen's view and presenter contracts. The view adds toast, navigation and
 * action-bar methods to BaseView, and the presenter is tied to that view type through its generic
 * bound.
 */
interface SplashInterfaces {
    interface SplashActivityView : BaseInterfaces.BaseView {
        fun showSuccessToast()
        fun showErrorToast()
        fun openLoginActivity()
        fun openMainActivity()
        fun hideActionBar()
        fun delayedHide(delayMillis: Int)
    }

    interface SplashPresenterView<V : SplashActivityView>:BaseInterfaces.BaseMVPPresenter<V>{
        fun checkUserOnServer(email:String)

    }

}
