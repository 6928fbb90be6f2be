/*
 * Supplies DashboardPresenter instances to the graph by invoking
 * PresenterBuildersModule.provideDashboardPresenter. The factory keeps the module instance and
 * three dependency providers. Each get() resolves a DataManager, SchedulerProvider and
 * CompositeDisposable and passes them to the static proxy, which calls the module method and
 * rejects a null result.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.mvp.view.dashboard.DashboardContract;
import com.renlara.androidapp.mvp.view.dashboard.DashboardPresenter;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PresenterBuildersModule_ProvideDashboardPresenterFactory implements Factory<DashboardPresenter<DashboardContract.DashboardView>> {
  /**
   * The module instance whose provide method builds the presenter; it is kept so every get() can
   * call it again.
   */
  private final PresenterBuildersModule module;

  /**
   * Holding providers rather than values means each dependency is resolved only when get() runs,
   * under whatever scope its own binding has.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public PresenterBuildersModule_ProvideDashboardPresenterFactory(PresenterBuildersModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public DashboardPresenter<DashboardContract.DashboardView> get() {
    // Arguments are evaluated left to right, so the data manager is resolved first, then the
    // scheduler, then the disposable. Every call asks all three providers again, and whether the
    // same objects come back depends on their bindings.
    return proxyProvideDashboardPresenter(module, dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static PresenterBuildersModule_ProvideDashboardPresenterFactory create(
      PresenterBuildersModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // Static way to build the factory, doing exactly what the constructor does without checking
    // its arguments.
    return new PresenterBuildersModule_ProvideDashboardPresenterFactory(module, dataManagerProvider, schedulerProvider, disposableProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies run the module method with the same null
   * check, bypassing the providers.
   */
  public static DashboardPresenter<DashboardContract.DashboardView> proxyProvideDashboardPresenter(
      PresenterBuildersModule instance, DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // If the module method returns null, this throws NullPointerException with the message below
    // instead of passing null to the injection site.
    return Preconditions.checkNotNull(instance.provideDashboardPresenter(dataManager, schedulerProvider, compositeDisposable), "Cannot return null from a non-@Nullable @Provides method");
  }
}
