/*
 * Sets the preferences helper and settings presenter fields of a SettingFragment from two
 * providers, in the same shape as the edit-setting injector. injectMembers reads both providers on
 * each call and passes the values to the two static setters, which write the fields directly and
 * so need them visible within this package.
 */
package com.renlara.androidapp.mvp.view.setting;

import com.renlara.androidapp.mvp.data.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
    private final Provider<PreferencesHelper> preferencesHelperProvider;

    private final Provider<SettingPresenter<SettingContract.SettingView>> mMainPresenterProvider;

    public SettingFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider, Provider<SettingPresenter<SettingContract.SettingView>> mMainPresenterProvider) {
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.mMainPresenterProvider = mMainPresenterProvider;
    }

    public static MembersInjector<SettingFragment> create(Provider<PreferencesHelper> preferencesHelperProvider, Provider<SettingPresenter<SettingContract.SettingView>> mMainPresenterProvider) {
        return new SettingFragment_MembersInjector( preferencesHelperProvider,mMainPresenterProvider) ;
    }

    /**
     * The helper is set before the presenter; a fragment passed in twice gets whatever the
     * providers return on the second call, overwriting the first values.
     */
    @Override
    public void injectMembers(SettingFragment instance) {

        injectPreferencesHelper(instance, preferencesHelperProvider.get());
        injectMMainPresenter(instance, mMainPresenterProvider.get());
    }

    public static void injectPreferencesHelper(SettingFragment instance, PreferencesHelper preferencesHelper) {
        instance.preferencesHelper = preferencesHelper;
    }

    public static void injectMMainPresenter(SettingFragment instance, SettingPresenter<SettingContract.SettingView> mMainPresenter) {
        instance.mMainPresenter = mMainPresenter;
    }
}
