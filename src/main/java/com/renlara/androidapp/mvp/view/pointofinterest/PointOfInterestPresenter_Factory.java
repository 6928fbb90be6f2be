/*
 * Builds PointOfInterestPresenter objects for a view type V from providers of the data manager,
 * scheduler provider and composite disposable. create stores the three providers, and get resolves
 * them afresh on each call before constructing the presenter. newPointOfInterestPresenter offers
 * the same construction for callers that already have the three values.
 */
package com.renlara.androidapp.mvp.view.pointofinterest;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PointOfInterestPresenter_Factory<V extends PointOfInterestContract.PointOfInterestView>
    implements Factory<PointOfInterestPresenter<V>> {
  /**
   * Held rather than resolved up front, so nothing is fetched until get runs.
   */
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public PointOfInterestPresenter_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public PointOfInterestPresenter<V> get() {
    // One value is fetched from each provider per call, left to right, and a new presenter is
    // returned each time; if any provider throws, no presenter is built.
    return new PointOfInterestPresenter<V>(
        mDataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static <V extends PointOfInterestContract.PointOfInterestView>
      PointOfInterestPresenter_Factory<V> create(
          Provider<DataManager> mDataManagerProvider,
          Provider<SchedulerProvider> schedulerProvider,
          Provider<CompositeDisposable> disposableProvider) {
    // The static create is the entry point for wiring code; it only stores the providers and does
    // no lookups.
    return new PointOfInterestPresenter_Factory<V>(
        mDataManagerProvider, schedulerProvider, disposableProvider);
  }

  /** Proxies {@link PointOfInterestPresenter#PointOfInterestPresenter} */
  public static <V extends PointOfInterestContract.PointOfInterestView>
      PointOfInterestPresenter<V> newPointOfInterestPresenter(
          DataManager dataManager,
          SchedulerProvider schedulerProvider,
          CompositeDisposable disposable) {
    // Bypasses the providers, so passing null for any argument hands null to the presenter's
    // constructor.
    return new PointOfInterestPresenter<V>(dataManager, schedulerProvider, disposable);
  }
}
