/*
 * Creates TemporaryPasswordPresenter objects from providers of a DataManager, a scheduler source
 * and a CompositeDisposable. get pulls one value from each provider on every call and delegates to
 * newTemporaryPasswordPresenter, which builds the presenter from ready instances and can be called
 * without providers.
 */
package com.renlara.androidapp.mvp.view.temporarypassword;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TemporaryPasswordPresenter_Factory<V extends TemporaryPasswordContract.TemporaryPasswordView> implements Factory<TemporaryPasswordPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public TemporaryPasswordPresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public TemporaryPasswordPresenter<V> get() {
    // Each call builds a fresh presenter; whether two presenters share a DataManager or a
    // disposable depends on how the providers are bound.
    return newTemporaryPasswordPresenter(mDataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  /**
   * The caller picks V within the view bound, and the same providers serve any choice of V.
   */
  public static <V extends TemporaryPasswordContract.TemporaryPasswordView> TemporaryPasswordPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new TemporaryPasswordPresenter_Factory<V>(mDataManagerProvider, schedulerProvider, disposableProvider);
  }

  /**
   * The argument order must match the presenter constructor: data manager, scheduler provider,
   * disposable.
   */
  public static <V extends TemporaryPasswordContract.TemporaryPasswordView> TemporaryPasswordPresenter<V> newTemporaryPasswordPresenter(
      DataManager mDataManager, SchedulerProvider schedulerProvider, CompositeDisposable disposable) {
    return new TemporaryPasswordPresenter<V>(mDataManager, schedulerProvider, disposable);
  }
}
