/*
 * Fills the two injectable fields of an EditSettingFragment, the preferences helper and the
 * edit-setting presenter, from providers held by this injector. A caller builds it through create
 * or the constructor, then calls injectMembers on each fragment; the static inject methods can
 * also set a single field directly without any provider.
 */
package com.renlara.androidapp.mvp.view.setting.EditSetting;

import com.renlara.androidapp.mvp.data.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditSettingFragment_MembersInjector implements MembersInjector<EditSettingFragment> {
    private final Provider<PreferencesHelper> preferencesHelperProvider;

    /**
     * Typed to the base EditSettingView interface, so the presenter stored in the fragment is
     * bound to that interface rather than to a subtype.
     */
    private final Provider<EditSettingPresenter<EditSettingContract.EditSettingView>> mMainPresenterProvider;

    public EditSettingFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider, Provider<EditSettingPresenter<EditSettingContract.EditSettingView>> mMainPresenterProvider) {
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.mMainPresenterProvider = mMainPresenterProvider;
    }

    public static MembersInjector<EditSettingFragment> create(Provider<PreferencesHelper> preferencesHelperProvider, Provider<EditSettingPresenter<EditSettingContract.EditSettingView>> mMainPresenterProvider) {
        return new EditSettingFragment_MembersInjector( preferencesHelperProvider,mMainPresenterProvider) ;
    }

    /**
     * Asks each provider for a value on every call, helper first and then presenter; a null
     * provider throws here, not at construction.
     */
    @Override
    public void injectMembers(EditSettingFragment instance) {

        injectPreferencesHelper(instance, preferencesHelperProvider.get());
        injectMMainPresenter(instance, mMainPresenterProvider.get());
    }

    public static void injectPreferencesHelper(EditSettingFragment instance, PreferencesHelper preferencesHelper) {
        instance.preferencesHelper = preferencesHelper;
    }

    public static void injectMMainPresenter(EditSettingFragment instance, EditSettingPresenter<EditSettingContract.EditSettingView> mMainPresenter) {
        instance.mMainPresenter = mMainPresenter;
    }
}
