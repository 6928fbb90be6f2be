/*
 * Sets the fragment DispatchingAndroidInjector and the sign-up presenter on a SignUpActivity.
 * Unlike the sign-in injector it holds only two providers, with no preferences helper or dashboard
 * presenter. injectMembers asks both providers for a value on each call, injector first, and
 * passes each to its static setter, which can also be called alone to set one field.
 */
package com.renlara.androidapp.mvp.view.signup;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {

    /**
     * Only androidx fragments are covered by the injector this provider returns.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;
    private final Provider<SignUpPresenter<SignUpContract.SignUpView>> mMainPresenterProvider;

    public SignUpActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider, Provider<SignUpPresenter<SignUpContract.SignUpView>> mMainPresenterProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
        this.mMainPresenterProvider = mMainPresenterProvider;
    }

    public static MembersInjector<SignUpActivity> create(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider, Provider<SignUpPresenter<SignUpContract.SignUpView>> mMainPresenterProvider) {
        return new SignUpActivity_MembersInjector( dispatchingAndroidInjectorProvider,mMainPresenterProvider) ;
    }

    @Override
    public void injectMembers(SignUpActivity instance) {

        injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
        injectMMainPresenter(instance, mMainPresenterProvider.get());
    }

    public static void injectDispatchingAndroidInjector(SignUpActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    /**
     * The presenter is typed to the base SignUpView, matching the field it assigns.
     */
    public static void injectMMainPresenter(SignUpActivity instance, SignUpPresenter<SignUpContract.SignUpView> mMainPresenter) {
        instance.mMainPresenter = mMainPresenter;
    }
}
