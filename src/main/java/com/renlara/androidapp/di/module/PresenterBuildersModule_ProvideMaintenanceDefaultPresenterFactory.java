/*
 * Supplies the maintenance default screen's presenter to the dependency graph. Each get() pulls a
 * DataManager, a SchedulerProvider and a CompositeDisposable from their providers and passes them,
 * with the module, to the static proxy. The proxy calls
 * PresenterBuildersModule.provideMaintenanceDefaultPresenter and rejects a null result. create()
 * is the static way to build the factory from the module and the three providers. The factory
 * caches nothing, so whether get() returns a new presenter each time is up to the module method
 * and the providers.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.mvp.view.maintenance.MaintenanceDefaultContract;
import com.renlara.androidapp.mvp.view.maintenance.MaintenanceDefaultPresenter;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PresenterBuildersModule_ProvideMaintenanceDefaultPresenterFactory implements Factory<MaintenanceDefaultPresenter<MaintenanceDefaultContract.MaintenanceDefaultView>> {
  /**
   * The module whose provide method builds the presenter; it is passed as the instance argument of
   * the static proxy.
   */
  private final PresenterBuildersModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  /**
   * Only stores the module and the providers; no provider is asked for a value until get() runs.
   */
  public PresenterBuildersModule_ProvideMaintenanceDefaultPresenterFactory(PresenterBuildersModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public MaintenanceDefaultPresenter<MaintenanceDefaultContract.MaintenanceDefaultView> get() {
    // Each call asks all three providers again, in argument order, and keeps no result of its own.
    return proxyProvideMaintenanceDefaultPresenter(module, dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static PresenterBuildersModule_ProvideMaintenanceDefaultPresenterFactory create(
      PresenterBuildersModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new PresenterBuildersModule_ProvideMaintenanceDefaultPresenterFactory(module, dataManagerProvider, schedulerProvider, disposableProvider);
  }

  public static MaintenanceDefaultPresenter<MaintenanceDefaultContract.MaintenanceDefaultView> proxyProvideMaintenanceDefaultPresenter(
      PresenterBuildersModule instance, DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
    // with this message, so get() never returns null.
    return Preconditions.checkNotNull(instance.provideMaintenanceDefaultPresenter(dataManager, schedulerProvider, compositeDisposable), "Cannot return null from a non-@Nullable @Provides method");
  }
}
