/*
 * Hands out ZoneCrossingPresenter objects built by PresenterBuildersModule.provideZoneCrossing.
 * The factory records the module and three providers, and resolves a DataManager, a
 * SchedulerProvider and a CompositeDisposable only inside get(). It forwards them to a static
 * proxy that calls the module and checks the returned presenter for null.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.mvp.view.dashboard.servicecenter.zonecrossing.ZoneCrossingContract;
import com.renlara.androidapp.mvp.view.dashboard.servicecenter.zonecrossing.ZoneCrossingPresenter;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PresenterBuildersModule_ProvideZoneCrossingFactory implements Factory<ZoneCrossingPresenter<ZoneCrossingContract.ZoneCrossingView>> {
  /**
   * Module instance on which provideZoneCrossing is called; held for the factory's whole life.
   */
  private final PresenterBuildersModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public PresenterBuildersModule_ProvideZoneCrossingFactory(PresenterBuildersModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ZoneCrossingPresenter<ZoneCrossingContract.ZoneCrossingView> get() {
    // Nothing is memoized, so each call yields whatever presenter the module builds from freshly
    // resolved dependencies.
    return proxyProvideZoneCrossing(module, dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static PresenterBuildersModule_ProvideZoneCrossingFactory create(
      PresenterBuildersModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // Static counterpart to the constructor, doing nothing but storing the arguments.
    return new PresenterBuildersModule_ProvideZoneCrossingFactory(module, dataManagerProvider, schedulerProvider, disposableProvider);
  }

  public static ZoneCrossingPresenter<ZoneCrossingContract.ZoneCrossingView> proxyProvideZoneCrossing(
      PresenterBuildersModule instance, DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // checkNotNull enforces that the module never yields null, throwing NullPointerException with
    // this message otherwise.
    return Preconditions.checkNotNull(instance.provideZoneCrossing(dataManager, schedulerProvider, compositeDisposable), "Cannot return null from a non-@Nullable @Provides method");
  }
}
