/*
 * Ties each presenter to one view type: BaseMVPPresenter is generic in V, bounded by BaseView, so
 * onAttach accepts only that screen's view.
 */
package com.renlara.androidapp.mvp.view.base

/**
 * The MVP base contracts every screen's contract builds on.
 */
interface BaseInterfaces {

    /**
     * Every presenter shows and hides the screen's loading state around its calls.
     */
    interface BaseView {
        fun showLoading()
        fun hideLoading()
    }

    /**
     * A view attaches itself to its presenter (onAttach) before the presenter calls back into it.
     */
    interface BaseMVPPresenter<V : BaseView> {
        fun onAttach(mvpView: V)
    }
}
