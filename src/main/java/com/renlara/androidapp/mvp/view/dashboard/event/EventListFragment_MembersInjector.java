/*
 * Injects a PreferencesHelper and an EventPresenter typed for EventContract.EventView into an
 * EventListFragment. injectMembers fetches the helper, then the presenter, from the providers
 * captured at construction. It stores each through its static setter, which writes the field
 * directly. The setters are static and public, so other code can set one field with an existing
 * object.
 */
package com.renlara.androidapp.mvp.view.dashboard.event;

import com.renlara.androidapp.mvp.data.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventListFragment_MembersInjector implements MembersInjector<EventListFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<EventPresenter<EventContract.EventView>> mMainPresenterProvider;

  public EventListFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<EventPresenter<EventContract.EventView>> mMainPresenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.mMainPresenterProvider = mMainPresenterProvider;
  }

  public static MembersInjector<EventListFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<EventPresenter<EventContract.EventView>> mMainPresenterProvider) {
    return new EventListFragment_MembersInjector(preferencesHelperProvider, mMainPresenterProvider);
  }

  @Override
  public void injectMembers(EventListFragment instance) {
    // Nothing is checked before assignment: the values land in the fragment exactly as the
    // providers return them, replacing any earlier ones.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectMMainPresenter(instance, mMainPresenterProvider.get());
  }

  public static void injectPreferencesHelper(EventListFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectMMainPresenter(EventListFragment instance,
      EventPresenter<EventContract.EventView> mMainPresenter) {
    instance.mMainPresenter = mMainPresenter;
  }
}
