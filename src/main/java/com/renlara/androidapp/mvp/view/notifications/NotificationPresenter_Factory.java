/*
 * Builds NotificationPresenter instances for any view type that extends the notification view
 * contract. The constructor or create captures providers for the data manager, the scheduler
 * provider and the composite disposable. Each get call draws one value from each provider and
 * passes them to the presenter constructor in that order. newNotificationPresenter performs the
 * same construction from ready-made arguments.
 */
package com.renlara.androidapp.mvp.view.notifications;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class NotificationPresenter_Factory<V extends NotificationContract.NotificationView>
        implements Factory<NotificationPresenter<V>> {
    private final Provider<DataManager> mDataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> disposableProvider;

    public NotificationPresenter_Factory(
            Provider<DataManager> mDataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> disposableProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.disposableProvider = disposableProvider;
    }

    /**
     * Nothing is cached, so each call creates a separate presenter; they share a
     * CompositeDisposable or data manager only if those providers return the same object.
     */
    @Override
    public NotificationPresenter<V> get() {
        return new NotificationPresenter<V>(
                mDataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
    }

    /**
     * The type parameter only shapes the static type of the returned factory; get builds the same
     * presenter whatever V is.
     */
    public static <V extends NotificationContract.NotificationView>
    NotificationPresenter_Factory<V> create(
            Provider<DataManager> mDataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> disposableProvider) {
        return new NotificationPresenter_Factory<V>(
                mDataManagerProvider, schedulerProvider, disposableProvider);
    }

    /** Proxies {@link NotificationPresenter#NotificationPresenter} */
    public static <V extends NotificationContract.NotificationView> NotificationPresenter<V>
    newNotificationPresenter(
            DataManager mDataManager,
            SchedulerProvider schedulerProvider,
            CompositeDisposable disposable) {
        return new NotificationPresenter<V>(mDataManager, schedulerProvider, disposable);
    }
}
