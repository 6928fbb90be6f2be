/*
 * Builds EventPresenter objects on demand for Dagger. The three providers, for a DataManager, a
 * SchedulerProvider and a CompositeDisposable, are fixed when the factory is made with the
 * constructor or create. Each get then reads one value from every provider and constructs a
 * presenter with them. newEventPresenter constructs one directly from supplied values without
 * touching any provider.
 */
package com.renlara.androidapp.mvp.view.dashboard.event;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class EventPresenter_Factory<V extends EventContract.EventView> implements Factory<EventPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public EventPresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public EventPresenter<V> get() {
    // Nothing is cached: calling get twice gives two presenters, which share dependencies only if
    // the providers hand back the same objects.
    return new EventPresenter<V>(mDataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static <V extends EventContract.EventView> EventPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new EventPresenter_Factory<V>(mDataManagerProvider, schedulerProvider, disposableProvider);
  }

  public static <V extends EventContract.EventView> EventPresenter<V> newEventPresenter(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new EventPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
