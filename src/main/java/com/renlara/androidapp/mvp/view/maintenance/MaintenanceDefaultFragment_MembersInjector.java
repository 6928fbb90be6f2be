/*
 * Fills the two injectable fields of a MaintenanceDefaultFragment from a pair of providers held by
 * this injector. The constructor or create stores the providers. Each injectMembers call then asks
 * every provider for one value and hands it to a static setter, which writes it straight into the
 * fragment's field. The static setters can also be called on their own with values already in
 * hand, which skips the providers.
 */
package com.renlara.androidapp.mvp.view.maintenance;

import com.renlara.androidapp.mvp.data.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintenanceDefaultFragment_MembersInjector
        implements MembersInjector<MaintenanceDefaultFragment> {
    private final Provider<PreferencesHelper> preferencesHelperProvider;
    private final Provider<MaintenanceDefaultPresenter<MaintenanceDefaultContract.MaintenanceDefaultView>> mMainPresenterProvider;

    public MaintenanceDefaultFragment_MembersInjector(
            Provider<PreferencesHelper> preferencesHelperProvider,
            Provider<MaintenanceDefaultPresenter<MaintenanceDefaultContract.MaintenanceDefaultView>>
                    mMainPresenterProvider) {
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.mMainPresenterProvider = mMainPresenterProvider;
    }

    public static MembersInjector<MaintenanceDefaultFragment> create(
            Provider<PreferencesHelper> preferencesHelperProvider,
            Provider<MaintenanceDefaultPresenter<MaintenanceDefaultContract.MaintenanceDefaultView>>
                    mMainPresenterProvider) {
        return new MaintenanceDefaultFragment_MembersInjector(
                preferencesHelperProvider, mMainPresenterProvider);
    }

    /**
     * Calls get on each provider once per call, so whether fragments share a preferences helper or
     * presenter depends on how those providers are scoped.
     */
    @Override
    public void injectMembers(MaintenanceDefaultFragment instance) {
        // The helper is set before the presenter; if this get throws, the presenter field is left
        // untouched.
        injectPreferencesHelper(instance, preferencesHelperProvider.get());
        injectMMainPresenter(instance, mMainPresenterProvider.get());
    }

    /**
     * Direct field assignment with no null check, so a null argument is stored as is and
     * overwrites any earlier value.
     */
    public static void injectPreferencesHelper(
            MaintenanceDefaultFragment instance, PreferencesHelper preferencesHelper) {
        instance.preferencesHelper = preferencesHelper;
    }

    public static void injectMMainPresenter(
            MaintenanceDefaultFragment instance,
            MaintenanceDefaultPresenter<MaintenanceDefaultContract.MaintenanceDefaultView>
                    mMainPresenter) {
        instance.mMainPresenter = mMainPresenter;
    }
}
