/*
 * Fills three fields of a TemporaryPasswordActivity: the preferences helper, a
 * DispatchingAndroidInjector for Fragment types and a temporary-password presenter. injectMembers
 * reads the three providers in declaration order and passes each value to its own static setter,
 * which assigns the activity field directly. The setters can also be called one at a time with
 * objects the caller already holds.
 */
package com.renlara.androidapp.mvp.view.temporarypassword;

import androidx.fragment.app.Fragment;

import com.renlara.androidapp.mvp.data.local.PreferencesHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TemporaryPasswordActivity_MembersInjector implements MembersInjector<TemporaryPasswordActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Supplies a DispatchingAndroidInjector keyed to androidx Fragment classes, which is stored on
   * the activity as it is.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<TemporaryPasswordPresenter<TemporaryPasswordContract.TemporaryPasswordView>> mMainPresenterProvider;

  public TemporaryPasswordActivity_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<TemporaryPasswordPresenter<TemporaryPasswordContract.TemporaryPasswordView>> mMainPresenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.mMainPresenterProvider = mMainPresenterProvider;
  }

  /**
   * Works like the constructor: the providers are stored here, not queried.
   */
  public static MembersInjector<TemporaryPasswordActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<TemporaryPasswordPresenter<TemporaryPasswordContract.TemporaryPasswordView>> mMainPresenterProvider) {
    return new TemporaryPasswordActivity_MembersInjector(preferencesHelperProvider, dispatchingAndroidInjectorProvider, mMainPresenterProvider);
  }

  @Override
  public void injectMembers(TemporaryPasswordActivity instance) {
    // The order is preferences helper, dispatching injector, presenter. If a later provider
    // throws, the earlier fields stay assigned and the rest keep their prior values.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectMMainPresenter(instance, mMainPresenterProvider.get());
  }

  public static void injectPreferencesHelper(TemporaryPasswordActivity instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  /**
   * Like the other setters, this writes a field that is not private, so the activity and this
   * class must stay in the same package.
   */
  public static void injectDispatchingAndroidInjector(TemporaryPasswordActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectMMainPresenter(TemporaryPasswordActivity instance,
      TemporaryPasswordPresenter<TemporaryPasswordContract.TemporaryPasswordView> mMainPresenter) {
    instance.mMainPresenter = mMainPresenter;
  }
}
