/*
 * Sets the two injectable fields of a MyAccountFragment: its PreferencesHelper and its
 * AccountPresenter typed for AccountContract.AccountView. injectMembers asks each stored provider
 * for one value, helper first and presenter second, and assigns them through the two static
 * methods. Those static setters can also be called on their own to put a ready value into one
 * field.
 */
package com.renlara.androidapp.mvp.view.dashboard.account;

import com.renlara.androidapp.mvp.data.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAccountFragment_MembersInjector implements MembersInjector<MyAccountFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<AccountPresenter<AccountContract.AccountView>> mMainPresenterProvider;

  public MyAccountFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AccountPresenter<AccountContract.AccountView>> mMainPresenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.mMainPresenterProvider = mMainPresenterProvider;
  }

  public static MembersInjector<MyAccountFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AccountPresenter<AccountContract.AccountView>> mMainPresenterProvider) {
    return new MyAccountFragment_MembersInjector(preferencesHelperProvider, mMainPresenterProvider);
  }

  @Override
  public void injectMembers(MyAccountFragment instance) {
    // Assignment is direct, so both fields must be visible to this package, and values already in
    // them are replaced. A provider that returns null leaves that field null.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectMMainPresenter(instance, mMainPresenterProvider.get());
  }

  public static void injectPreferencesHelper(MyAccountFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectMMainPresenter(MyAccountFragment instance,
      AccountPresenter<AccountContract.AccountView> mMainPresenter) {
    instance.mMainPresenter = mMainPresenter;
  }
}
