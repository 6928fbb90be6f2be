/*
 * Builds a DataManager from two dependencies: get() pulls a PreferencesHelper and an ApiService
 * from their providers and passes both to the module's provideDataManager, whose result must be
 * non-null. The constructor and create only store references, so nothing is resolved until get().
 * The static proxy serves callers that already hold both instances.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.mvp.data.local.PreferencesHelper;
import com.renlara.androidapp.mvp.data.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IGIAppModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final IGIAppModule module;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiService> apiServiceProvider;

  public IGIAppModule_ProvideDataManagerFactory(
      IGIAppModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DataManager get() {
    // Java evaluates arguments left to right, so the preferences provider is queried before the
    // API provider; if either throws, provideDataManager is never reached.
    return proxyProvideDataManager(
        module, preferencesHelperProvider.get(), apiServiceProvider.get());
  }

  public static IGIAppModule_ProvideDataManagerFactory create(
      IGIAppModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiService> apiServiceProvider) {
    return new IGIAppModule_ProvideDataManagerFactory(
        module, preferencesHelperProvider, apiServiceProvider);
  }

  public static DataManager proxyProvideDataManager(
      IGIAppModule instance, PreferencesHelper preferencesHelper, ApiService apiService) {
    // Converts a null return into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideDataManager(preferencesHelper, apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
