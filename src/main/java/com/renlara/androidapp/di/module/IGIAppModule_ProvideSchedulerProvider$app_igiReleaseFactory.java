/*
 * Supplies a SchedulerProvider by calling the module's no-argument provision method on every
 * get(). The factory holds only the module reference and caches nothing, and a null return is
 * rejected.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IGIAppModule_ProvideSchedulerProvider$app_igiReleaseFactory
    implements Factory<SchedulerProvider> {
  private final IGIAppModule module;

  public IGIAppModule_ProvideSchedulerProvider$app_igiReleaseFactory(IGIAppModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return proxyProvideSchedulerProvider$app_igiRelease(module);
  }

  public static IGIAppModule_ProvideSchedulerProvider$app_igiReleaseFactory create(
      IGIAppModule module) {
    return new IGIAppModule_ProvideSchedulerProvider$app_igiReleaseFactory(module);
  }

  public static SchedulerProvider proxyProvideSchedulerProvider$app_igiRelease(
      IGIAppModule instance) {
    // Null from the module becomes a NullPointerException with this message instead of reaching
    // the presenter that needs it.
    return Preconditions.checkNotNull(
        instance.provideSchedulerProvider$app_igiRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
