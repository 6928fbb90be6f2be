/*
 * Sets the preferences helper field on a TraningVidoesFragment from a provider supplied at
 * construction. create wraps the constructor, and injectMembers pulls one value per call. The
 * static injectPreferencesHelper does the assignment, so it can also be called directly with a
 * value already in hand.
 */
package com.renlara.androidapp.mvp.view.dashboard.trianing_videos;

import com.renlara.androidapp.mvp.data.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TraningVidoesFragment_MembersInjector implements MembersInjector<TraningVidoesFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public TraningVidoesFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<TraningVidoesFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new TraningVidoesFragment_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(TraningVidoesFragment instance) {
    // Queries the provider on every call, so each injection asks it afresh for a value.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(TraningVidoesFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
