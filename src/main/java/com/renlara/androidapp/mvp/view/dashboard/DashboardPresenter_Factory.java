/*
 * Builds DashboardPresenter objects for any view type V that extends DashboardView. get resolves
 * the data manager, scheduler provider and composite disposable from their providers at call time
 * and constructs a fresh presenter from them. create wraps the three providers in a factory.
 * newDashboardPresenter constructs a presenter directly from values already in hand.
 */
package com.renlara.androidapp.mvp.view.dashboard;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DashboardPresenter_Factory<V extends DashboardContract.DashboardView> implements Factory<DashboardPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public DashboardPresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // Only the providers are kept here; no dependency is fetched until get is called.
    this.mDataManagerProvider = mDataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public DashboardPresenter<V> get() {
    // Arguments go to the constructor in the order data manager, scheduler provider, disposable.
    // Swapping the providers would fail to compile only where the types differ.
    return new DashboardPresenter<V>(mDataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static <V extends DashboardContract.DashboardView> DashboardPresenter_Factory<V> create(Provider<DataManager> mDataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> disposableProvider) {
    return new DashboardPresenter_Factory<V>(mDataManagerProvider, schedulerProvider, disposableProvider);
  }

  /**
   * Same construction as get but with caller-supplied values. Nothing is cached, so each call
   * yields a separate presenter.
   */
  public static <V extends DashboardContract.DashboardView> DashboardPresenter<V> newDashboardPresenter(DataManager mDataManager, SchedulerProvider schedulerProvider, CompositeDisposable disposable) {
    return new DashboardPresenter<V>(mDataManager, schedulerProvider, disposable);
  }
}
