/*
 * Builds a ChangePasswordPresenter typed to ChangePasswordContract.ChangePasswordView. get()
 * resolves a DataManager, a SchedulerProvider and a CompositeDisposable from the stored providers,
 * in that order, and passes them to the module's provideChangePasswordPresenter. Nothing is
 * resolved at construction, and the factory keeps no presenter, so each get() yields a fresh call
 * into the module. The static create and proxy methods build the factory or run the provision
 * directly without a factory instance.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.mvp.view.changepassword.ChangePasswordContract;
import com.renlara.androidapp.mvp.view.changepassword.ChangePasswordPresenter;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PresenterBuildersModule_ProvideChangePasswordPresenterFactory
    implements Factory<ChangePasswordPresenter<ChangePasswordContract.ChangePasswordView>> {
  private final PresenterBuildersModule module;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * A Provider of SchedulerProvider despite the field name; get() on it produces the scheduler
   * source passed to the presenter.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public PresenterBuildersModule_ProvideChangePasswordPresenterFactory(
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
  public ChangePasswordPresenter<ChangePasswordContract.ChangePasswordView> get() {
    // The three provider calls run left to right before the module method is invoked, so a failure
    // in one stops the later ones.
    return proxyProvideChangePasswordPresenter(
        module, dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static PresenterBuildersModule_ProvideChangePasswordPresenterFactory create(
      PresenterBuildersModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new PresenterBuildersModule_ProvideChangePasswordPresenterFactory(
        module, dataManagerProvider, schedulerProvider, disposableProvider);
  }

  public static ChangePasswordPresenter<ChangePasswordContract.ChangePasswordView> proxyProvideChangePasswordPresenter(
      PresenterBuildersModule instance,
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideChangePasswordPresenter(
            dataManager, schedulerProvider, compositeDisposable),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
