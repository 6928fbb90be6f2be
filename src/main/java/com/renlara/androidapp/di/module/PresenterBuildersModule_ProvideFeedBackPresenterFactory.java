/*
 * Builds FeedBackPresenter instances for the graph through
 * PresenterBuildersModule.provideFeedBackPresenter. The module and three dependency providers are
 * captured once. Each get() resolves DataManager, SchedulerProvider and CompositeDisposable and
 * gives them to the static proxy, which calls the module method and refuses a null return.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.mvp.view.feedback.FeedBackContract;
import com.renlara.androidapp.mvp.view.feedback.FeedBackPresenter;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PresenterBuildersModule_ProvideFeedBackPresenterFactory implements Factory<FeedBackPresenter<FeedBackContract.FeedBackView>> {
  /**
   * The module whose instance method creates the presenter; it is shared by every call to get().
   */
  private final PresenterBuildersModule module;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * The scheduler source is held as a provider so it is looked up at request time rather than when
   * the factory is built.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public PresenterBuildersModule_ProvideFeedBackPresenterFactory(PresenterBuildersModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public FeedBackPresenter<FeedBackContract.FeedBackView> get() {
    // Dependencies are fetched in order, data manager, scheduler, disposable, and then the module
    // method runs. A second call repeats every step, so this class keeps no presenter between
    // calls.
    return proxyProvideFeedBackPresenter(module, dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static PresenterBuildersModule_ProvideFeedBackPresenterFactory create(
      PresenterBuildersModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // Static equivalent of the constructor, storing the module and providers as given.
    return new PresenterBuildersModule_ProvideFeedBackPresenterFactory(module, dataManagerProvider, schedulerProvider, disposableProvider);
  }

  /**
   * Calls the module method on already-resolved values for callers that do not go through
   * providers, with the same null rule.
   */
  public static FeedBackPresenter<FeedBackContract.FeedBackView> proxyProvideFeedBackPresenter(
      PresenterBuildersModule instance, DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // A null presenter from the module causes a NullPointerException with this message at
    // provision time.
    return Preconditions.checkNotNull(instance.provideFeedBackPresenter(dataManager, schedulerProvider, compositeDisposable), "Cannot return null from a non-@Nullable @Provides method");
  }
}
