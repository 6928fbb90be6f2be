/*
 * Builds MaintenanceDetailPresenter instances for any view type bounded by the detail view
 * contract. The constructor or create keeps providers for the data manager, the scheduler provider
 * and the composite disposable. Each get call takes one value from every provider and passes them,
 * in that order, to the presenter constructor. newMaintenanceDetailPresenter runs the same
 * construction on arguments the caller already has.
 */
package com.renlara.androidapp.mvp.view.maintenance.detail;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MaintenanceDetailPresenter_Factory<V extends MaintenanceDetailContract.MaintenanceDetailView>
        implements Factory<MaintenanceDetailPresenter<V>> {
    private final Provider<DataManager> mDataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> disposableProvider;

    public MaintenanceDetailPresenter_Factory(
            Provider<DataManager> mDataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> disposableProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.disposableProvider = disposableProvider;
    }

    /**
     * Keeps no instance, so each call yields a new presenter; whether presenters share a
     * disposable or data manager depends only on the providers' scoping.
     */
    @Override
    public MaintenanceDetailPresenter<V> get() {
        return new MaintenanceDetailPresenter<V>(
                mDataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
    }

    /**
     * V is set by the caller and erased at run time, so it constrains only the static type of what
     * get returns.
     */
    public static <V extends MaintenanceDetailContract.MaintenanceDetailView>
    MaintenanceDetailPresenter_Factory<V> create(
            Provider<DataManager> mDataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> disposableProvider) {
        return new MaintenanceDetailPresenter_Factory<V>(
                mDataManagerProvider, schedulerProvider, disposableProvider);
    }

    /** Proxies {@link MaintenanceDetailPresenter#MaintenanceDetailPresenter} */
    public static <V extends MaintenanceDetailContract.MaintenanceDetailView> MaintenanceDetailPresenter<V>
    newMaintenanceDetailPresenter(
            DataManager mDataManager,
            SchedulerProvider schedulerProvider,
            CompositeDisposable disposable) {
        return new MaintenanceDetailPresenter<V>(mDataManager, schedulerProvider, disposable);
    }
}
