/*
 * Sets the preferencesHelper field on an existing RequestRemovalFragment for Dagger; that field is
 * the only one injected. create stores the Provider. injectMembers reads a value from it and hands
 * it to the static setter, which writes the field and can also be called directly.
 */
package com.renlara.androidapp.mvp.view.dashboard.servicecenter.requestremoval;

import com.renlara.androidapp.mvp.data.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestRemovalFragment_MembersInjector implements MembersInjector<RequestRemovalFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public RequestRemovalFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<RequestRemovalFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new RequestRemovalFragment_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(RequestRemovalFragment instance) {
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(RequestRemovalFragment instance,
      PreferencesHelper preferencesHelper) {
    // This is a direct assignment with no null check, so whatever the provider returned, null
    // included, ends up in the field.
    instance.preferencesHelper = preferencesHelper;
  }
}
