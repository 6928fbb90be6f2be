/*
 * Fills the preferencesHelper field of a SplashActivity from a PreferencesHelper provider.
 * injectMembers asks the provider once per call and hands the value to the static setter, which
 * other code can also call directly with an instance it already holds.
 */
package com.renlara.androidapp.mvp.view.splash;

import com.renlara.androidapp.mvp.data.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Queried on every injectMembers call, not when this injector is constructed.
   */
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public SplashActivity_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new SplashActivity_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(SplashActivity instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
