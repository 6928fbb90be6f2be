/*
 * Provides EventTypePresenter objects by calling PresenterBuildersModule.provideEventPresenter.
 * The factory stores the module and providers for DataManager, SchedulerProvider and
 * CompositeDisposable. On get(), it resolves the three providers and passes the values to the
 * static proxy, which calls the module and rejects null.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.mvp.view.dashboard.eventtype.EventTypeContract;
import com.renlara.androidapp.mvp.view.dashboard.eventtype.EventTypePresenter;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PresenterBuildersModule_ProvideEventPresenterFactory implements Factory<EventTypePresenter<EventTypeContract.EventTypeView>> {
  /**
   * The module on which provideEventPresenter is invoked each time a presenter is needed.
   */
  private final PresenterBuildersModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Resolved on each get(), so the presenter may receive a new CompositeDisposable or a shared
   * one, depending on how that type is bound.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  public PresenterBuildersModule_ProvideEventPresenterFactory(PresenterBuildersModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public EventTypePresenter<EventTypeContract.EventTypeView> get() {
    // The three providers are queried left to right before the module method runs, and the whole
    // sequence repeats for every request.
    return proxyProvideEventPresenter(module, dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static PresenterBuildersModule_ProvideEventPresenterFactory create(
      PresenterBuildersModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // Static construction path doing the same as the constructor, with no validation of the
    // arguments.
    return new PresenterBuildersModule_ProvideEventPresenterFactory(module, dataManagerProvider, schedulerProvider, disposableProvider);
  }

  /**
   * Allows the module method to be called directly with concrete dependencies while keeping the
   * null check.
   */
  public static EventTypePresenter<EventTypeContract.EventTypeView> proxyProvideEventPresenter(
      PresenterBuildersModule instance, DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // Throws NullPointerException with this message when the module returns null, instead of
    // injecting a null presenter.
    return Preconditions.checkNotNull(instance.provideEventPresenter(dataManager, schedulerProvider, compositeDisposable), "Cannot return null from a non-@Nullable @Provides method");
  }
}
