/*
 * Produces EditAccountPresenter objects for injection by calling
 * PresenterBuildersModule.provideEditAccountPresenter. The module and three providers are captured
 * at construction. Each get() pulls a DataManager, SchedulerProvider and CompositeDisposable from
 * the providers and routes them through the static proxy, which refuses a null presenter.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.mvp.view.dashboard.account.editaccount.EditAccountContract;
import com.renlara.androidapp.mvp.view.dashboard.account.editaccount.EditAccountPresenter;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PresenterBuildersModule_ProvideEditAccountPresenterFactory implements Factory<EditAccountPresenter<EditAccountContract.EditAccountView>> {
  /**
   * The module instance the presenter is built from; it is reused on every request.
   */
  private final PresenterBuildersModule module;

  /**
   * A provider is stored instead of a DataManager so that resolution is deferred until a presenter
   * is requested.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public PresenterBuildersModule_ProvideEditAccountPresenterFactory(PresenterBuildersModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public EditAccountPresenter<EditAccountContract.EditAccountView> get() {
    // The providers are read in argument order, data manager then scheduler then disposable, on
    // every call. So two get() calls invoke the module method twice, and each call receives
    // whatever instances the provider bindings return.
    return proxyProvideEditAccountPresenter(module, dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static PresenterBuildersModule_ProvideEditAccountPresenterFactory create(
      PresenterBuildersModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // Static entry point equal to calling the constructor; arguments are stored as given.
    return new PresenterBuildersModule_ProvideEditAccountPresenterFactory(module, dataManagerProvider, schedulerProvider, disposableProvider);
  }

  /**
   * Static path to the module method for callers holding concrete dependencies; it keeps the null
   * check but skips the providers.
   */
  public static EditAccountPresenter<EditAccountContract.EditAccountView> proxyProvideEditAccountPresenter(
      PresenterBuildersModule instance, DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // A null from provideEditAccountPresenter becomes a NullPointerException carrying this message
    // rather than a silent null presenter.
    return Preconditions.checkNotNull(instance.provideEditAccountPresenter(dataManager, schedulerProvider, compositeDisposable), "Cannot return null from a non-@Nullable @Provides method");
  }
}
