/*
 * Dagger factory that builds a DataManager from a PreferencesHelper provider and an ApiService
 * provider.
 */
package com.renlara.androidapp.mvp.data;

import com.renlara.androidapp.mvp.data.local.PreferencesHelper;
import com.renlara.androidapp.mvp.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataManager_Factory implements Factory<DataManager> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<ApiService> apiServiceProvider;

  public DataManager_Factory(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<ApiService> apiServiceProvider) {

      this.mPreferencesHelperProvider = mPreferencesHelperProvider;
      this.apiServiceProvider = apiServiceProvider;
    }

  /**
   * Each call asks both providers again and returns a new DataManager, so any reuse depends on the
   * providers, not on this factory.
   */
  @Override
  public DataManager get() {
    return new DataManager(
       mPreferencesHelperProvider.get(), apiServiceProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static DataManager_Factory create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
     Provider<ApiService> apiServiceProvider) {
    return new DataManager_Factory(mPreferencesHelperProvider, apiServiceProvider);
  }

    /**
     * Builds a DataManager directly from ready instances, bypassing the providers.
     */
    public static DataManager newDataManager(
            PreferencesHelper mPreferencesHelper,
            ApiService apiService)
    {
        return new DataManager(mPreferencesHelper, apiService);


    }
}
