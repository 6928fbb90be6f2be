/*
 * Builds one presenter per screen for Dagger, each typed with the view interface from its screen's
 * contract. Every provider takes the same three dependencies and passes them straight to the
 * presenter's constructor in the order data manager, scheduler provider, disposable container.
 * Where IGIAppModule supplies them, the DataManager is a singleton shared by all presenters, while
 * the SchedulerProvider and CompositeDisposable are created anew for each request, so each
 * presenter holds its own disposable container. The providers carry no scope, so each injection
 * gets a new presenter.
 */
package com.renlara.androidapp.di.module

import com.renlara.androidapp.mvp.data.DataManager
import com.renlara.androidapp.mvp.view.changepassword.ChangePasswordContract
import com.renlara.androidapp.mvp.view.changepassword.ChangePasswordPresenter
import com.renlara.androidapp.mvp.view.dashboard.DashboardContract
import com.renlara.androidapp.mvp.view.dashboard.DashboardPresenter
import com.renlara.androidapp.mvp.view.dashboard.account.AccountContract
import com.renlara.androidapp.mvp.view.dashboard.account.AccountPresenter
import com.renlara.androidapp.mvp.view.dashboard.account.editaccount.EditAccountContract
import com.renlara.androidapp.mvp.view.dashboard.account.editaccount.EditAccountPresenter
import com.renlara.androidapp.mvp.view.dashboard.eventtype.EventTypeContract
import com.renlara.androidapp.mvp.view.dashboard.eventtype.EventTypePresenter
import com.renlara.androidapp.mvp.view.dashboard.servicecenter.pdfviewer.PDFViwerContract
import com.renlara.androidapp.mvp.view.dashboard.servicecenter.pdfviewer.PDFViwerPresenter
import com.renlara.androidapp.mvp.view.dashboard.servicecenter.zonecrossing.ZoneCrossingContract
import com.renlara.androidapp.mvp.view.dashboard.servicecenter.zonecrossing.ZoneCrossingPresenter
import com.renlara.androidapp.mvp.view.dashboard.trip.TripContract
import com.renlara.androidapp.mvp.view.dashboard.trip.TripPresenter
import com.renlara.androidapp.mvp.view.feedback.FeedBackContract
import com.renlara.androidapp.mvp.view.feedback.FeedBackPresenter
import com.renlara.androidapp.mvp.view.forgotpassword.ForgotPasswordContract
import com.renlara.androidapp.mvp.view.forgotpassword.ForgotPasswordPresenter
import com.renlara.androidapp.mvp.view.maintenance.MaintenanceDefaultContract
import com.renlara.androidapp.mvp.view.maintenance.MaintenanceDefaultPresenter
import com.renlara.androidapp.mvp.view.maintenance.add.AddMaintenanceContract
import com.renlara.androidapp.mvp.view.maintenance.add.AddMaintenancePresenter
import com.renlara.androidapp.mvp.view.maintenance.detail.MaintenanceDetailContract
import com.renlara.androidapp.mvp.view.maintenance.detail.MaintenanceDetailPresenter
import com.renlara.androidapp.mvp.view.notifications.NotificationContract
import com.renlara.androidapp.mvp.view.notifications.NotificationPresenter
import com.renlara.androidapp.mvp.view.otpverification.OTPContract
import com.renlara.androidapp.mvp.view.otpverification.OTPPresenter
import com.renlara.androidapp.mvp.view.setting.EditSetting.EditSettingContract
import com.renlara.androidapp.mvp.view.setting.EditSetting.EditSettingPresenter
import com.renlara.androidapp.mvp.view.signin.SignInContract
import com.renlara.androidapp.mvp.view.signin.SignInPresenter
import com.renlara.androidapp.mvp.view.survey.trackerinstallation.SurveyContract
import com.renlara.androidapp.mvp.view.survey.trackerinstallation.SurveyPresenter
import com.renlara.androidapp.mvp.view.temporarypassword.TemporaryPasswordContract
import com.renlara.androidapp.mvp.view.temporarypassword.TemporaryPasswordPresenter
import com.renlara.androidapp.mvp.view.verification.VerificationContract
import com.renlara.androidapp.mvp.view.verification.VerificationPresenter
import com.renlara.androidapp.util.SchedulerProvider
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable

