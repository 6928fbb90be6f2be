/*
 * Supplies an OkHttpClient by delegating each get() to the module's no-argument provideHttpClient,
 * with no caching in this factory and a null check on the result.
 */
package com.renlara.androidapp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class IGIAppModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final IGIAppModule module;

  public IGIAppModule_ProvideHttpClientFactory(IGIAppModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return proxyProvideHttpClient(module);
  }

  public static IGIAppModule_ProvideHttpClientFactory create(IGIAppModule module) {
    return new IGIAppModule_ProvideHttpClientFactory(module);
  }

  public static OkHttpClient proxyProvideHttpClient(IGIAppModule instance) {
    // A null client raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
