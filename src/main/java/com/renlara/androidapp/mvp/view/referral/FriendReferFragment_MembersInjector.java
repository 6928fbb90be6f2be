/*
 * Populates a FriendReferFragment's preferences helper and presenter fields. The two providers are
 * kept from construction, and each injectMembers call resolves both once and passes the results to
 * static setters that write straight into the fragment's package-visible fields.
 */
package com.renlara.androidapp.mvp.view.referral;

import com.renlara.androidapp.mvp.data.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendReferFragment_MembersInjector implements MembersInjector<FriendReferFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<FriendReferPresenter<FriendReferContract.FriendReferView>> mMainPresenterProvider;

  public FriendReferFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<FriendReferPresenter<FriendReferContract.FriendReferView>> mMainPresenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.mMainPresenterProvider = mMainPresenterProvider;
  }

  public static MembersInjector<FriendReferFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<FriendReferPresenter<FriendReferContract.FriendReferView>> mMainPresenterProvider) {
    return new FriendReferFragment_MembersInjector(preferencesHelperProvider, mMainPresenterProvider);
  }

  @Override
  public void injectMembers(FriendReferFragment instance) {
    // Order matters only on failure: the helper is written before the presenter, so an exception
    // from the presenter provider leaves the helper set.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectMMainPresenter(instance, mMainPresenterProvider.get());
  }

  public static void injectPreferencesHelper(
      FriendReferFragment instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  /**
   * Assigns the given presenter directly, null included, so callers can set it without a provider.
   */
  public static void injectMMainPresenter(
      FriendReferFragment instance,
      FriendReferPresenter<FriendReferContract.FriendReferView> mMainPresenter) {
    instance.mMainPresenter = mMainPresenter;
  }
}
