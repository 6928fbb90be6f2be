/*
 * Creates SettingPresenter objects from a DataManager, a SchedulerProvider and a
 * CompositeDisposable. The instance path, create and then get, resolves the three values through
 * providers at each get. newSettingPresenter builds a presenter straight from values the caller
 * supplies.
 */
package com.renlara.androidapp.mvp.view.setting;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SettingPresenter_Factory<V extends SettingContract.SettingView> implements Factory<SettingPresenter<V>> {
    private final Provider<DataManager> mDataManagerProvider;
    /**
     * Providers are stored without checks; a null one only shows up as a NullPointerException when
     * get is called.
     */
    private final Provider<SchedulerProvider>  schedulerProvider;
    private final Provider<CompositeDisposable>  disposableProvider;

    public SettingPresenter_Factory(Provider<DataManager> mDataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> disposableProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.disposableProvider = disposableProvider;
    }

    /**
     * No caching here: two get calls give two presenter objects, though they may share
     * dependencies if the providers return the same instance.
     */
    @Override
    public SettingPresenter<V> get() {
        return new SettingPresenter<>(mDataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
    }

    public static <V extends SettingContract.SettingView> SettingPresenter_Factory<V> create(Provider<DataManager> mDataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> disposableProvider) {
        return new SettingPresenter_Factory<V>(mDataManagerProvider, schedulerProvider, disposableProvider) ;
    }

    public static  <V extends SettingContract.SettingView>  SettingPresenter<V> newSettingPresenter(DataManager mDataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        return new SettingPresenter<V>(mDataManager, schedulerProvider, compositeDisposable) ;
    }



}
