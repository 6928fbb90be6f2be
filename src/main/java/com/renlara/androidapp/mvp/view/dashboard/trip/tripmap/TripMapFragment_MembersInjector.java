/*
 * Sets the preferences helper and the map presenter on a TripMapFragment. The providers are held
 * from the constructor or create, and injectMembers reads each once. It passes the results to the
 * static setters, which assign the fields directly, so those fields must stay visible within this
 * package.
 */
package com.renlara.androidapp.mvp.view.dashboard.trip.tripmap;

import com.renlara.androidapp.mvp.data.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripMapFragment_MembersInjector implements MembersInjector<TripMapFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Holds the source of the presenter typed to TripMapContract.TripMapView, the exact type
   * injectMMainPresenter assigns.
   */
  private final Provider<TripMapPresenter<TripMapContract.TripMapView>> mMainPresenterProvider;

  public TripMapFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<TripMapPresenter<TripMapContract.TripMapView>> mMainPresenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.mMainPresenterProvider = mMainPresenterProvider;
  }

  public static MembersInjector<TripMapFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<TripMapPresenter<TripMapContract.TripMapView>> mMainPresenterProvider) {
    return new TripMapFragment_MembersInjector(preferencesHelperProvider, mMainPresenterProvider);
  }

  @Override
  public void injectMembers(TripMapFragment instance) {
    // The helper is assigned first, then the presenter, and each call to injectMembers replaces
    // both fields with fresh values from the providers.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectMMainPresenter(instance, mMainPresenterProvider.get());
  }

  public static void injectPreferencesHelper(TripMapFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectMMainPresenter(TripMapFragment instance,
      TripMapPresenter<TripMapContract.TripMapView> mMainPresenter) {
    instance.mMainPresenter = mMainPresenter;
  }
}
