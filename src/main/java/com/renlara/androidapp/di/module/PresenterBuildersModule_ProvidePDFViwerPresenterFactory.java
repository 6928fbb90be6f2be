/*
 * Supplies PDFViwerPresenter objects by delegating to
 * PresenterBuildersModule.providePDFViwerPresenter. The constructor or create only stores the
 * module and three providers. get() resolves a DataManager, a SchedulerProvider and a
 * CompositeDisposable, then passes them to the static proxy, which calls the module and refuses a
 * null result.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.mvp.view.dashboard.servicecenter.pdfviewer.PDFViwerContract;
import com.renlara.androidapp.mvp.view.dashboard.servicecenter.pdfviewer.PDFViwerPresenter;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PresenterBuildersModule_ProvidePDFViwerPresenterFactory implements Factory<PDFViwerPresenter<PDFViwerContract.PDFViwerView>> {
  private final PresenterBuildersModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public PresenterBuildersModule_ProvidePDFViwerPresenterFactory(PresenterBuildersModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public PDFViwerPresenter<PDFViwerContract.PDFViwerView> get() {
    // Every call queries each provider again and runs the module method again, so this factory
    // caches nothing. Whether the same objects come back depends on how those providers are bound.
    return proxyProvidePDFViwerPresenter(module, dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static PresenterBuildersModule_ProvidePDFViwerPresenterFactory create(PresenterBuildersModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // Static alternative to the constructor; it queries none of the providers.
    return new PresenterBuildersModule_ProvidePDFViwerPresenterFactory(module, dataManagerProvider, schedulerProvider, disposableProvider);
  }

  public static PDFViwerPresenter<PDFViwerContract.PDFViwerView> proxyProvidePDFViwerPresenter(
      PresenterBuildersModule instance, DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message rather than handing null to whoever injects the presenter.
    return Preconditions.checkNotNull(instance.providePDFViwerPresenter(dataManager, schedulerProvider, compositeDisposable), "Cannot return null from a non-@Nullable @Provides method");
  }
}
