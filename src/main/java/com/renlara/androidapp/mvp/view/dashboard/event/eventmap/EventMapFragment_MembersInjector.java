/*
 * Wires an EventMapFragment by setting its EventMapPresenter, typed for
 * EventMapContract.EventMapView, and its PreferencesHelper. injectMembers draws from the presenter
 * provider first and the helper provider second, then assigns each result to the fragment through
 * a static setter. Because the setters take the value as an argument, a caller can also set either
 * field with an object it already holds.
 */
package com.renlara.androidapp.mvp.view.dashboard.event.eventmap;

import com.renlara.androidapp.mvp.data.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventMapFragment_MembersInjector implements MembersInjector<EventMapFragment> {
  private final Provider<EventMapPresenter<EventMapContract.EventMapView>> mMainPresenterProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public EventMapFragment_MembersInjector(
      Provider<EventMapPresenter<EventMapContract.EventMapView>> mMainPresenterProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.mMainPresenterProvider = mMainPresenterProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<EventMapFragment> create(
      Provider<EventMapPresenter<EventMapContract.EventMapView>> mMainPresenterProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new EventMapFragment_MembersInjector(mMainPresenterProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(EventMapFragment instance) {
    // The providers are queried anew on each injectMembers call, so the fragment receives whatever
    // they yield at that point.
    injectMMainPresenter(instance, mMainPresenterProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectMMainPresenter(EventMapFragment instance,
      EventMapPresenter<EventMapContract.EventMapView> mMainPresenter) {
    instance.mMainPresenter = mMainPresenter;
  }

  public static void injectPreferencesHelper(EventMapFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
