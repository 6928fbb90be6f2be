/*
 * Injects the one preferencesHelper field of a RequestUpdateFragment that already exists. Dagger
 * supplies a Provider through create. On each injectMembers call, a value is taken from that
 * provider and given to a static setter that assigns the field, and the setter can be called
 * alone.
 */
package com.renlara.androidapp.mvp.view.dashboard.servicecenter.requestupdates;

import com.renlara.androidapp.mvp.data.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestUpdateFragment_MembersInjector implements MembersInjector<RequestUpdateFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public RequestUpdateFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<RequestUpdateFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new RequestUpdateFragment_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(RequestUpdateFragment instance) {
    // A fresh get() happens per injection, so whether fragments share a helper depends on the
    // provider's scope.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(RequestUpdateFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
