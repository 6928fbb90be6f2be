/*
 * Supplies the OTP verification screen's presenter to the dependency graph. Each get() pulls a
 * DataManager, a SchedulerProvider and a CompositeDisposable from their providers and hands them,
 * with the module, to the static proxy. The proxy calls
 * PresenterBuildersModule.provideOTPPresenter and rejects a null result. create() is the static
 * way to build the factory. The factory holds no presenter of its own between calls.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.mvp.view.otpverification.OTPContract;
import com.renlara.androidapp.mvp.view.otpverification.OTPPresenter;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PresenterBuildersModule_ProvideOTPPresenterFactory implements Factory<OTPPresenter<OTPContract.OTPView>> {
  /**
   * Passed as the instance argument to the static proxy, which calls provideOTPPresenter on it.
   */
  private final PresenterBuildersModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public PresenterBuildersModule_ProvideOTPPresenterFactory(PresenterBuildersModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public OTPPresenter<OTPContract.OTPView> get() {
    // All three providers are asked again on each call, in argument order.
    return proxyProvideOTPPresenter(module, dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static PresenterBuildersModule_ProvideOTPPresenterFactory create(
      PresenterBuildersModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new PresenterBuildersModule_ProvideOTPPresenterFactory(module, dataManagerProvider, schedulerProvider, disposableProvider);
  }

  public static OTPPresenter<OTPContract.OTPView> proxyProvideOTPPresenter(
      PresenterBuildersModule instance, DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of handing null on.
    return Preconditions.checkNotNull(instance.provideOTPPresenter(dataManager, schedulerProvider, compositeDisposable), "Cannot return null from a non-@Nullable @Provides method");
  }
}
