/*
 * Supplies a CompositeDisposable by calling the module's no-argument provision method on each
 * get(). The factory keeps no instance of its own, so every call reaches the module again, and a
 * null result is rejected.
 */
package com.renlara.androidapp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class IGIAppModule_ProvideCompositeDisposable$app_igiReleaseFactory
    implements Factory<CompositeDisposable> {
  private final IGIAppModule module;

  public IGIAppModule_ProvideCompositeDisposable$app_igiReleaseFactory(IGIAppModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return proxyProvideCompositeDisposable$app_igiRelease(module);
  }

  public static IGIAppModule_ProvideCompositeDisposable$app_igiReleaseFactory create(
      IGIAppModule module) {
    return new IGIAppModule_ProvideCompositeDisposable$app_igiReleaseFactory(module);
  }

  public static CompositeDisposable proxyProvideCompositeDisposable$app_igiRelease(
      IGIAppModule instance) {
    // A null from the module becomes a NullPointerException carrying this message rather than a
    // null injected downstream.
    return Preconditions.checkNotNull(
        instance.provideCompositeDisposable$app_igiRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
