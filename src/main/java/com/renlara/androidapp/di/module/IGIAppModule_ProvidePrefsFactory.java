/*
 * Supplies PreferencesHelper by delegating each get() to the module's no-argument providePrefs;
 * the factory stores only the module and rejects a null return.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.data.local.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IGIAppModule_ProvidePrefsFactory implements Factory<PreferencesHelper> {
  private final IGIAppModule module;

  public IGIAppModule_ProvidePrefsFactory(IGIAppModule module) {
    this.module = module;
  }

  @Override
  public PreferencesHelper get() {
    return proxyProvidePrefs(module);
  }

  public static IGIAppModule_ProvidePrefsFactory create(IGIAppModule module) {
    return new IGIAppModule_ProvidePrefsFactory(module);
  }

  public static PreferencesHelper proxyProvidePrefs(IGIAppModule instance) {
    // A null result raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providePrefs(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
