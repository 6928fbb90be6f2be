/*
 * Builds OTPPresenter objects from three providers: a data manager, a scheduler provider and a
 * composite disposable. get asks each provider for a value and constructs a new presenter, while
 * newOTPPresenter builds one from values the caller already holds. V only narrows the compile-time
 * type; the presenter is built the same way for any V.
 */
package com.renlara.androidapp.mvp.view.otpverification;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class OTPPresenter_Factory<V extends OTPContract.OTPView> implements Factory<OTPPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public OTPPresenter_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public OTPPresenter<V> get() {
    // Java evaluates arguments left to right, so the providers are asked in the order data
    // manager, scheduler, disposable, and every get call returns a new presenter.
    return new OTPPresenter<V>(mDataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static <V extends OTPContract.OTPView> OTPPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new OTPPresenter_Factory<V>(mDataManagerProvider, schedulerProvider, disposableProvider);
  }

  /** Proxies {@link OTPPresenter#OTPPresenter} */
  public static <V extends OTPContract.OTPView> OTPPresenter<V> newOTPPresenter(
      DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable disposable) {
    // No provider is consulted here; the caller's three values go straight into the constructor.
    return new OTPPresenter<V>(dataManager, schedulerProvider, disposable);
  }
}
