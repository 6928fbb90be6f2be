/*
 * Supplies ApiService instances: get() fetches an OkHttpClient from the stored provider and hands
 * it to the module's provideApiInterface, rejecting a null result. The static create and proxy
 * methods let callers build the factory, or run the provision directly with a client they already
 * hold, without a factory instance.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.data.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class IGIAppModule_ProvideApiInterfaceFactory implements Factory<ApiService> {
  private final IGIAppModule module;

  private final Provider<OkHttpClient> clientProvider;

  public IGIAppModule_ProvideApiInterfaceFactory(
      IGIAppModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public ApiService get() {
    // The client is requested anew on every call; the factory itself caches nothing.
    return proxyProvideApiInterface(module, clientProvider.get());
  }

  public static IGIAppModule_ProvideApiInterfaceFactory create(
      IGIAppModule module, Provider<OkHttpClient> clientProvider) {
    return new IGIAppModule_ProvideApiInterfaceFactory(module, clientProvider);
  }

  public static ApiService proxyProvideApiInterface(IGIAppModule instance, OkHttpClient client) {
    // Throws NullPointerException with the given message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideApiInterface(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
