/*
 * Holds one view reference at a time: a later onAttach replaces the earlier view, and nothing here
 * clears it.
 */
package com.renlara.androidapp.mvp.view.base;

import com.renlara.androidapp.util.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of every presenter: holds the view attached through onAttach and the CompositeDisposable
 * the presenter adds its subscriptions to. Java, so that Kotlin presenters can read the view both
 * as mvpView and as getMvpView().
 */
public class BasePresenter<V extends BaseInterfaces.BaseView> implements BaseInterfaces.BaseMVPPresenter<V> {

    /**
     * Supplied by the caller and handed out as is; this class neither creates, clears nor disposes
     * it, so its lifetime belongs to whoever provided it.
     */
    private final CompositeDisposable compositeDisposable;
    private V mvpView;

    /**
     * The presenters choose their schedulers themselves, so schedulerProvider is not kept.
     */
    public BasePresenter(SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void onAttach(V mvpView) {
        this.mvpView = mvpView;
    }

    /**
     * The attached view; null until onAttach has run.
     */
    public V getMvpView() {
        return mvpView;
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }
}
