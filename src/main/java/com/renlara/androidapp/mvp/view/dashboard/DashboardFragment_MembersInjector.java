/*
 * Sets the preferences helper and the dashboard presenter on a DashboardFragment, using two
 * providers given at construction. injectMembers asks each provider once, preferences first, and
 * stores the results through public static setters that write the fields directly. Unlike the
 * activity injectors, this one sets no dispatching injector.
 */
package com.renlara.androidapp.mvp.view.dashboard;

import com.renlara.androidapp.mvp.data.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<DashboardPresenter<DashboardContract.DashboardView>> mMainPresenterProvider;

  public DashboardFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DashboardPresenter<DashboardContract.DashboardView>> mMainPresenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.mMainPresenterProvider = mMainPresenterProvider;
  }

  public static MembersInjector<DashboardFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DashboardPresenter<DashboardContract.DashboardView>> mMainPresenterProvider) {
    return new DashboardFragment_MembersInjector(preferencesHelperProvider, mMainPresenterProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    // The presenter's type argument is fixed to DashboardView, matching the provider type used for
    // the dashboard activity's presenter.
    injectMMainPresenter(instance, mMainPresenterProvider.get());
  }

  public static void injectPreferencesHelper(DashboardFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectMMainPresenter(DashboardFragment instance,
      DashboardPresenter<DashboardContract.DashboardView> mMainPresenter) {
    instance.mMainPresenter = mMainPresenter;
  }
}
