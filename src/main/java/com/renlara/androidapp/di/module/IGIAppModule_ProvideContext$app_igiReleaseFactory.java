/*
 * Supplies a Context: get() takes an Application from applicationProvider and passes it to the
 * module's provideContext method, which must not return null. The static proxy runs the same
 * provision for a caller that already has an Application in hand.
 */
package com.renlara.androidapp.di.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IGIAppModule_ProvideContext$app_igiReleaseFactory implements Factory<Context> {
  private final IGIAppModule module;

  /**
   * Only queried inside get(), not at construction, so no Application is needed when the factory
   * is built.
   */
  private final Provider<Application> applicationProvider;

  public IGIAppModule_ProvideContext$app_igiReleaseFactory(
      IGIAppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return proxyProvideContext$app_igiRelease(module, applicationProvider.get());
  }

  public static IGIAppModule_ProvideContext$app_igiReleaseFactory create(
      IGIAppModule module, Provider<Application> applicationProvider) {
    return new IGIAppModule_ProvideContext$app_igiReleaseFactory(module, applicationProvider);
  }

  public static Context proxyProvideContext$app_igiRelease(
      IGIAppModule instance, Application application) {
    // Throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(
        instance.provideContext$app_igiRelease(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
