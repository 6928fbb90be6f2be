/*
 * Dagger members injector for BasePaymentActivity: injectMembers takes a PreferencesHelper from
 * the provider and assigns it straight to the activity's field.
 */
package com.renlara.androidapp.util;

import com.renlara.androidapp.mvp.data.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePaymentActivity_MembersInjector implements MembersInjector<BasePaymentActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public BasePaymentActivity_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<BasePaymentActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new BasePaymentActivity_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(BasePaymentActivity instance) {
    // The provider is asked again on every injection, so whether activities share one helper
    // depends on how the provider is scoped.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(BasePaymentActivity instance,
      PreferencesHelper preferencesHelper) {
    // Direct assignment works because a Kotlin lateinit property exposes its backing field with
    // the property's visibility.
    instance.preferencesHelper = preferencesHelper;
  }
}
