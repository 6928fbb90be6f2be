/*
 * Fills two fields of an existing ZoneCrossingFragment for Dagger: the preferences helper and the
 * presenter. create keeps one Provider for each. injectMembers reads both providers and passes
 * each value to a static setter that writes the field directly. Each setter can also be called on
 * its own with a value already in hand.
 */
package com.renlara.androidapp.mvp.view.dashboard.servicecenter.zonecrossing;

import com.renlara.androidapp.mvp.data.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZoneCrossingFragment_MembersInjector implements MembersInjector<ZoneCrossingFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ZoneCrossingPresenter<ZoneCrossingContract.ZoneCrossingView>> mMainPresenterProvider;

  /**
   * The preferences-helper provider comes first and the presenter provider second. Callers of
   * create must keep this order, though the differing Provider types stop a swap from compiling.
   */
  public ZoneCrossingFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ZoneCrossingPresenter<ZoneCrossingContract.ZoneCrossingView>> mMainPresenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.mMainPresenterProvider = mMainPresenterProvider;
  }

  public static MembersInjector<ZoneCrossingFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ZoneCrossingPresenter<ZoneCrossingContract.ZoneCrossingView>> mMainPresenterProvider) {
    return new ZoneCrossingFragment_MembersInjector(preferencesHelperProvider, mMainPresenterProvider);
  }

  @Override
  public void injectMembers(ZoneCrossingFragment instance) {
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    // The helper is set before the presenter; the two setters only write separate fields, so
    // neither depends on the other.
    injectMMainPresenter(instance, mMainPresenterProvider.get());
  }

  public static void injectPreferencesHelper(ZoneCrossingFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectMMainPresenter(ZoneCrossingFragment instance,
      ZoneCrossingPresenter<ZoneCrossingContract.ZoneCrossingView> mMainPresenter) {
    // This is a direct field write with no null check, so the field must be visible from this
    // package.
    instance.mMainPresenter = mMainPresenter;
  }
}
