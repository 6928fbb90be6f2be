/*
 * Creates FeedBackPresenter objects on demand from providers for a data manager, a scheduler
 * provider and a composite disposable. get draws one value from each provider and calls the
 * presenter constructor with them in that order. newFeedBackPresenter builds one from values
 * passed in. The generic V, bounded by FeedBackContract.FeedBackView, only fixes the presenter's
 * type parameter and is not checked at run time.
 */
package com.renlara.androidapp.mvp.view.feedback;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FeedBackPresenter_Factory<V extends FeedBackContract.FeedBackView>
    implements Factory<FeedBackPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public FeedBackPresenter_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public FeedBackPresenter<V> get() {
    // Every call constructs a new presenter, and the provider calls happen left to right, data
    // manager first.
    return new FeedBackPresenter<V>(mDataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static <V extends FeedBackContract.FeedBackView> FeedBackPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new FeedBackPresenter_Factory<V>(mDataManagerProvider, schedulerProvider, disposableProvider);
  }

  public static <V extends FeedBackContract.FeedBackView> FeedBackPresenter<V> newFeedBackPresenter(
      DataManager DataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable disposable) {
    return new FeedBackPresenter<V>(DataManager, schedulerProvider, disposable);
  }
}
