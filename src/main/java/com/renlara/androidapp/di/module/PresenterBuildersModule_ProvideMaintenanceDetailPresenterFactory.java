/*
 * Supplies the maintenance detail screen's presenter to the dependency graph. Each get() pulls a
 * DataManager, a SchedulerProvider and a CompositeDisposable from their providers and hands them,
 * with the module, to the static proxy. The proxy calls
 * PresenterBuildersModule.provideMaintenanceDetailPresenter and rejects a null result. create()
 * builds the factory from the module and the three providers. No presenter is cached here, so
 * repeated get() calls return whatever the module method and providers produce each time.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.mvp.view.maintenance.detail.MaintenanceDetailContract;
import com.renlara.androidapp.mvp.view.maintenance.detail.MaintenanceDetailPresenter;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PresenterBuildersModule_ProvideMaintenanceDetailPresenterFactory implements Factory<MaintenanceDetailPresenter<MaintenanceDetailContract.MaintenanceDetailView>> {
  /**
   * Passed as the instance argument to the static proxy, which calls its provide method.
   */
  private final PresenterBuildersModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  /**
   * Stores its arguments only; none of the providers is asked for a value at construction.
   */
  public PresenterBuildersModule_ProvideMaintenanceDetailPresenterFactory(PresenterBuildersModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public MaintenanceDetailPresenter<MaintenanceDetailContract.MaintenanceDetailView> get() {
    // The providers are asked afresh on every call, in argument order: data manager, then
    // scheduler, then disposable.
    return proxyProvideMaintenanceDetailPresenter(module, dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static PresenterBuildersModule_ProvideMaintenanceDetailPresenterFactory create(
      PresenterBuildersModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new PresenterBuildersModule_ProvideMaintenanceDetailPresenterFactory(module, dataManagerProvider, schedulerProvider, disposableProvider);
  }

  public static MaintenanceDetailPresenter<MaintenanceDetailContract.MaintenanceDetailView> proxyProvideMaintenanceDetailPresenter(
      PresenterBuildersModule instance, DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
    // with this message, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideMaintenanceDetailPresenter(dataManager, schedulerProvider, compositeDisposable), "Cannot return null from a non-@Nullable @Provides method");
  }
}
