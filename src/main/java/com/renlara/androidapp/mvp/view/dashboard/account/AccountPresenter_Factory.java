/*
 * Creates AccountPresenter objects for Dagger from three stored providers, one each for a
 * DataManager, a SchedulerProvider and a CompositeDisposable. The providers are set once, through
 * the constructor or create. Every get call then pulls a value from each provider in that order
 * and hands the three to a new presenter. newAccountPresenter builds one the same way from values
 * the caller already holds, bypassing the providers.
 */
package com.renlara.androidapp.mvp.view.dashboard.account;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AccountPresenter_Factory<V extends AccountContract.AccountView> implements Factory<AccountPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public AccountPresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public AccountPresenter<V> get() {
    // No presenter is kept here: each call returns a new object. Whether presenters share a
    // DataManager or disposable container depends solely on what the providers return.
    return new AccountPresenter<V>(mDataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static <V extends AccountContract.AccountView> AccountPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new AccountPresenter_Factory<V>(mDataManagerProvider, schedulerProvider, disposableProvider);
  }

  public static <V extends AccountContract.AccountView> AccountPresenter<V> newAccountPresenter(DataManager dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new AccountPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
