/*
 * Supplies SurveyPresenter objects typed to SurveyContract.TrackerInstallationView, built by
 * PresenterBuildersModule.provideTrackerInstallationPresenter. The factory holds the module and
 * providers for DataManager, SchedulerProvider and CompositeDisposable. get() resolves those three
 * on demand and hands them to the static proxy, which invokes the module and checks that the
 * result is not null.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.mvp.view.survey.trackerinstallation.SurveyContract;
import com.renlara.androidapp.mvp.view.survey.trackerinstallation.SurveyPresenter;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PresenterBuildersModule_ProvideTrackerInstallationPresenterFactory implements Factory<SurveyPresenter<SurveyContract.TrackerInstallationView>> {
  private final PresenterBuildersModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Resolved once per get(); each presenter receives whatever CompositeDisposable this provider
   * returns at that moment.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  public PresenterBuildersModule_ProvideTrackerInstallationPresenterFactory(
      PresenterBuildersModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public SurveyPresenter<SurveyContract.TrackerInstallationView> get() {
    // No result is cached: every call re-reads all three providers and calls the module again, in
    // DataManager, scheduler, disposable order.
    return proxyProvideTrackerInstallationPresenter(module, dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static PresenterBuildersModule_ProvideTrackerInstallationPresenterFactory create(
      PresenterBuildersModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // Static factory method mirroring the constructor; no provider is queried here.
    return new PresenterBuildersModule_ProvideTrackerInstallationPresenterFactory(module, dataManagerProvider, schedulerProvider, disposableProvider);
  }

  public static SurveyPresenter<SurveyContract.TrackerInstallationView> proxyProvideTrackerInstallationPresenter(
      PresenterBuildersModule instance, DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // Rejects a null presenter from the module by throwing NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTrackerInstallationPresenter(dataManager, schedulerProvider, compositeDisposable), "Cannot return null from a non-@Nullable @Provides method");
  }
}
