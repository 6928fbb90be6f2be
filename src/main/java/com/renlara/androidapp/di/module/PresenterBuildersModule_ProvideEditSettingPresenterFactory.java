/*
 * Hands EditSettingPresenter instances to Dagger through
 * PresenterBuildersModule.provideEditSettingPresenter. The factory's state is the module plus
 * providers for DataManager, SchedulerProvider and CompositeDisposable. get() resolves those
 * three, then the static proxy invokes the module method and checks the result for null before
 * returning it.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.mvp.view.setting.EditSetting.EditSettingContract;
import com.renlara.androidapp.mvp.view.setting.EditSetting.EditSettingPresenter;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PresenterBuildersModule_ProvideEditSettingPresenterFactory implements Factory<EditSettingPresenter<EditSettingContract.EditSettingView>> {
  /**
   * The module is kept whole because the provide method is an instance method and must be called
   * on it.
   */
  private final PresenterBuildersModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Like the other two providers, this one is read only inside get(), never in the constructor.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  public PresenterBuildersModule_ProvideEditSettingPresenterFactory(PresenterBuildersModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public EditSettingPresenter<EditSettingContract.EditSettingView> get() {
    // Each request resolves all three dependencies in declaration order and calls the module once.
    // There is no caching in this class, so reuse of a presenter depends only on how the binding
    // is scoped where the factory is used.
    return proxyProvideEditSettingPresenter(module, dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static PresenterBuildersModule_ProvideEditSettingPresenterFactory create(
      PresenterBuildersModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // Equivalent to the constructor; kept static so callers can build the factory without naming
    // the constructor.
    return new PresenterBuildersModule_ProvideEditSettingPresenterFactory(module, dataManagerProvider, schedulerProvider, disposableProvider);
  }

  /**
   * Runs the module method on already-resolved arguments, applying the same non-null rule as
   * get().
   */
  public static EditSettingPresenter<EditSettingContract.EditSettingView> proxyProvideEditSettingPresenter(
      PresenterBuildersModule instance, DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // Turns a null module result into a NullPointerException with this message, so the fault shows
    // at provision time.
    return Preconditions.checkNotNull(instance.provideEditSettingPresenter(dataManager, schedulerProvider, compositeDisposable), "Cannot return null from a non-@Nullable @Provides method");
  }
}
