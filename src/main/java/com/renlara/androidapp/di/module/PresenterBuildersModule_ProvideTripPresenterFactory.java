/*
 * Creates TripPresenter objects by calling PresenterBuildersModule.provideTripPresenter. It stores
 * the module and three dependency providers at construction and does no work until get(). get()
 * resolves a DataManager, a SchedulerProvider and a CompositeDisposable and sends them through the
 * static proxy, which runs the module method and guards its return against null.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.mvp.view.dashboard.trip.TripContract;
import com.renlara.androidapp.mvp.view.dashboard.trip.TripPresenter;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PresenterBuildersModule_ProvideTripPresenterFactory implements Factory<TripPresenter<TripContract.TripView>> {
  /**
   * Supplies the provideTripPresenter method; reused for every presenter this factory produces.
   */
  private final PresenterBuildersModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public PresenterBuildersModule_ProvideTripPresenterFactory(PresenterBuildersModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public TripPresenter<TripContract.TripView> get() {
    // Each invocation builds afresh: the providers are queried again and the module is called
    // again.
    return proxyProvideTripPresenter(module, dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static PresenterBuildersModule_ProvideTripPresenterFactory create(
      PresenterBuildersModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // Same as calling the constructor; it exists as a static entry point.
    return new PresenterBuildersModule_ProvideTripPresenterFactory(module, dataManagerProvider, schedulerProvider, disposableProvider);
  }

  public static TripPresenter<TripContract.TripView> proxyProvideTripPresenter(
      PresenterBuildersModule instance, DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // Callable without a factory instance when the dependencies are already resolved. Returning
    // null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTripPresenter(dataManager, schedulerProvider, compositeDisposable), "Cannot return null from a non-@Nullable @Provides method");
  }
}
