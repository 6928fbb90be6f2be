/*
 * Injects a CustomerFeedbackFragment with a preferences helper and a feedback presenter. The
 * constructor or create stores two providers, and injectMembers reads each one. It routes the
 * values through the static setters, which write straight into the fragment's fields. Because the
 * setters are static and public, code holding ready values can set either field without building
 * this injector.
 */
package com.renlara.androidapp.mvp.view.feedback;

import com.renlara.androidapp.mvp.data.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerFeedbackFragment_MembersInjector implements MembersInjector<CustomerFeedbackFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<FeedBackPresenter<FeedBackContract.FeedBackView>> mMainPresenterProvider;

  public CustomerFeedbackFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<FeedBackPresenter<FeedBackContract.FeedBackView>> mMainPresenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.mMainPresenterProvider = mMainPresenterProvider;
  }

  public static MembersInjector<CustomerFeedbackFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<FeedBackPresenter<FeedBackContract.FeedBackView>> mMainPresenterProvider) {
    return new CustomerFeedbackFragment_MembersInjector(preferencesHelperProvider, mMainPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerFeedbackFragment instance) {
    // The helper goes in first, then the presenter, and every call reads both providers again and
    // overwrites the earlier field values.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectMMainPresenter(instance, mMainPresenterProvider.get());
  }

  public static void injectPreferencesHelper(CustomerFeedbackFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectMMainPresenter(CustomerFeedbackFragment instance,
      FeedBackPresenter<FeedBackContract.FeedBackView> mMainPresenter) {
    instance.mMainPresenter = mMainPresenter;
  }
}
