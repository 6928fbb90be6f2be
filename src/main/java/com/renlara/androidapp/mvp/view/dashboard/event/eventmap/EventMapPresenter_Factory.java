/*
 * Constructs EventMapPresenter instances from a DataManager, a SchedulerProvider and a
 * CompositeDisposable. The factory keeps one provider for each, set by the constructor or by
 * create. get reads all three in that order and passes them to a new presenter every time.
 * newEventMapPresenter gives the same result from plain values, for code that does not go through
 * the providers.
 */
package com.renlara.androidapp.mvp.view.dashboard.event.eventmap;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class EventMapPresenter_Factory<V extends EventMapContract.EventMapView> implements Factory<EventMapPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Read once per get call; the container it yields goes to the presenter as is.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  public EventMapPresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public EventMapPresenter<V> get() {
    // A null from any provider reaches the presenter constructor unchanged, since no check happens
    // here.
    return new EventMapPresenter<V>(mDataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static <V extends EventMapContract.EventMapView> EventMapPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new EventMapPresenter_Factory<V>(mDataManagerProvider, schedulerProvider, disposableProvider);
  }

  public static <V extends EventMapContract.EventMapView> EventMapPresenter<V> newEventMapPresenter(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new EventMapPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
