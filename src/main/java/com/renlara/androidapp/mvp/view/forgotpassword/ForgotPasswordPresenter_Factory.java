/*
 * Builds ForgotPasswordPresenter objects from a data manager, a scheduler provider and a composite
 * disposable. get draws one value from each stored provider and passes them to the presenter
 * constructor in that order. newForgotPasswordPresenter takes the three values directly, and
 * create only wraps the constructor. V, bounded by ForgotPasswordContract.ForgotPasswordView, sets
 * only the presenter's type parameter.
 */
package com.renlara.androidapp.mvp.view.forgotpassword;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_Factory<V extends ForgotPasswordContract.ForgotPasswordView>
    implements Factory<ForgotPasswordPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public ForgotPasswordPresenter_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ForgotPasswordPresenter<V> get() {
    // A new presenter results from each call, and the arguments are evaluated left to right, so
    // the data manager provider is asked first.
    return new ForgotPasswordPresenter<V>(mDataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static <V extends ForgotPasswordContract.ForgotPasswordView> ForgotPasswordPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ForgotPasswordPresenter_Factory<V>(mDataManagerProvider, schedulerProvider, disposableProvider);
  }

  /**
   * Suits callers that already hold the three values, since no provider is touched.
   */
  public static <V extends ForgotPasswordContract.ForgotPasswordView> ForgotPasswordPresenter<V> newForgotPasswordPresenter(
      DataManager DataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable disposable) {
    return new ForgotPasswordPresenter<V>(DataManager, schedulerProvider, disposable);
  }
}