/**
 * The module keeps no fields, so Dagger may call its providers in any order and any number of
 * times; adding a screen means adding one more method of this same shape.
 */
@Module
class PresenterBuildersModule {

    /**
     * Dagger keys each binding on the full return type, type argument included, so an injection
     * site must ask for SignInPresenter<SignInContract.SignInView> exactly; a raw SignInPresenter
     * or one with another view type finds no binding.
     */
    @Provides
    fun provideSignInPresenter(
        dataManager: DataManager
        , schedulerProvider: SchedulerProvider
        , disposable: CompositeDisposable
    ): SignInPresenter<SignInContract.SignInView> {
        // The three arguments are passed by position, so reordering the presenter constructors'
        // parameters means reordering every call in this module to match.
        return SignInPresenter(dataManager, schedulerProvider, disposable)
    }

    @Provides
    fun provideTripPresenter(
        dataManager: DataManager
        , schedulerProvider: SchedulerProvider
        , disposable: CompositeDisposable
    ): TripPresenter<TripContract.TripView> {
        // With no scope this runs on every injection, so two fields asking for this TripPresenter
        // type receive two separate instances, each with its own CompositeDisposable where
        // IGIAppModule provides it.
        return TripPresenter(dataManager, schedulerProvider, disposable)
    }


    @Provides
    fun provideDashboardPresenter(
        dataManager: DataManager
        , schedulerProvider: SchedulerProvider
        , disposable: CompositeDisposable
    ): DashboardPresenter<DashboardContract.DashboardView> {
        return DashboardPresenter(dataManager, schedulerProvider, disposable)
    }


    @Provides
    fun provideAddMaintenancePresenter(
        dataManager: DataManager
        , schedulerProvider: SchedulerProvider
        , disposable: CompositeDisposable
    ): AddMaintenancePresenter<AddMaintenanceContract.AddMaintenanceView> {
        return AddMaintenancePresenter(dataManager, schedulerProvider, disposable)
    }

    @Provides
    fun provideAccountPresenter(
        dataManager: DataManager
        , schedulerProvider: SchedulerProvider
        , disposable: CompositeDisposable
    ): AccountPresenter<AccountContract.AccountView> {
        return AccountPresenter(dataManager, schedulerProvider, disposable)
    }

    /**
     * The method name plays no part in the binding; what injection sites ask for is the
     * EventTypePresenter<EventTypeContract.EventTypeView> type this method returns.
     */
    @Provides
    fun provideEventPresenter(
        dataManager: DataManager
        , schedulerProvider: SchedulerProvider
        , disposable: CompositeDisposable
    ): EventTypePresenter<EventTypeContract.EventTypeView> {
        return EventTypePresenter(dataManager, schedulerProvider, disposable)
    }

    @Provides
    fun provideOTPPresenter(
        dataManager: DataManager
        , schedulerProvider: SchedulerProvider
        , disposable: CompositeDisposable
    ): OTPPresenter<OTPContract.OTPView> {
        return OTPPresenter(dataManager, schedulerProvider, disposable)
    }

    @Provides
    fun provideTemporaryPasswordPresenter(
        dataManager: DataManager
        , schedulerProvider: SchedulerProvider
        , disposable: CompositeDisposable
    ): TemporaryPasswordPresenter<TemporaryPasswordContract.TemporaryPasswordView> {
        return TemporaryPasswordPresenter(dataManager, schedulerProvider, disposable)
    }


    @Provides
    fun provideForgotPasswordPresenter(
        dataManager: DataManager
        , schedulerProvider: SchedulerProvider
        , disposable: CompositeDisposable
    ): ForgotPasswordPresenter<ForgotPasswordContract.ForgotPasswordView> {
        return ForgotPasswordPresenter(dataManager, schedulerProvider, disposable)
    }


    @Provides
    fun provideNotificationPresenter(
        dataManager: DataManager
        , schedulerProvider: SchedulerProvider
        , disposable: CompositeDisposable
    ): NotificationPresenter<NotificationContract.NotificationView> {
        return NotificationPresenter(dataManager, schedulerProvider, disposable)
    }

