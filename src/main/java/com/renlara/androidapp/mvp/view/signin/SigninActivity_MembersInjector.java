/*
 * Fills four fields of a SigninActivity: a dashboard presenter, the preferences helper, a fragment
 * DispatchingAndroidInjector and the sign-in presenter. Each field has its own provider, passed to
 * the constructor or create in that order. injectMembers resolves them one after another and hands
 * each value to the matching static setter. The activity thus holds two presenters, one typed to
 * the dashboard view and one to the sign-in view, plus the injector used to dispatch injection to
 * androidx fragments.
 */
package com.renlara.androidapp.mvp.view.signin;

import androidx.fragment.app.Fragment;

import com.renlara.androidapp.mvp.data.local.PreferencesHelper;
import com.renlara.androidapp.mvp.view.dashboard.DashboardContract;
import com.renlara.androidapp.mvp.view.dashboard.DashboardPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SigninActivity_MembersInjector implements MembersInjector<SigninActivity> {
    private final Provider<DashboardPresenter<DashboardContract.DashboardView>> mDashPresenterProvider;
    private final Provider<PreferencesHelper> preferencesHelperProvider;
    /**
     * Typed to androidx Fragment, so only fragments from that library can be dispatched through
     * the injector it yields.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;
    private final Provider<SignInPresenter<SignInContract.SignInView>> mMainPresenterProvider;

    public SigninActivity_MembersInjector(Provider<DashboardPresenter<DashboardContract.DashboardView>> mDashPresenterProvider, Provider<PreferencesHelper> preferencesHelperProvider, Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider, Provider<SignInPresenter<SignInContract.SignInView>> mMainPresenterProvider) {
        this.mDashPresenterProvider = mDashPresenterProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
        this.mMainPresenterProvider = mMainPresenterProvider;
    }

    public static MembersInjector<SigninActivity> create(Provider<DashboardPresenter<DashboardContract.DashboardView>> mDashPresenterProvider, Provider<PreferencesHelper> preferencesHelperProvider, Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider, Provider<SignInPresenter<SignInContract.SignInView>> mMainPresenterProvider) {
        return new SigninActivity_MembersInjector( mDashPresenterProvider,preferencesHelperProvider,dispatchingAndroidInjectorProvider,mMainPresenterProvider) ;
    }

    /**
     * Fields are set in the order dashboard presenter, preferences helper, fragment injector,
     * sign-in presenter; if a provider throws, the fields already set keep their new values and
     * the later ones stay as they were.
     */
    @Override
    public void injectMembers(SigninActivity instance) {
        injectMDashPresenter(instance, mDashPresenterProvider.get());

        injectPreferencesHelper(instance, preferencesHelperProvider.get());
        injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
        injectMMainPresenter(instance, mMainPresenterProvider.get());
    }

    public static void injectMDashPresenter(SigninActivity instance, DashboardPresenter<DashboardContract.DashboardView> mDashPresenter) {
        instance.mDashPresenter = mDashPresenter;
    }

    public static void injectPreferencesHelper(SigninActivity instance, PreferencesHelper preferencesHelper) {
        instance.preferencesHelper = preferencesHelper;
    }

    /**
     * Writing the field directly requires it to be accessible from this package, so SigninActivity
     * cannot make it private.
     */
    public static void injectDispatchingAndroidInjector(SigninActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    public static void injectMMainPresenter(SigninActivity instance, SignInPresenter<SignInContract.SignInView> mMainPresenter) {
        instance.mMainPresenter = mMainPresenter;
    }
}
