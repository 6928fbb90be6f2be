/*
 * Produces EditAccountPresenter instances by pulling a DataManager, a SchedulerProvider and a
 * CompositeDisposable from the providers stored at construction. They are passed, in that order,
 * to the presenter's constructor. get is the path Dagger uses, and create only wraps the three
 * providers in a new factory. newEditAccountPresenter is the plain path for callers that already
 * have the three values.
 */
package com.renlara.androidapp.mvp.view.dashboard.account.editaccount;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * V is only the view type the returned presenter is declared with; no value of V is handled here.
 */
public final class EditAccountPresenter_Factory<V extends EditAccountContract.EditAccountView> implements Factory<EditAccountPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public EditAccountPresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public EditAccountPresenter<V> get() {
    // A fresh presenter comes back on every call, built from whatever the three providers yield at
    // that moment.
    return new EditAccountPresenter<V>(mDataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static <V extends EditAccountContract.EditAccountView> EditAccountPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new EditAccountPresenter_Factory<V>(mDataManagerProvider, schedulerProvider, disposableProvider);
  }

  public static <V extends EditAccountContract.EditAccountView> EditAccountPresenter<V> newEditAccountPresenter(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new EditAccountPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
