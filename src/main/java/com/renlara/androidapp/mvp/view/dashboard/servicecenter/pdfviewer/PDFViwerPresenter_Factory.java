/*
 * Creates PDFViwerPresenter objects for Dagger from a DataManager, a SchedulerProvider and an
 * RxJava CompositeDisposable. One Provider is kept per dependency. get() reads each provider and
 * passes the three values to the presenter constructor in that order. newPDFViwerPresenter does
 * the same with values the caller already holds. V is the view type, bounded by
 * PDFViwerContract.PDFViwerView and set when create is called.
 */
package com.renlara.androidapp.mvp.view.dashboard.servicecenter.pdfviewer;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PDFViwerPresenter_Factory<V extends PDFViwerContract.PDFViwerView> implements Factory<PDFViwerPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public PDFViwerPresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public PDFViwerPresenter<V> get() {
    // Every call builds a new presenter and reads each provider afresh, so sharing of the
    // disposable between presenters depends on how that provider is scoped.
    return new PDFViwerPresenter<V>(mDataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static <V extends PDFViwerContract.PDFViwerView> PDFViwerPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new PDFViwerPresenter_Factory<V>(mDataManagerProvider, schedulerProvider, disposableProvider);
  }

  public static <V extends PDFViwerContract.PDFViwerView> PDFViwerPresenter<V> newPDFViwerPresenter(
      DataManager mDataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable disposable) {
    // The argument order matches get(), so the static path and the provider path yield equivalent
    // presenters.
    return new PDFViwerPresenter<V>(mDataManager, schedulerProvider, disposable);
  }
}
