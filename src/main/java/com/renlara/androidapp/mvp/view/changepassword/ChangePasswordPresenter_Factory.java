/*
 * Builds ChangePasswordPresenter objects for any view type V that extends ChangePasswordView. get
 * pulls a data manager, a scheduler provider and a composite disposable from their providers and
 * passes them to the presenter's constructor in that order. Each get call therefore constructs a
 * new presenter. newChangePasswordPresenter does the same construction from values a caller
 * already holds.
 */
package com.renlara.androidapp.mvp.view.changepassword;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ChangePasswordPresenter_Factory<V extends ChangePasswordContract.ChangePasswordView> implements Factory<ChangePasswordPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public ChangePasswordPresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ChangePasswordPresenter<V> get() {
    // V is not checked at run time. Because of erasure, one factory object can serve any view
    // type, and the type argument only shapes what callers see.
    return new ChangePasswordPresenter<V>(mDataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static <V extends ChangePasswordContract.ChangePasswordView> ChangePasswordPresenter_Factory<V> create(Provider<DataManager> mDataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> disposableProvider) {
    return new ChangePasswordPresenter_Factory<V>(mDataManagerProvider, schedulerProvider, disposableProvider);
  }

  /**
   * Bypasses the providers entirely, so the caller owns where the data manager, scheduler provider
   * and disposable come from.
   */
  public static <V extends ChangePasswordContract.ChangePasswordView> ChangePasswordPresenter<V> newChangePasswordPresenter(DataManager mDataManager, SchedulerProvider schedulerProvider, CompositeDisposable disposable) {
    return new ChangePasswordPresenter<V>(mDataManager, schedulerProvider, disposable);
  }
}
