/*
 * Gives an existing ContactUsFragment its preferencesHelper through Dagger's MembersInjector
 * contract. The one Provider passed to create is read in injectMembers, and its value goes to a
 * static setter that assigns the field. That setter can also be called directly with a ready
 * value.
 */
package com.renlara.androidapp.mvp.view.dashboard.servicecenter.contactus;

import com.renlara.androidapp.mvp.data.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactUsFragment_MembersInjector implements MembersInjector<ContactUsFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ContactUsFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<ContactUsFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ContactUsFragment_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(ContactUsFragment instance) {
    // get() is called again on each injection, so whether fragments share one helper depends on
    // the provider's scope.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(ContactUsFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
