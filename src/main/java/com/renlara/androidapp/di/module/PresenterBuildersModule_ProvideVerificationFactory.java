/*
 * Provides VerificationPresenter objects through PresenterBuildersModule.provideVerification. The
 * module and providers for DataManager, SchedulerProvider and CompositeDisposable are captured
 * when the factory is built. get() resolves the three dependencies each time it runs and calls the
 * static proxy, which asks the module for the presenter and throws if it gets null.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.mvp.view.verification.VerificationContract;
import com.renlara.androidapp.mvp.view.verification.VerificationPresenter;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PresenterBuildersModule_ProvideVerificationFactory implements Factory<VerificationPresenter<VerificationContract.VerificationView>> {
  private final PresenterBuildersModule module;

  /**
   * Queried on every get(), not at construction, so a failure inside it surfaces when a presenter
   * is requested.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public PresenterBuildersModule_ProvideVerificationFactory(PresenterBuildersModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public VerificationPresenter<VerificationContract.VerificationView> get() {
    // The three arguments are fetched in order before the module runs; if one of them throws, the
    // module method is never called.
    return proxyProvideVerification(module, dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static PresenterBuildersModule_ProvideVerificationFactory create(
      PresenterBuildersModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new PresenterBuildersModule_ProvideVerificationFactory(module, dataManagerProvider, schedulerProvider, disposableProvider);
  }

  public static VerificationPresenter<VerificationContract.VerificationView> proxyProvideVerification(
      PresenterBuildersModule instance, DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // A null return from provideVerification becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideVerification(dataManager, schedulerProvider, compositeDisposable), "Cannot return null from a non-@Nullable @Provides method");
  }
}
