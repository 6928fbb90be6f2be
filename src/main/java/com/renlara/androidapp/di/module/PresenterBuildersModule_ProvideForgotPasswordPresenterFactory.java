/*
 * Supplies ForgotPasswordPresenter objects by running
 * PresenterBuildersModule.provideForgotPasswordPresenter. The factory holds the module and
 * providers for DataManager, SchedulerProvider and CompositeDisposable. get() resolves the three
 * values and passes them to the static proxy, which invokes the module method and turns a null
 * result into an exception.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.mvp.view.forgotpassword.ForgotPasswordContract;
import com.renlara.androidapp.mvp.view.forgotpassword.ForgotPasswordPresenter;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PresenterBuildersModule_ProvideForgotPasswordPresenterFactory implements Factory<ForgotPasswordPresenter<ForgotPasswordContract.ForgotPasswordView>> {
  /**
   * The module instance providing the presenter; without it the instance method could not be
   * called.
   */
  private final PresenterBuildersModule module;

  /**
   * The DataManager is resolved through this provider only when a presenter is requested, which
   * defers it until the presenter is first needed.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public PresenterBuildersModule_ProvideForgotPasswordPresenterFactory(PresenterBuildersModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ForgotPasswordPresenter<ForgotPasswordContract.ForgotPasswordView> get() {
    // All three providers are read in argument order, and the module method is invoked once per
    // call. No result is cached here, so repeated requests yield whatever the module method
    // returns each time.
    return proxyProvideForgotPasswordPresenter(module, dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static PresenterBuildersModule_ProvideForgotPasswordPresenterFactory create(
      PresenterBuildersModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // Static alternative to the constructor with the same effect and no argument checks.
    return new PresenterBuildersModule_ProvideForgotPasswordPresenterFactory(module, dataManagerProvider, schedulerProvider, disposableProvider);
  }

  /**
   * Invokes the module method with dependencies the caller already holds, skipping the providers
   * but keeping the non-null requirement.
   */
  public static ForgotPasswordPresenter<ForgotPasswordContract.ForgotPasswordView> proxyProvideForgotPasswordPresenter(
      PresenterBuildersModule instance, DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // If provideForgotPasswordPresenter returns null, this throws NullPointerException with the
    // message shown, so a null presenter never reaches the caller.
    return Preconditions.checkNotNull(instance.provideForgotPasswordPresenter(dataManager, schedulerProvider, compositeDisposable), "Cannot return null from a non-@Nullable @Provides method");
  }
}
