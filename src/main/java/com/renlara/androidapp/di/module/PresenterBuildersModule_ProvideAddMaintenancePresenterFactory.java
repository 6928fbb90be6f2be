/*
 * Builds an AddMaintenancePresenter typed to AddMaintenanceContract.AddMaintenanceView. On each
 * get(), the DataManager, SchedulerProvider and CompositeDisposable providers are queried left to
 * right, and the results go to the module's provideAddMaintenancePresenter. The factory stores
 * only references and caches no presenter, so repeated get() calls build again through the module.
 * create mirrors the constructor, and the static proxy lets a caller with ready instances skip the
 * providers.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.mvp.view.maintenance.add.AddMaintenanceContract;
import com.renlara.androidapp.mvp.view.maintenance.add.AddMaintenancePresenter;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PresenterBuildersModule_ProvideAddMaintenancePresenterFactory
    implements Factory<AddMaintenancePresenter<AddMaintenanceContract.AddMaintenanceView>> {
  private final PresenterBuildersModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Supplies the CompositeDisposable given to the presenter; it is fetched inside get(), not at
   * construction.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  public PresenterBuildersModule_ProvideAddMaintenancePresenterFactory(
      PresenterBuildersModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public AddMaintenancePresenter<AddMaintenanceContract.AddMaintenanceView> get() {
    // If any provider throws, the later providers are not queried and no presenter is built.
    return proxyProvideAddMaintenancePresenter(
        module, dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static PresenterBuildersModule_ProvideAddMaintenancePresenterFactory create(
      PresenterBuildersModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new PresenterBuildersModule_ProvideAddMaintenancePresenterFactory(
        module, dataManagerProvider, schedulerProvider, disposableProvider);
  }

  public static AddMaintenancePresenter<AddMaintenanceContract.AddMaintenanceView> proxyProvideAddMaintenancePresenter(
      PresenterBuildersModule instance,
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // Rejects a null presenter with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideAddMaintenancePresenter(
            dataManager, schedulerProvider, compositeDisposable),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
