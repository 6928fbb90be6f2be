/*
 * Fills the fields of a DashboardActivity, which must be a BaseActivity because it is passed to
 * BaseActivity_MembersInjector's setters. injectMembers first sets the three inherited fields
 * through those base setters. It then assigns preferencesHelper once more through its own setter,
 * typed on DashboardActivity. The preferences provider is asked twice per call, once for each
 * assignment. The two writes therefore get the same object only if that provider hands out one
 * shared instance.
 */
package com.renlara.androidapp.mvp.view.dashboard;

import androidx.fragment.app.Fragment;

import com.renlara.androidapp.mvp.data.local.PreferencesHelper;
import com.renlara.androidapp.mvp.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<DashboardPresenter<DashboardContract.DashboardView>> mMainPresenterProvider;

  public DashboardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DashboardPresenter<DashboardContract.DashboardView>> mMainPresenterProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.mMainPresenterProvider = mMainPresenterProvider;
  }

  public static MembersInjector<DashboardActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DashboardPresenter<DashboardContract.DashboardView>> mMainPresenterProvider) {
    return new DashboardActivity_MembersInjector(dispatchingAndroidInjectorProvider, preferencesHelperProvider, mMainPresenterProvider);
  }

  @Override
  public void injectMembers(DashboardActivity instance) {
    // Base-class fields are written before anything specific to DashboardActivity, reusing the
    // base setters rather than repeating their assignments here.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectMMainPresenter(instance, mMainPresenterProvider.get());
    // This runs last, so its value is what preferencesHelper holds when read through a
    // DashboardActivity reference after injection.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(DashboardActivity instance,
      PreferencesHelper preferencesHelper) {
    // The field is resolved against the DashboardActivity type, so it must be visible from this
    // package on that class or one of its supertypes.
    instance.preferencesHelper = preferencesHelper;
  }
}
