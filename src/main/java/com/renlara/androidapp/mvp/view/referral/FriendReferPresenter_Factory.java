/*
 * Creates FriendReferPresenter objects for a view type V from three providers: the data manager,
 * the scheduler provider and the composite disposable. get resolves each provider on every call
 * and passes the results to the presenter's constructor. newFriendReferPresenter performs the same
 * construction from ready values, and create wraps the providers in a new factory.
 */
package com.renlara.androidapp.mvp.view.referral;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FriendReferPresenter_Factory<V extends FriendReferContract.FriendReferView>
    implements Factory<FriendReferPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public FriendReferPresenter_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public FriendReferPresenter<V> get() {
    // Arguments are resolved left to right, data manager first, so a failing earlier provider
    // stops the later ones from being asked; each call yields a new presenter.
    return new FriendReferPresenter<V>(
        mDataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static <V extends FriendReferContract.FriendReferView>
      FriendReferPresenter_Factory<V> create(
          Provider<DataManager> mDataManagerProvider,
          Provider<SchedulerProvider> schedulerProvider,
          Provider<CompositeDisposable> disposableProvider) {
    // Stores the providers only; no value is requested until get is called.
    return new FriendReferPresenter_Factory<V>(
        mDataManagerProvider, schedulerProvider, disposableProvider);
  }

  /** Proxies {@link FriendReferPresenter#FriendReferPresenter} */
  public static <V extends FriendReferContract.FriendReferView> FriendReferPresenter<V> newFriendReferPresenter(
      DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable disposable) {
    // Takes the dependencies directly, skipping provider lookup, and returns a new presenter typed
    // to the caller's V.
    return new FriendReferPresenter<V>(dataManager, schedulerProvider, disposable);
  }
}
