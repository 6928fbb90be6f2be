/*
 * Produces TemporaryPasswordPresenter objects by forwarding to
 * PresenterBuildersModule.provideTemporaryPasswordPresenter. Construction through the public
 * constructor or create just records the module and three providers. Each get() pulls one value
 * from every provider and passes them, with the module, to the static proxy, which returns the
 * module's presenter after a null check.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.mvp.view.temporarypassword.TemporaryPasswordContract;
import com.renlara.androidapp.mvp.view.temporarypassword.TemporaryPasswordPresenter;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PresenterBuildersModule_ProvideTemporaryPasswordPresenterFactory implements Factory<TemporaryPasswordPresenter<TemporaryPasswordContract.TemporaryPasswordView>> {
  /**
   * The module whose provideTemporaryPasswordPresenter does the construction; this factory adds no
   * logic of its own beyond resolving its arguments.
   */
  private final PresenterBuildersModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public PresenterBuildersModule_ProvideTemporaryPasswordPresenterFactory(
      PresenterBuildersModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public TemporaryPasswordPresenter<TemporaryPasswordContract.TemporaryPasswordView> get() {
    // A new module call happens on every get(), so two lookups yield two presenters unless the
    // module itself returns a shared one.
    return proxyProvideTemporaryPasswordPresenter(module, dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static PresenterBuildersModule_ProvideTemporaryPasswordPresenterFactory create(
      PresenterBuildersModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new PresenterBuildersModule_ProvideTemporaryPasswordPresenterFactory(module, dataManagerProvider, schedulerProvider, disposableProvider);
  }

  public static TemporaryPasswordPresenter<TemporaryPasswordContract.TemporaryPasswordView> proxyProvideTemporaryPasswordPresenter(
      PresenterBuildersModule instance, DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // The static proxy lets callers that already hold the three dependencies invoke the module
    // directly. A null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTemporaryPasswordPresenter(dataManager, schedulerProvider, compositeDisposable), "Cannot return null from a non-@Nullable @Provides method");
  }
}
