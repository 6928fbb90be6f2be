/*
 * Sets a VerificationFragment's preferences helper and its verification presenter from two
 * providers. injectMembers fetches each value once per call and passes it to a static setter that
 * writes the fragment field. These setters also serve callers that already hold the objects.
 */
package com.renlara.androidapp.mvp.view.verification;

import com.renlara.androidapp.mvp.data.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationFragment_MembersInjector implements MembersInjector<VerificationFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Typed to VerificationContract.VerificationView, so the presenter handed to the fragment is
   * bound to that view interface.
   */
  private final Provider<VerificationPresenter<VerificationContract.VerificationView>> mMainPresenterProvider;

  public VerificationFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<VerificationPresenter<VerificationContract.VerificationView>> mMainPresenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.mMainPresenterProvider = mMainPresenterProvider;
  }

  public static MembersInjector<VerificationFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<VerificationPresenter<VerificationContract.VerificationView>> mMainPresenterProvider) {
    return new VerificationFragment_MembersInjector(preferencesHelperProvider, mMainPresenterProvider);
  }

  @Override
  public void injectMembers(VerificationFragment instance) {
    // The helper is set before the presenter, so an exception from the presenter provider leaves
    // the helper already set.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectMMainPresenter(instance, mMainPresenterProvider.get());
  }

  public static void injectPreferencesHelper(VerificationFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  /**
   * The field is assigned without checks, so a null presenter is stored as null.
   */
  public static void injectMMainPresenter(VerificationFragment instance,
      VerificationPresenter<VerificationContract.VerificationView> mMainPresenter) {
    instance.mMainPresenter = mMainPresenter;
  }
}
