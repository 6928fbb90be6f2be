/*
 * Sets the preferencesHelper field of an existing BatteryTemperFragment for Dagger; that field is
 * its only injected member. create wraps one Provider. injectMembers takes a value from it at that
 * moment and passes it to the static setter, which can also be called on its own.
 */
package com.renlara.androidapp.mvp.view.dashboard.servicecenter.batterytemper;

import com.renlara.androidapp.mvp.data.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatteryTemperFragment_MembersInjector implements MembersInjector<BatteryTemperFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public BatteryTemperFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<BatteryTemperFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new BatteryTemperFragment_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(BatteryTemperFragment instance) {
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(BatteryTemperFragment instance,
      PreferencesHelper preferencesHelper) {
    // This is a direct field write with no null check, so a null from the provider is stored as
    // is.
    instance.preferencesHelper = preferencesHelper;
  }
}
