/*
 * Sets the presenter and preferences-helper fields of an AddMaintenanceTypeFragment from two
 * providers captured at construction. injectMembers draws one value from each provider and passes
 * it to a static setter that assigns the fragment's field directly. The setters are public and
 * static, so values can be written without going through the providers at all.
 */
package com.renlara.androidapp.mvp.view.maintenance.add;

import com.renlara.androidapp.mvp.data.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMaintenanceTypeFragment_MembersInjector
        implements MembersInjector<AddMaintenanceTypeFragment> {
    private final Provider<AddMaintenancePresenter<AddMaintenanceContract.AddMaintenanceView>> mMainPresenterProvider;
    private final Provider<PreferencesHelper> preferencesHelperProvider;

    public AddMaintenanceTypeFragment_MembersInjector(
            Provider<AddMaintenancePresenter<AddMaintenanceContract.AddMaintenanceView>> mMainPresenterProvider,
            Provider<PreferencesHelper> preferencesHelperProvider) {
        this.mMainPresenterProvider = mMainPresenterProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
    }

    public static MembersInjector<AddMaintenanceTypeFragment> create(
            Provider<AddMaintenancePresenter<AddMaintenanceContract.AddMaintenanceView>> mMainPresenterProvider,
            Provider<PreferencesHelper> preferencesHelperProvider) {
        return new AddMaintenanceTypeFragment_MembersInjector(
                mMainPresenterProvider, preferencesHelperProvider);
    }

    /**
     * The presenter is set first, then the helper; if the presenter provider throws, neither field
     * changes, and if the helper provider throws, the presenter is already set.
     */
    @Override
    public void injectMembers(AddMaintenanceTypeFragment instance) {
        injectMMainPresenter(instance, mMainPresenterProvider.get());
        injectPreferencesHelper(instance, preferencesHelperProvider.get());
    }

    /**
     * Plain assignment with no null check, so a null value replaces whatever the field held.
     */
    public static void injectMMainPresenter(
            AddMaintenanceTypeFragment instance,
            AddMaintenancePresenter<AddMaintenanceContract.AddMaintenanceView> mMainPresenter) {
        instance.mMainPresenter = mMainPresenter;
    }

    public static void injectPreferencesHelper(
            AddMaintenanceTypeFragment instance, PreferencesHelper preferencesHelper) {
        instance.preferencesHelper = preferencesHelper;
    }
}
