/*
 * Fills an OTPActivity's presenter and fragment-injector fields from two providers held since
 * construction. Each injectMembers call pulls one value from each provider and passes it to a
 * static setter that assigns the activity's field directly, so both fields must be visible within
 * this package.
 */
package com.renlara.androidapp.mvp.view.otpverification;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OTPActivity_MembersInjector implements MembersInjector<OTPActivity> {
  /**
   * Read once per injectMembers call, so the activity gets whatever this provider returns at that
   * moment.
   */
  private final Provider<OTPPresenter<OTPContract.OTPView>> mMainPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  public OTPActivity_MembersInjector(
      Provider<OTPPresenter<OTPContract.OTPView>> mMainPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.mMainPresenterProvider = mMainPresenterProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<OTPActivity> create(
      Provider<OTPPresenter<OTPContract.OTPView>> mMainPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    return new OTPActivity_MembersInjector(mMainPresenterProvider, dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(OTPActivity instance) {
    // The presenter is set before the fragment injector; if the second provider throws, the
    // activity keeps the new presenter but not the injector.
    injectMMainPresenter(instance, mMainPresenterProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  /**
   * Static, so code that already holds a presenter can set the field without going through a
   * provider; a null argument is stored as is.
   */
  public static void injectMMainPresenter(
      OTPActivity instance, OTPPresenter<OTPContract.OTPView> mMainPresenter) {
    instance.mMainPresenter = mMainPresenter;
  }

  public static void injectDispatchingAndroidInjector(
      OTPActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
