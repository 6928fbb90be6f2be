/*
 * Builds TripPresenter objects from three providers: a data manager, a scheduler provider and a
 * composite disposable. get asks each provider for a value and passes them to the presenter
 * constructor in that order. newTripPresenter does the same from values already in hand, and
 * create is a plain wrapper around the constructor. The view type V only narrows the presenter's
 * generic type.
 */
package com.renlara.androidapp.mvp.view.dashboard.trip;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TripPresenter_Factory<V extends TripContract.TripView>
    implements Factory<TripPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public TripPresenter_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public TripPresenter<V> get() {
    // A new presenter is made on every call, with arguments in the constructor's order: data
    // manager, scheduler provider, disposable.
    return new TripPresenter<V>(mDataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static <V extends TripContract.TripView> TripPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new TripPresenter_Factory<V>(mDataManagerProvider, schedulerProvider, disposableProvider);
  }

  public static <V extends TripContract.TripView> TripPresenter<V> newTripPresenter(
      DataManager DataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable disposable) {
    return new TripPresenter<V>(DataManager, schedulerProvider, disposable);
  }
}
