/*
 * Fills a SetPasswordActivity's presenter and fragment-injector fields from two providers captured
 * when the injector is built. Each injectMembers call draws one value from each provider and hands
 * it to a static setter, which assigns the activity's field directly; the fields therefore need at
 * least package visibility.
 */
package com.renlara.androidapp.mvp.view.setpassword;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SetPasswordActivity_MembersInjector implements MembersInjector<SetPasswordActivity> {
  private final Provider<SetPasswordPresenter<SetPasswordContract.SetPasswordView>> mMainPresenterProvider;

  /**
   * Supplies the fragment injector stored on the activity; like the presenter provider, it is read
   * once per injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  public SetPasswordActivity_MembersInjector(
      Provider<SetPasswordPresenter<SetPasswordContract.SetPasswordView>> mMainPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.mMainPresenterProvider = mMainPresenterProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<SetPasswordActivity> create(
      Provider<SetPasswordPresenter<SetPasswordContract.SetPasswordView>> mMainPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    return new SetPasswordActivity_MembersInjector(mMainPresenterProvider, dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(SetPasswordActivity instance) {
    // The presenter is fetched and set before the fragment injector is fetched, so a failure in
    // the second provider leaves only the presenter assigned.
    injectMMainPresenter(instance, mMainPresenterProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectMMainPresenter(
      SetPasswordActivity instance,
      SetPasswordPresenter<SetPasswordContract.SetPasswordView> mMainPresenter) {
    instance.mMainPresenter = mMainPresenter;
  }

  /**
   * Plain field assignment with no checks, callable on its own when the caller already has an
   * injector.
   */
  public static void injectDispatchingAndroidInjector(
      SetPasswordActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
