/*
 * Builds MaintenanceDefaultPresenter instances from three providers: a data manager, a scheduler
 * provider and a composite disposable. The constructor or create stores the providers. Each get
 * call pulls one value from every provider and passes them to the presenter constructor in that
 * fixed order. newMaintenanceDefaultPresenter does the same construction from values the caller
 * already holds, without going through providers.
 */
package com.renlara.androidapp.mvp.view.maintenance;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MaintenanceDefaultPresenter_Factory<V extends MaintenanceDefaultContract.MaintenanceDefaultView>
        implements Factory<MaintenanceDefaultPresenter<V>> {
    private final Provider<DataManager> mDataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> disposableProvider;

    public MaintenanceDefaultPresenter_Factory(
            Provider<DataManager> mDataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> disposableProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.disposableProvider = disposableProvider;
    }

    /**
     * Caches nothing, so two calls give two separate presenters; they share a CompositeDisposable
     * or data manager only if those providers return the same object each time.
     */
    @Override
    public MaintenanceDefaultPresenter<V> get() {
        return new MaintenanceDefaultPresenter<V>(
                mDataManagerProvider.get(),
                schedulerProvider.get(),
                disposableProvider.get());
    }

    /**
     * V is picked by the caller and erased at run time, since no constructor argument depends on
     * it, so one factory can serve any view type bounded by the contract.
     */
    public static <V extends MaintenanceDefaultContract.MaintenanceDefaultView> MaintenanceDefaultPresenter_Factory<V>
    create(
            Provider<DataManager> mDataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> disposableProvider) {
        return new MaintenanceDefaultPresenter_Factory<V>(
                mDataManagerProvider, schedulerProvider, disposableProvider);
    }

    /** Proxies {@link MaintenanceDefaultPresenter#MaintenanceDefaultPresenter} */
    public static <V extends MaintenanceDefaultContract.MaintenanceDefaultView> MaintenanceDefaultPresenter<V>
    newMaintenanceDefaultPresenter(
            DataManager mDataManager,
            SchedulerProvider schedulerProvider,
            CompositeDisposable disposable) {
        return new MaintenanceDefaultPresenter<V>(mDataManager, schedulerProvider, disposable);
    }
}
