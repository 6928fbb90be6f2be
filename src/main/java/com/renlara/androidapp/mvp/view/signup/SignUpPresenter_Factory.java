/*
 * Produces SignUpPresenter instances from a DataManager, a SchedulerProvider and a
 * CompositeDisposable. A factory instance, made by create or the constructor, resolves the three
 * values from its providers on each get and passes them to the presenter constructor.
 * newSignUpPresenter accepts the three values directly and touches no provider.
 */
package com.renlara.androidapp.mvp.view.signup;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SignUpPresenter_Factory<V extends SignUpContract.SignUpView> implements Factory<SignUpPresenter<V>> {
    private final Provider<DataManager> mDataManagerProvider;
    private final Provider<SchedulerProvider>  schedulerProvider;
    private final Provider<CompositeDisposable>  disposableProvider;

    public SignUpPresenter_Factory(Provider<DataManager> mDataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> disposableProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.disposableProvider = disposableProvider;
    }

    /**
     * A new presenter is built on every call, so whether presenters share a disposable container
     * depends on what disposableProvider returns.
     */
    @Override
    public SignUpPresenter<V> get() {
        return new SignUpPresenter<>(mDataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
    }

    public static <V extends SignUpContract.SignUpView> SignUpPresenter_Factory<V> create(Provider<DataManager> mDataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> disposableProvider) {
        return new SignUpPresenter_Factory<V>(mDataManagerProvider, schedulerProvider, disposableProvider) ;
    }

    /**
     * V is taken from the call site and, because of erasure, is not checked at run time.
     */
    public static  <V extends SignUpContract.SignUpView>  SignUpPresenter<V> newSignUpPresenter(DataManager mDataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        return new SignUpPresenter<V>(mDataManager, schedulerProvider, compositeDisposable) ;
    }



}
