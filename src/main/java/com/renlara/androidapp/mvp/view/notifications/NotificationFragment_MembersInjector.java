/*
 * Sets the presenter and preferences-helper fields of a NotificationFragment from two providers
 * held by this injector. injectMembers pulls one value from each provider and hands it to a static
 * setter that assigns the fragment's field directly. The static setters also allow values to be
 * written without the providers.
 */
package com.renlara.androidapp.mvp.view.notifications;

import com.renlara.androidapp.mvp.data.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationFragment_MembersInjector
        implements MembersInjector<NotificationFragment> {
    private final Provider<NotificationPresenter<NotificationContract.NotificationView>> mMainPresenterProvider;
    private final Provider<PreferencesHelper> preferencesHelperProvider;

    public NotificationFragment_MembersInjector(
            Provider<NotificationPresenter<NotificationContract.NotificationView>> mMainPresenterProvider,
            Provider<PreferencesHelper> preferencesHelperProvider) {
        this.mMainPresenterProvider = mMainPresenterProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
    }

    public static MembersInjector<NotificationFragment> create(
            Provider<NotificationPresenter<NotificationContract.NotificationView>> mMainPresenterProvider,
            Provider<PreferencesHelper> preferencesHelperProvider) {
        return new NotificationFragment_MembersInjector(
                mMainPresenterProvider, preferencesHelperProvider);
    }

    /**
     * The presenter is assigned before the helper; if the helper provider throws, the presenter is
     * already set and the helper keeps its old value.
     */
    @Override
    public void injectMembers(NotificationFragment instance) {
        injectMMainPresenter(instance, mMainPresenterProvider.get());
        injectPreferencesHelper(instance, preferencesHelperProvider.get());
    }

    /**
     * Plain assignment with no null check, so a null presenter is stored as is.
     */
    public static void injectMMainPresenter(
            NotificationFragment instance,
            NotificationPresenter<NotificationContract.NotificationView> mMainPresenter) {
        instance.mMainPresenter = mMainPresenter;
    }

    public static void injectPreferencesHelper(
            NotificationFragment instance, PreferencesHelper preferencesHelper) {
        instance.preferencesHelper = preferencesHelper;
    }
}
