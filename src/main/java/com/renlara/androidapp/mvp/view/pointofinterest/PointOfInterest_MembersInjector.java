/*
 * Sets a PointOfInterest's preferences helper and presenter from two providers captured at
 * construction. injectMembers fetches from each provider once and routes the values through two
 * static setters, which assign the target's fields directly; those fields must therefore be
 * accessible within this package.
 */
package com.renlara.androidapp.mvp.view.pointofinterest;

import com.renlara.androidapp.mvp.data.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointOfInterest_MembersInjector implements MembersInjector<PointOfInterest> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<PointOfInterestPresenter<PointOfInterestContract.PointOfInterestView>>
      mMainPresenterProvider;

  public PointOfInterest_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PointOfInterestPresenter<PointOfInterestContract.PointOfInterestView>>
          mMainPresenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.mMainPresenterProvider = mMainPresenterProvider;
  }

  public static MembersInjector<PointOfInterest> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PointOfInterestPresenter<PointOfInterestContract.PointOfInterestView>>
          mMainPresenterProvider) {
    return new PointOfInterest_MembersInjector(preferencesHelperProvider, mMainPresenterProvider);
  }

  @Override
  public void injectMembers(PointOfInterest instance) {
    // The preferences helper is assigned first, then the presenter; if fetching the presenter
    // throws, the helper has already been set.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectMMainPresenter(instance, mMainPresenterProvider.get());
  }

  /**
   * Usable on its own to set just the helper from a value in hand; it does a plain field
   * assignment with no checks.
   */
  public static void injectPreferencesHelper(
      PointOfInterest instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectMMainPresenter(
      PointOfInterest instance,
      PointOfInterestPresenter<PointOfInterestContract.PointOfInterestView> mMainPresenter) {
    instance.mMainPresenter = mMainPresenter;
  }
}
