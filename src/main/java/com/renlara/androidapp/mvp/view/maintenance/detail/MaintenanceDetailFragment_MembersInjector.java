/*
 * Fills the preferences-helper and presenter fields of a MaintenanceDetailFragment from two
 * providers stored by the constructor or create. Each injectMembers call asks every provider for
 * one value and forwards it to a static setter that writes the fragment's field directly. The
 * setters can be called on their own with existing values, which leaves the providers out of the
 * path.
 */
package com.renlara.androidapp.mvp.view.maintenance.detail;

import com.renlara.androidapp.mvp.data.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintenanceDetailFragment_MembersInjector
        implements MembersInjector<MaintenanceDetailFragment> {
    private final Provider<PreferencesHelper> preferencesHelperProvider;
    private final Provider<MaintenanceDetailPresenter<MaintenanceDetailContract.MaintenanceDetailView>>
            mMainPresenterProvider;

    public MaintenanceDetailFragment_MembersInjector(
            Provider<PreferencesHelper> preferencesHelperProvider,
            Provider<MaintenanceDetailPresenter<MaintenanceDetailContract.MaintenanceDetailView>>
                    mMainPresenterProvider) {
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.mMainPresenterProvider = mMainPresenterProvider;
    }

    public static MembersInjector<MaintenanceDetailFragment> create(
            Provider<PreferencesHelper> preferencesHelperProvider,
            Provider<MaintenanceDetailPresenter<MaintenanceDetailContract.MaintenanceDetailView>>
                    mMainPresenterProvider) {
        return new MaintenanceDetailFragment_MembersInjector(
                preferencesHelperProvider, mMainPresenterProvider);
    }

    /**
     * One get per provider per call, so whether fragments share the same helper or presenter
     * depends on how those providers are scoped.
     */
    @Override
    public void injectMembers(MaintenanceDetailFragment instance) {
        // The helper is assigned before the presenter; a failure in the helper provider leaves the
        // presenter field unchanged.
        injectPreferencesHelper(instance, preferencesHelperProvider.get());
        injectMMainPresenter(instance, mMainPresenterProvider.get());
    }

    public static void injectPreferencesHelper(
            MaintenanceDetailFragment instance, PreferencesHelper preferencesHelper) {
        instance.preferencesHelper = preferencesHelper;
    }

    /**
     * Direct field write with no null check; a null argument is stored as is.
     */
    public static void injectMMainPresenter(
            MaintenanceDetailFragment instance,
            MaintenanceDetailPresenter<MaintenanceDetailContract.MaintenanceDetailView>
                    mMainPresenter) {
        instance.mMainPresenter = mMainPresenter;
    }
}
