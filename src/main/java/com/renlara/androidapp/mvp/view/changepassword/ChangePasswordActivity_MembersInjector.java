/*
 * Sets the presenter and the fragment dispatching injector on a ChangePasswordActivity, taking
 * both from providers supplied when the injector is built. injectMembers asks each provider once
 * and assigns each result through a public static setter, presenter first and dispatching injector
 * second. The static setters can also be called on their own with values already in hand, skipping
 * the providers.
 */
package com.renlara.androidapp.mvp.view.changepassword;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<ChangePasswordPresenter<ChangePasswordContract.ChangePasswordView>> mMainPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  public ChangePasswordActivity_MembersInjector(
      Provider<ChangePasswordPresenter<ChangePasswordContract.ChangePasswordView>> mMainPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.mMainPresenterProvider = mMainPresenterProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<ChangePasswordPresenter<ChangePasswordContract.ChangePasswordView>> mMainPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    // Same result as the constructor, returned as the interface type. The argument order must
    // match the constructor's, presenter provider first.
    return new ChangePasswordActivity_MembersInjector(mMainPresenterProvider, dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    // Values are stored exactly as the providers return them; nothing here checks for null.
    injectMMainPresenter(instance, mMainPresenterProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectMMainPresenter(ChangePasswordActivity instance,
      ChangePasswordPresenter<ChangePasswordContract.ChangePasswordView> mMainPresenter) {
    instance.mMainPresenter = mMainPresenter;
  }

  public static void injectDispatchingAndroidInjector(
      ChangePasswordActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
