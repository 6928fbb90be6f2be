/*
 * Supplies a SurveyFragment with its preferences helper and its survey presenter, typed to the
 * tracker-installation view. injectMembers reads each provider once and routes the values through
 * static setters. Those setters write the fragment's fields directly, so the fields must not be
 * private.
 */
package com.renlara.androidapp.mvp.view.survey.trackerinstallation;

import com.renlara.androidapp.mvp.data.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyFragment_MembersInjector implements MembersInjector<SurveyFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * The type argument pins the presenter to SurveyContract.TrackerInstallationView, the type the
   * fragment's mMainPresenter field accepts.
   */
  private final Provider<SurveyPresenter<SurveyContract.TrackerInstallationView>> mMainPresenterProvider;

  public SurveyFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SurveyPresenter<SurveyContract.TrackerInstallationView>> mMainPresenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.mMainPresenterProvider = mMainPresenterProvider;
  }

  public static MembersInjector<SurveyFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SurveyPresenter<SurveyContract.TrackerInstallationView>> mMainPresenterProvider) {
    return new SurveyFragment_MembersInjector(preferencesHelperProvider, mMainPresenterProvider);
  }

  @Override
  public void injectMembers(SurveyFragment instance) {
    // The preferences helper is set before the presenter, so a presenter provider that throws on
    // get leaves the helper already assigned.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectMMainPresenter(instance, mMainPresenterProvider.get());
  }

  public static void injectPreferencesHelper(SurveyFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectMMainPresenter(SurveyFragment instance,
      SurveyPresenter<SurveyContract.TrackerInstallationView> mMainPresenter) {
    instance.mMainPresenter = mMainPresenter;
  }
}
