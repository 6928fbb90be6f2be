/*
 * Produces SetPasswordPresenter objects for a view type V from providers of the data manager,
 * scheduler provider and composite disposable. Providers are kept by the constructor and resolved
 * only inside get, which builds a new presenter each time. newSetPasswordPresenter gives the same
 * construction to callers that already hold the three dependencies.
 */
package com.renlara.androidapp.mvp.view.setpassword;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SetPasswordPresenter_Factory<V extends SetPasswordContract.SetPasswordView>
    implements Factory<SetPasswordPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public SetPasswordPresenter_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public SetPasswordPresenter<V> get() {
    // Each provider is asked once per call, in order data manager, scheduler, disposable; the
    // resulting presenter is never cached by this factory.
    return new SetPasswordPresenter<V>(
        mDataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static <V extends SetPasswordContract.SetPasswordView> SetPasswordPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // Only captures the providers, so creating the factory triggers no lookups.
    return new SetPasswordPresenter_Factory<V>(
        mDataManagerProvider, schedulerProvider, disposableProvider);
  }

  /** Proxies {@link SetPasswordPresenter#SetPasswordPresenter} */
  public static <V extends SetPasswordContract.SetPasswordView> SetPasswordPresenter<V> newSetPasswordPresenter(
      DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable disposable) {
    // Direct construction from caller-supplied values; whatever is passed, null or not, goes
    // straight to the constructor.
    return new SetPasswordPresenter<V>(dataManager, schedulerProvider, disposable);
  }
}
