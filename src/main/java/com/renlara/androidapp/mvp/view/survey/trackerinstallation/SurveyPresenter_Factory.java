/*
 * Produces SurveyPresenter objects from three providers: a DataManager, a scheduler source and a
 * CompositeDisposable. get reads one value from each, in constructor order, and hands them to
 * newSurveyPresenter, a static entry point that builds a presenter from ready instances.
 */
package com.renlara.androidapp.mvp.view.survey.trackerinstallation;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SurveyPresenter_Factory<V extends SurveyContract.TrackerInstallationView> implements Factory<SurveyPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public SurveyPresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public SurveyPresenter<V> get() {
    // The providers are read left to right on each call and nothing is cached here, so two calls
    // to get return two distinct presenters.
    return newSurveyPresenter(mDataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  /**
   * create only wraps the providers; none of them is queried until get runs.
   */
  public static <V extends SurveyContract.TrackerInstallationView> SurveyPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new SurveyPresenter_Factory<V>(mDataManagerProvider, schedulerProvider, disposableProvider);
  }

  public static <V extends SurveyContract.TrackerInstallationView> SurveyPresenter<V> newSurveyPresenter(
      DataManager mDataManager, SchedulerProvider schedulerProvider, CompositeDisposable disposable) {
    // The arguments are passed through without checks, so a null dependency reaches the presenter
    // constructor as null.
    return new SurveyPresenter<V>(mDataManager, schedulerProvider, disposable);
  }
}
