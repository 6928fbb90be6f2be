/*
 * Builds an AccountPresenter typed to AccountContract.AccountView. get() reads a DataManager, a
 * SchedulerProvider and a CompositeDisposable from the three stored providers, in that order, and
 * passes them to the module's provideAccountPresenter. The constructor and create only store
 * references; nothing is resolved until get(), so each call resolves all three again and returns
 * whatever the module builds. The static proxy runs the same provision for callers that already
 * have the three instances.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.mvp.view.dashboard.account.AccountContract;
import com.renlara.androidapp.mvp.view.dashboard.account.AccountPresenter;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PresenterBuildersModule_ProvideAccountPresenterFactory
    implements Factory<AccountPresenter<AccountContract.AccountView>> {
  private final PresenterBuildersModule module;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Holds a Provider of SchedulerProvider; calling get() on it yields the SchedulerProvider handed
   * to the presenter.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Whatever this returns is passed straight through, so whether presenters share one disposable
   * container follows from this provider's own behaviour.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  public PresenterBuildersModule_ProvideAccountPresenterFactory(
      PresenterBuildersModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public AccountPresenter<AccountContract.AccountView> get() {
    return proxyProvideAccountPresenter(
        module, dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static PresenterBuildersModule_ProvideAccountPresenterFactory create(
      PresenterBuildersModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new PresenterBuildersModule_ProvideAccountPresenterFactory(
        module, dataManagerProvider, schedulerProvider, disposableProvider);
  }

  public static AccountPresenter<AccountContract.AccountView> proxyProvideAccountPresenter(
      PresenterBuildersModule instance,
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // A null presenter raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideAccountPresenter(dataManager, schedulerProvider, compositeDisposable),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
