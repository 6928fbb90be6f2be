/*
 * Fills the presenter and preferences-helper fields of an EventTypeListFragment that already
 * exists, following Dagger's MembersInjector contract. create keeps one Provider per field.
 * injectMembers asks each provider for a value and hands it to a static setter that writes the
 * field directly, presenter first. The setters can also be called on their own with a value
 * already in hand.
 */
package com.renlara.androidapp.mvp.view.dashboard.eventtype;

import com.renlara.androidapp.mvp.data.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventTypeListFragment_MembersInjector implements MembersInjector<EventTypeListFragment> {
  private final Provider<EventTypePresenter<EventTypeContract.EventTypeView>> mMainPresenterProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public EventTypeListFragment_MembersInjector(
      Provider<EventTypePresenter<EventTypeContract.EventTypeView>> mMainPresenterProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.mMainPresenterProvider = mMainPresenterProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<EventTypeListFragment> create(
      Provider<EventTypePresenter<EventTypeContract.EventTypeView>> mMainPresenterProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new EventTypeListFragment_MembersInjector(mMainPresenterProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(EventTypeListFragment instance) {
    // get() runs on every injection, so whether two fragments share one presenter depends on how
    // that provider is scoped.
    injectMMainPresenter(instance, mMainPresenterProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectMMainPresenter(EventTypeListFragment instance,
      EventTypePresenter<EventTypeContract.EventTypeView> mMainPresenter) {
    // This is a plain field write with no null check, so the field must be visible from this
    // package and a null from the provider is stored as is.
    instance.mMainPresenter = mMainPresenter;
  }

  public static void injectPreferencesHelper(EventTypeListFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
