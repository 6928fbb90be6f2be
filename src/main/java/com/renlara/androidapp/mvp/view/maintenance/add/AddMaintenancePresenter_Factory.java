/*
 * Builds AddMaintenancePresenter instances for any view type that extends the add-maintenance view
 * contract. The constructor or create captures providers for the data manager, the scheduler
 * provider and the composite disposable. Each get call draws one value from each provider, in that
 * order, and passes them to the presenter constructor. newAddMaintenancePresenter offers the same
 * construction from ready-made arguments, with no providers involved.
 */
package com.renlara.androidapp.mvp.view.maintenance.add;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AddMaintenancePresenter_Factory<V extends AddMaintenanceContract.AddMaintenanceView>
        implements Factory<AddMaintenancePresenter<V>> {
    private final Provider<DataManager> mDataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> disposableProvider;

    public AddMaintenancePresenter_Factory(
            Provider<DataManager> mDataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> disposableProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.disposableProvider = disposableProvider;
    }

    /**
     * Returns a fresh presenter on every call because nothing is cached here; sharing of the
     * disposable or data manager rests entirely on what the providers return.
     */
    @Override
    public AddMaintenancePresenter<V> get() {
        return new AddMaintenancePresenter<V>(
                mDataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
    }

    /**
     * The generic V only narrows the static type of the returned factory and has no effect on what
     * get builds.
     */
    public static <V extends AddMaintenanceContract.AddMaintenanceView>
    AddMaintenancePresenter_Factory<V> create(
            Provider<DataManager> mDataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> disposableProvider) {
        return new AddMaintenancePresenter_Factory<V>(
                mDataManagerProvider, schedulerProvider, disposableProvider);
    }

    /** Proxies {@link AddMaintenancePresenter#AddMaintenancePresenter} */
    public static <V extends AddMaintenanceContract.AddMaintenanceView> AddMaintenancePresenter<V>
    newAddMaintenancePresenter(
            DataManager mDataManager,
            SchedulerProvider schedulerProvider,
            CompositeDisposable disposable) {
        return new AddMaintenancePresenter<V>(mDataManager, schedulerProvider, disposable);
    }
}
