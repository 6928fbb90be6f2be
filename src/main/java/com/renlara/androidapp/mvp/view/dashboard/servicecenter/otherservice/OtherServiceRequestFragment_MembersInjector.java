/*
 * Injects the single preferencesHelper field of an OtherServiceRequestFragment that has already
 * been built. create stores one Provider for Dagger. Each injectMembers call reads a value from
 * that provider and passes it to a static setter that writes the field. The setter can also be
 * used alone when a helper is already at hand.
 */
package com.renlara.androidapp.mvp.view.dashboard.servicecenter.otherservice;

import com.renlara.androidapp.mvp.data.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherServiceRequestFragment_MembersInjector implements MembersInjector<OtherServiceRequestFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public OtherServiceRequestFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<OtherServiceRequestFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new OtherServiceRequestFragment_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(OtherServiceRequestFragment instance) {
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(OtherServiceRequestFragment instance,
      PreferencesHelper preferencesHelper) {
    // The field is assigned directly with no null check, so it must be reachable from this
    // package.
    instance.preferencesHelper = preferencesHelper;
  }
}
