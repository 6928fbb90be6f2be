/*
 * Builds SplashPresenter instances from two providers, a scheduler source and a
 * CompositeDisposable. get pulls one value from each provider per call and passes both to the
 * static newSplashPresenter, which can also build a presenter without any providers.
 */
package com.renlara.androidapp.mvp.view.splash;

import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SplashPresenter_Factory<V extends SplashInterfaces.SplashActivityView> implements Factory<SplashPresenter<V>> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public SplashPresenter_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public SplashPresenter<V> get() {
    // Each call to get asks both providers again, so whether presenters share a disposable depends
    // on how disposableProvider is bound.
    return newSplashPresenter(schedulerProvider.get(), disposableProvider.get());
  }

  /**
   * V is fixed by the caller's type arguments, and the factory keeps no state per type.
   */
  public static <V extends SplashInterfaces.SplashActivityView> SplashPresenter_Factory<V> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new SplashPresenter_Factory<V>(schedulerProvider, disposableProvider);
  }

  public static <V extends SplashInterfaces.SplashActivityView> SplashPresenter<V> newSplashPresenter(
      SchedulerProvider schedulerProvider, CompositeDisposable disposable) {
    return new SplashPresenter<V>(schedulerProvider, disposable);
  }
}
