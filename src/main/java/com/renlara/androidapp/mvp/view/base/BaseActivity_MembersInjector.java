/*
 * Fills three fields of a BaseActivity: the fragment dispatching injector, the preferences helper
 * and the dashboard presenter. Their values come from Dagger providers held since construction.
 * injectMembers pulls one value from each provider and hands it to a public static setter.
 * Subclass injectors can call those same setters to fill the inherited fields. Because each setter
 * writes the field directly from this class, none of those three fields can be private in
 * BaseActivity.
 */
package com.renlara.androidapp.mvp.view.base;

import androidx.fragment.app.Fragment;

import com.renlara.androidapp.mvp.data.local.PreferencesHelper;
import com.renlara.androidapp.mvp.view.dashboard.DashboardContract;
import com.renlara.androidapp.mvp.view.dashboard.DashboardPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<DashboardPresenter<DashboardContract.DashboardView>> mMainPresenterProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DashboardPresenter<DashboardContract.DashboardView>> mMainPresenterProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.mMainPresenterProvider = mMainPresenterProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DashboardPresenter<DashboardContract.DashboardView>> mMainPresenterProvider) {
    // Returns the same object the public constructor would, typed as the MembersInjector interface
    // so callers depend only on that contract.
    return new BaseActivity_MembersInjector(dispatchingAndroidInjectorProvider, preferencesHelperProvider, mMainPresenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each provider is asked exactly once per call, in this order. Whether repeated injections
    // receive the same objects depends on how the providers behave, not on this class.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectMMainPresenter(instance, mMainPresenterProvider.get());
  }

  public static void injectDispatchingAndroidInjector(
      BaseActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    // No null check is made: whatever the caller passes, null included, is stored as is.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectPreferencesHelper(
      BaseActivity instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectMMainPresenter(BaseActivity instance,
      DashboardPresenter<DashboardContract.DashboardView> mMainPresenter) {
    instance.mMainPresenter = mMainPresenter;
  }
}
