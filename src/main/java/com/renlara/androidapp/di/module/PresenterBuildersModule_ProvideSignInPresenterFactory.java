/*
 * Builds SignInPresenter objects through PresenterBuildersModule.provideSignInPresenter. It keeps
 * the module plus providers for DataManager, SchedulerProvider and CompositeDisposable, and
 * resolves them only when get() runs. The resolved values go through a static proxy that checks
 * the module's result for null.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.mvp.view.signin.SignInContract;
import com.renlara.androidapp.mvp.view.signin.SignInPresenter;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PresenterBuildersModule_ProvideSignInPresenterFactory implements Factory<SignInPresenter<SignInContract.SignInView>> {
  private final PresenterBuildersModule module;

  /**
   * Providers are stored unresolved, so building this factory creates no DataManager, scheduler or
   * disposable; they are fetched lazily on each get().
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public PresenterBuildersModule_ProvideSignInPresenterFactory(PresenterBuildersModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public SignInPresenter<SignInContract.SignInView> get() {
    // Arguments are evaluated left to right, so the DataManager is fetched first and the
    // disposable last, all before the module method is entered.
    return proxyProvideSignInPresenter(module, dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static PresenterBuildersModule_ProvideSignInPresenterFactory create(PresenterBuildersModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new PresenterBuildersModule_ProvideSignInPresenterFactory(module, dataManagerProvider, schedulerProvider, disposableProvider);
  }

  public static SignInPresenter<SignInContract.SignInView> proxyProvideSignInPresenter(
      PresenterBuildersModule instance, DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // A null from provideSignInPresenter ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSignInPresenter(dataManager, schedulerProvider, compositeDisposable), "Cannot return null from a non-@Nullable @Provides method");
  }
}
