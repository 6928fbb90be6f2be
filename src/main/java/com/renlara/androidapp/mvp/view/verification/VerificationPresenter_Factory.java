/*
 * Turns providers of a DataManager, a scheduler source and a CompositeDisposable into
 * VerificationPresenter objects. get queries each provider once per call, in that order, and
 * passes the results to newVerificationPresenter, the static path that builds a presenter straight
 * from instances.
 */
package com.renlara.androidapp.mvp.view.verification;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class VerificationPresenter_Factory<V extends VerificationContract.VerificationView> implements Factory<VerificationPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  /**
   * Despite its name, this field is a Provider that yields a SchedulerProvider, not the scheduler
   * source itself.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public VerificationPresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public VerificationPresenter<V> get() {
    // Nothing is cached: each get yields a new VerificationPresenter, even when the providers
    // return shared objects.
    return newVerificationPresenter(mDataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  /**
   * create stores the providers without querying them.
   */
  public static <V extends VerificationContract.VerificationView> VerificationPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new VerificationPresenter_Factory<V>(mDataManagerProvider, schedulerProvider, disposableProvider);
  }

  public static <V extends VerificationContract.VerificationView> VerificationPresenter<V> newVerificationPresenter(
      DataManager mDataManager, SchedulerProvider schedulerProvider, CompositeDisposable disposable) {
    return new VerificationPresenter<V>(mDataManager, schedulerProvider, disposable);
  }
}
