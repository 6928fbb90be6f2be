/*
 * Supplies the notification screen's presenter to the dependency graph. Each get() pulls a
 * DataManager, a SchedulerProvider and a CompositeDisposable from their providers and passes them,
 * with the module, to the static proxy. The proxy calls
 * PresenterBuildersModule.provideNotificationPresenter and turns a null result into an exception.
 * create() builds the factory from the module and the three providers. Nothing is cached, so each
 * get() yields whatever the module method returns for the objects supplied.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.mvp.view.notifications.NotificationContract;
import com.renlara.androidapp.mvp.view.notifications.NotificationPresenter;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PresenterBuildersModule_ProvideNotificationPresenterFactory implements Factory<NotificationPresenter<NotificationContract.NotificationView>> {
  /**
   * The module is used only as the receiver of provideNotificationPresenter inside the static
   * proxy.
   */
  private final PresenterBuildersModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  /**
   * Stores its arguments only; no provider is queried until get().
   */
  public PresenterBuildersModule_ProvideNotificationPresenterFactory(PresenterBuildersModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public NotificationPresenter<NotificationContract.NotificationView> get() {
    // Every call queries all three providers again before building.
    return proxyProvideNotificationPresenter(module, dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static PresenterBuildersModule_ProvideNotificationPresenterFactory create(
      PresenterBuildersModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new PresenterBuildersModule_ProvideNotificationPresenterFactory(module, dataManagerProvider, schedulerProvider, disposableProvider);
  }

  public static NotificationPresenter<NotificationContract.NotificationView> proxyProvideNotificationPresenter(
      PresenterBuildersModule instance, DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so a null presenter never reaches the caller.
    return Preconditions.checkNotNull(instance.provideNotificationPresenter(dataManager, schedulerProvider, compositeDisposable), "Cannot return null from a non-@Nullable @Provides method");
  }
}
