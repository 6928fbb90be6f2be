/*
 * Builds EditSettingPresenter instances from three dependencies: a DataManager, a
 * SchedulerProvider and a CompositeDisposable. get pulls one value from each stored provider and
 * hands them to the presenter constructor. newEditSettingPresenter takes the three values directly
 * for callers that already hold them, and create is a static shortcut for the constructor.
 */
package com.renlara.androidapp.mvp.view.setting.EditSetting;

import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * V only fixes the view type in the returned presenter's signature; because of erasure nothing
 * checks it at run time.
 */
public final class EditSettingPresenter_Factory<V extends EditSettingContract.EditSettingView> implements Factory<EditSettingPresenter<V>> {
    private final Provider<DataManager> mDataManagerProvider;
    private final Provider<SchedulerProvider>  schedulerProvider;
    private final Provider<CompositeDisposable>  disposableProvider;

    public EditSettingPresenter_Factory(Provider<DataManager> mDataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> disposableProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.disposableProvider = disposableProvider;
    }

    /**
     * Each call builds a new presenter and calls get on the three providers in argument order:
     * data manager, scheduler, then disposable.
     */
    @Override
    public EditSettingPresenter<V> get() {
        return new EditSettingPresenter<>(mDataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
    }

    public static <V extends EditSettingContract.EditSettingView> EditSettingPresenter_Factory<V> create(Provider<DataManager> mDataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> disposableProvider) {
        return new EditSettingPresenter_Factory<V>(mDataManagerProvider, schedulerProvider, disposableProvider) ;
    }

    public static  <V extends EditSettingContract.EditSettingView>  EditSettingPresenter<V> newEditSettingPresenter(DataManager mDataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        return new EditSettingPresenter<V>(mDataManager, schedulerProvider, compositeDisposable) ;
    }



}
