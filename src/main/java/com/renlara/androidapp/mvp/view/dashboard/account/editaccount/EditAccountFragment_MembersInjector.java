/*
 * Supplies an EditAccountFragment with its EditAccountPresenter, typed for
 * EditAccountContract.EditAccountView, and its PreferencesHelper. The providers are held from
 * construction or create. injectMembers draws one value from each, presenter before helper, and
 * writes it into the matching fragment field through a static setter. Each setter is public, so a
 * single field can be filled without going through injectMembers.
 */
package com.renlara.androidapp.mvp.view.dashboard.account.editaccount;

import com.renlara.androidapp.mvp.data.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAccountFragment_MembersInjector implements MembersInjector<EditAccountFragment> {
  private final Provider<EditAccountPresenter<EditAccountContract.EditAccountView>> mMainPresenterProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public EditAccountFragment_MembersInjector(
      Provider<EditAccountPresenter<EditAccountContract.EditAccountView>> mMainPresenterProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.mMainPresenterProvider = mMainPresenterProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<EditAccountFragment> create(
      Provider<EditAccountPresenter<EditAccountContract.EditAccountView>> mMainPresenterProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new EditAccountFragment_MembersInjector(mMainPresenterProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(EditAccountFragment instance) {
    // Each call to injectMembers asks the providers again, so injecting the same fragment twice
    // may put in a different presenter object, depending on what the provider returns.
    injectMMainPresenter(instance, mMainPresenterProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectMMainPresenter(EditAccountFragment instance,
      EditAccountPresenter<EditAccountContract.EditAccountView> mMainPresenter) {
    instance.mMainPresenter = mMainPresenter;
  }

  public static void injectPreferencesHelper(EditAccountFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
