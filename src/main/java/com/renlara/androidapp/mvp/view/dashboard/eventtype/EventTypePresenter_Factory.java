/*
 * Creates EventTypePresenter objects for Dagger from a DataManager, a SchedulerProvider and an
 * RxJava CompositeDisposable. The factory keeps one Provider per dependency. get() pulls a value
 * from each provider and passes them to the presenter constructor in that order.
 * newEventTypePresenter builds the same presenter from values already in hand. V is the view type,
 * bounded by EventTypeContract.EventTypeView and fixed when create is called.
 */
package com.renlara.androidapp.mvp.view.dashboard.eventtype;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class EventTypePresenter_Factory<V extends EventTypeContract.EventTypeView> implements Factory<EventTypePresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public EventTypePresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public EventTypePresenter<V> get() {
    // Each call returns a new presenter and asks every provider again, so whether presenters share
    // one CompositeDisposable depends on that provider's scope.
    return new EventTypePresenter<V>(mDataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static <V extends EventTypeContract.EventTypeView> EventTypePresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new EventTypePresenter_Factory<V>(mDataManagerProvider, schedulerProvider, disposableProvider);
  }

  public static <V extends EventTypeContract.EventTypeView> EventTypePresenter<V> newEventTypePresenter(
      DataManager mDataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable disposable) {
    // The arguments go to the constructor in the same order as in get(), so both paths build
    // identical presenters.
    return new EventTypePresenter<V>(mDataManager, schedulerProvider, disposable);
  }
}
