/*
 * Supplies SignInPresenter instances for the sign-in screen from a DataManager, a
 * SchedulerProvider and a CompositeDisposable. get resolves one value from each provider per call,
 * in constructor argument order, and passes them to the presenter constructor. create wraps the
 * constructor, and newSignInPresenter builds a presenter from ready-made values without touching
 * any provider.
 */
package com.renlara.androidapp.mvp.view.signin;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SignInPresenter_Factory<V extends SignInContract.SignInView> implements Factory<SignInPresenter<V>> {
    private final Provider<DataManager> mDataManagerProvider;
    private final Provider<SchedulerProvider>  schedulerProvider;
    private final Provider<CompositeDisposable>  disposableProvider;

    public SignInPresenter_Factory(Provider<DataManager> mDataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> disposableProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.disposableProvider = disposableProvider;
    }

    /**
     * Every call produces a fresh SignInPresenter.
     */
    @Override
    public SignInPresenter<V> get() {
        return new SignInPresenter<>(mDataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
    }

    public static <V extends SignInContract.SignInView> SignInPresenter_Factory<V> create(Provider<DataManager> mDataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> disposableProvider) {
        return new SignInPresenter_Factory<V>(mDataManagerProvider, schedulerProvider, disposableProvider) ;
    }

    /**
     * Static, so it needs no factory instance; V is chosen by the caller's context and is not
     * checked at run time.
     */
    public static  <V extends SignInContract.SignInView>  SignInPresenter<V> newSignInPresenter(DataManager mDataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        return new SignInPresenter<V>(mDataManager, schedulerProvider, compositeDisposable) ;
    }



}
