/*
 * Fills two fields of a TripFragment, the preferences helper and the trip presenter, from
 * providers held since construction. injectMembers asks each provider once per call and hands the
 * values to the static setters, which write the fields directly. Those setters can also be called
 * alone to set one field without the providers.
 */
package com.renlara.androidapp.mvp.view.dashboard.trip;

import com.renlara.androidapp.mvp.data.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripFragment_MembersInjector implements MembersInjector<TripFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<TripPresenter<TripContract.TripView>> mMainPresenterProvider;

  public TripFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<TripPresenter<TripContract.TripView>> mMainPresenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.mMainPresenterProvider = mMainPresenterProvider;
  }

  public static MembersInjector<TripFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<TripPresenter<TripContract.TripView>> mMainPresenterProvider) {
    return new TripFragment_MembersInjector(preferencesHelperProvider, mMainPresenterProvider);
  }

  @Override
  public void injectMembers(TripFragment instance) {
    // The helper is set before the presenter, and a second call to injectMembers overwrites both
    // fields with whatever the providers return then.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectMMainPresenter(instance, mMainPresenterProvider.get());
  }

  public static void injectPreferencesHelper(TripFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectMMainPresenter(TripFragment instance,
      TripPresenter<TripContract.TripView> mMainPresenter) {
    instance.mMainPresenter = mMainPresenter;
  }
}