    /**
     * AccountPresenter and EditAccountPresenter are separate bindings and separate instances;
     * nothing in this module links them beyond the DataManager both receive.
     */
    @Provides
    fun provideEditAccountPresenter(
        dataManager: DataManager
        , schedulerProvider: SchedulerProvider
        , disposable: CompositeDisposable
    ): EditAccountPresenter<EditAccountContract.EditAccountView> {
        return EditAccountPresenter(dataManager, schedulerProvider, disposable)
    }


    @Provides
    fun provideChangePasswordPresenter(
        dataManager: DataManager
        , schedulerProvider: SchedulerProvider
        , disposable: CompositeDisposable
    ): ChangePasswordPresenter<ChangePasswordContract.ChangePasswordView> {
        return ChangePasswordPresenter(dataManager, schedulerProvider, disposable)
    }

    @Provides
    fun provideFeedBackPresenter(
            dataManager: DataManager
            , schedulerProvider: SchedulerProvider
            , disposable: CompositeDisposable
    ): FeedBackPresenter<FeedBackContract.FeedBackView> {
        return FeedBackPresenter(dataManager, schedulerProvider, disposable)
    }

    /**
     * This binds SurveyPresenter for SurveyContract.TrackerInstallationView; a second provider
     * returning the same parameterized type would be a duplicate binding that Dagger rejects at
     * compile time, while one with a different view type would be a distinct key.
     */
    @Provides
    fun provideTrackerInstallationPresenter(
            dataManager: DataManager
            , schedulerProvider: SchedulerProvider
            , disposable: CompositeDisposable
    ): SurveyPresenter<SurveyContract.TrackerInstallationView> {
        return SurveyPresenter(dataManager, schedulerProvider, disposable)
    }

    @Provides
    fun provideEditSettingPresenter(
            dataManager: DataManager
            , schedulerProvider: SchedulerProvider
            , disposable: CompositeDisposable
    ): EditSettingPresenter<EditSettingContract.EditSettingView> {
        return EditSettingPresenter(dataManager, schedulerProvider, disposable)
    }

    @Provides
    fun providePDFViwerPresenter(
            dataManager: DataManager
            , schedulerProvider: SchedulerProvider
            , disposable: CompositeDisposable
    ): PDFViwerPresenter<PDFViwerContract.PDFViwerView> {
        return PDFViwerPresenter(dataManager, schedulerProvider, disposable)
    }

    /**
     * Like provideVerification below, the name leaves out "Presenter", yet the binding is still
     * the ZoneCrossingPresenter type the method returns.
     */
    @Provides
    fun provideZoneCrossing(
            dataManager: DataManager
            , schedulerProvider: SchedulerProvider
            , disposable: CompositeDisposable
    ): ZoneCrossingPresenter<ZoneCrossingContract.ZoneCrossingView> {
        return ZoneCrossingPresenter(dataManager, schedulerProvider, disposable)
    }

    @Provides
    fun provideVerification(
            dataManager: DataManager
            , schedulerProvider: SchedulerProvider
            , disposable: CompositeDisposable
    ): VerificationPresenter<VerificationContract.VerificationView> {
        return VerificationPresenter(dataManager, schedulerProvider, disposable)
    }

    /**
     * MaintenanceDetailPresenter and MaintenanceDefaultPresenter are distinct types, so each needs
     * its own provider even though both bodies pass the same three arguments.
     */
    @Provides
    fun provideMaintenanceDetailPresenter(
            dataManager: DataManager
            , schedulerProvider: SchedulerProvider
            , disposable: CompositeDisposable
    ): MaintenanceDetailPresenter<MaintenanceDetailContract.MaintenanceDetailView> {
        return MaintenanceDetailPresenter(dataManager, schedulerProvider, disposable)
    }


    @Provides
    fun provideMaintenanceDefaultPresenter(
            dataManager: DataManager
            , schedulerProvider: SchedulerProvider
            , disposable: CompositeDisposable
    ): MaintenanceDefaultPresenter<MaintenanceDefaultContract.MaintenanceDefaultView> {
        // As with every provider here, the returned presenter is not cached by Dagger, so any
        // state it builds up lasts only as long as the object that received it.
        return MaintenanceDefaultPresenter(dataManager, schedulerProvider, disposable)
    }


}
