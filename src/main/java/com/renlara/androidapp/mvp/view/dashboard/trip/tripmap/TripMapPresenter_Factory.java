/*
 * Produces TripMapPresenter instances for any view type V bounded by TripMapContract.TripMapView.
 * get queries each of the three providers stored by the constructor or create. Their values go to
 * the presenter constructor as data manager, scheduler provider and disposable.
 * newTripMapPresenter takes those three values directly for callers that already hold them.
 */
package com.renlara.androidapp.mvp.view.dashboard.trip.tripmap;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TripMapPresenter_Factory<V extends TripMapContract.TripMapView>
    implements Factory<TripMapPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public TripMapPresenter_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public TripMapPresenter<V> get() {
    // Returns a fresh presenter on each call; whether the three arguments are shared between
    // presenters depends on what the providers return.
    return new TripMapPresenter<V>(mDataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static <V extends TripMapContract.TripMapView> TripMapPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new TripMapPresenter_Factory<V>(mDataManagerProvider, schedulerProvider, disposableProvider);
  }

  /**
   * Skips the providers entirely, so the caller chooses each argument.
   */
  public static <V extends TripMapContract.TripMapView> TripMapPresenter<V> newTripMapPresenter(
      DataManager DataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable disposable) {
    return new TripMapPresenter<V>(DataManager, schedulerProvider, disposable);
  }
}
