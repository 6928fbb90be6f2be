/*
 * Fills three fields of a ForgotPasswordActivity: the preferences helper, a
 * DispatchingAndroidInjector for fragments, and the forgot-password presenter. The constructor or
 * create records one provider per field. injectMembers reads each provider once and passes the
 * value to its matching static setter, which assigns the field directly, so these fields cannot be
 * private in the activity. The setters are public and static, so any one field can also be set on
 * its own with a value already in hand.
 */
package com.renlara.androidapp.mvp.view.forgotpassword;

import androidx.fragment.app.Fragment;

import com.renlara.androidapp.mvp.data.local.PreferencesHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Source of the DispatchingAndroidInjector typed for androidx Fragment, as taken by
   * injectDispatchingAndroidInjector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ForgotPasswordPresenter<ForgotPasswordContract.ForgotPasswordView>> mMainPresenterProvider;

  public ForgotPasswordActivity_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ForgotPasswordPresenter<ForgotPasswordContract.ForgotPasswordView>> mMainPresenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.mMainPresenterProvider = mMainPresenterProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ForgotPasswordPresenter<ForgotPasswordContract.ForgotPasswordView>> mMainPresenterProvider) {
    return new ForgotPasswordActivity_MembersInjector(preferencesHelperProvider, dispatchingAndroidInjectorProvider, mMainPresenterProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    // Fields are set in the order helper, dispatching injector, presenter, and a repeat call
    // re-queries all three providers and overwrites the earlier values.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectMMainPresenter(instance, mMainPresenterProvider.get());
  }

  public static void injectPreferencesHelper(ForgotPasswordActivity instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectDispatchingAndroidInjector(ForgotPasswordActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectMMainPresenter(ForgotPasswordActivity instance,
      ForgotPasswordPresenter<ForgotPasswordContract.ForgotPasswordView> mMainPresenter) {
    instance.mMainPresenter = mMainPresenter;
  }
}
