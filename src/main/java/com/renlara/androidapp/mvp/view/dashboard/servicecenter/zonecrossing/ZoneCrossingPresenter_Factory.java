/*
 * Creates ZoneCrossingPresenter objects for Dagger from a DataManager, a SchedulerProvider and an
 * RxJava CompositeDisposable. The factory keeps one Provider per dependency. get() reads each
 * provider and passes the three values to the presenter constructor in that order.
 * newZoneCrossingPresenter builds the same presenter from values the caller already has. V is the
 * view type, bounded by ZoneCrossingContract.ZoneCrossingView and fixed when create is called.
 */
package com.renlara.androidapp.mvp.view.dashboard.servicecenter.zonecrossing;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ZoneCrossingPresenter_Factory<V extends ZoneCrossingContract.ZoneCrossingView> implements Factory<ZoneCrossingPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public ZoneCrossingPresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ZoneCrossingPresenter<V> get() {
    // Each call yields a new presenter and asks every provider again, so whether presenters share
    // a CompositeDisposable or DataManager depends on the providers' scopes.
    return new ZoneCrossingPresenter<V>(mDataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static <V extends ZoneCrossingContract.ZoneCrossingView> ZoneCrossingPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ZoneCrossingPresenter_Factory<V>(mDataManagerProvider, schedulerProvider, disposableProvider);
  }

  public static <V extends ZoneCrossingContract.ZoneCrossingView> ZoneCrossingPresenter<V> newZoneCrossingPresenter(
      DataManager mDataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable disposable) {
    // This uses the same constructor argument order as get(), so both paths give equivalent
    // presenters.
    return new ZoneCrossingPresenter<V>(mDataManager, schedulerProvider, disposable);
  }
}
