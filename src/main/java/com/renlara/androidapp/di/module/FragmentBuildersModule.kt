/*
 * Declares, per fragment class, a generated Dagger subcomponent and injector factory for
 * AndroidSupportInjection.inject. AppInjector calls that only for fragments that implement
 * Injectable. An entry here has no effect on a fragment lacking the interface, and an Injectable
 * fragment without an entry makes injection throw when it is created. The subcomponents hang
 * directly off AppComponent, so they see application-level bindings only, not anything from an
 * activity's subcomponent.
 */
package com.renlara.androidapp.di.module

import com.renlara.androidapp.mvp.view.dashboard.DashboardFragment
import com.renlara.androidapp.mvp.view.dashboard.account.MyAccountFragment
import com.renlara.androidapp.mvp.view.dashboard.account.editaccount.EditAccountFragment
import com.renlara.androidapp.mvp.view.dashboard.event.EventListFragment
import com.renlara.androidapp.mvp.view.dashboard.event.eventmap.EventMapFragment
import com.renlara.androidapp.mvp.view.dashboard.eventtype.EventTypeListFragment
import com.renlara.androidapp.mvp.view.dashboard.servicecenter.ServiceCenterFragment
import com.renlara.androidapp.mvp.view.dashboard.servicecenter.batterytemper.BatteryTemperFragment
import com.renlara.androidapp.mvp.view.dashboard.servicecenter.contactus.ContactUsFragment
import com.renlara.androidapp.mvp.view.dashboard.servicecenter.otherservice.OtherServiceRequestFragment
import com.renlara.androidapp.mvp.view.dashboard.servicecenter.pdfviewer.PDFFragment
import com.renlara.androidapp.mvp.view.dashboard.servicecenter.requestremoval.RequestRemovalFragment
import com.renlara.androidapp.mvp.view.dashboard.servicecenter.requestupdates.RequestUpdateFragment
import com.renlara.androidapp.mvp.view.dashboard.servicecenter.zonecrossing.ZoneCrossingFragment
import com.renlara.androidapp.mvp.view.dashboard.trianing_videos.TraningVidoesFragment
import com.renlara.androidapp.mvp.view.dashboard.trip.TripFragment
import com.renlara.androidapp.mvp.view.dashboard.trip.tripmap.TripMapFragment
import com.renlara.androidapp.mvp.view.feedback.CustomerFeedbackFragment
import com.renlara.androidapp.mvp.view.maintenance.MaintenanceDefaultFragment
import com.renlara.androidapp.mvp.view.maintenance.add.AddMaintenanceTypeFragment
import com.renlara.androidapp.mvp.view.maintenance.detail.MaintenanceDetailFragment
import com.renlara.androidapp.mvp.view.notifications.NotificationFragment
import com.renlara.androidapp.mvp.view.pointofinterest.PointOfInterest
import com.renlara.androidapp.mvp.view.referral.FriendReferFragment
import com.renlara.androidapp.mvp.view.setting.EditSetting.EditSettingFragment
import com.renlara.androidapp.mvp.view.setting.SettingFragment
import com.renlara.androidapp.mvp.view.survey.CustomerFeedbackSurveyFragment
import com.renlara.androidapp.mvp.view.survey.trackerinstallation.SurveyFragment
import com.renlara.androidapp.mvp.view.tutorial.TutorialFragment
import com.renlara.androidapp.mvp.view.verification.VerificationFragment
import com.renlara.androidapp.mvp.view.verification.successfully.SuccessfullyFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Each abstract method with an empty ContributesAndroidInjector adds one map entry keyed by its
 * return type; Dagger generates the code at compile time, so this class is never instantiated.
 */
@Module
abstract class FragmentBuildersModule {
    /**
     * The order of methods carries no meaning, because lookup is by class.
     */
    @ContributesAndroidInjector
    abstract fun contributeVerificationFragment(): VerificationFragment

    @ContributesAndroidInjector
    abstract fun contributeSuccessfullyFragment(): SuccessfullyFragment

    /**
     * Keys are exact runtime classes, so a fragment subclass is not served by a parent's entry and
     * needs its own method.
     */
    @ContributesAndroidInjector
    abstract fun contributeDashboardFragment(): DashboardFragment

    @ContributesAndroidInjector
    abstract fun contributeTutorialFragment(): TutorialFragment

    @ContributesAndroidInjector
    abstract fun contributeTripFragment(): TripFragment

    @ContributesAndroidInjector
    abstract fun contributeNotificationFragment(): NotificationFragment

    @ContributesAndroidInjector
    abstract fun contributeServiceCenterFragment(): ServiceCenterFragment

    @ContributesAndroidInjector
    abstract fun contributeEventListFragment(): EventListFragment

    /**
     * Fragments that are only nested inside other fragments are still reached, because AppInjector
     * registers its fragment callbacks recursively.
     */
    @ContributesAndroidInjector
    abstract fun contributeTripMapFragment(): TripMapFragment

    @ContributesAndroidInjector
    abstract fun contributeEventMapFragment(): EventMapFragment

    @ContributesAndroidInjector
    abstract fun contributeEventTypeListFragment(): EventTypeListFragment

    /**
     * PointOfInterest is keyed the same way, and its entry is used only if that class implements
     * Injectable.
     */
    @ContributesAndroidInjector
    abstract fun contributePointOfInterest(): PointOfInterest

    /**
     * Method names don't have to match the class: this one registers AddMaintenanceTypeFragment,
     * and renaming it changes nothing at runtime.
     */
    @ContributesAndroidInjector
    abstract fun contributeSetEngineOilFragment(): AddMaintenanceTypeFragment

    /**
     * Likewise keyed by MaintenanceDetailFragment whatever the method is called.
     */
    @ContributesAndroidInjector
    abstract fun contributeEngineOilChangeFragment(): MaintenanceDetailFragment

    @ContributesAndroidInjector
    abstract fun contributeMaintenanceDefaultFragment(): MaintenanceDefaultFragment

    @ContributesAndroidInjector
    abstract fun contributeBatteryTemperFragment(): BatteryTemperFragment

    /**
     * No scope is declared on these subcomponents, so each injection builds a new subcomponent and
     * shares nothing with other fragment instances beyond AppComponent singletons.
     */
    @ContributesAndroidInjector
    abstract fun contributePDFFragment(): PDFFragment

   @ContributesAndroidInjector
    abstract fun contributeOtherServiceRequestFragment(): OtherServiceRequestFragment

    @ContributesAndroidInjector
    abstract fun contributeZoneCrossingFragment(): ZoneCrossingFragment


    @ContributesAndroidInjector
    abstract fun contributeRequestRemovalFragment(): RequestRemovalFragment

    @ContributesAndroidInjector
    abstract fun contributeEditAccountFragment(): EditAccountFragment

    @ContributesAndroidInjector
    abstract fun contributeMyAccountFragment(): MyAccountFragment

    @ContributesAndroidInjector
    abstract fun contributeRequestUpdateFragment(): RequestUpdateFragment

    @ContributesAndroidInjector
    abstract fun contributeSettingFragment(): SettingFragment

    /**
     * EditSettingFragment and SettingFragment are separate keys, and injecting one does not inject
     * the other.
     */
    @ContributesAndroidInjector
    abstract fun contributeEditSettingFragment(): EditSettingFragment

    /**
     * Registers SurveyFragment despite the method name; it and CustomerFeedbackSurveyFragment are
     * distinct classes in different packages, so each needs its own entry.
     */
    @ContributesAndroidInjector
    abstract fun contributeTrackerInstallationFragment(): SurveyFragment


    @ContributesAndroidInjector
    abstract fun contributeContactUsFragment(): ContactUsFragment

    @ContributesAndroidInjector
    abstract fun contributeTraningVidoesFragment(): TraningVidoesFragment


    @ContributesAndroidInjector
    abstract fun contributeCustomerFeedbackFragment(): CustomerFeedbackFragment


    @ContributesAndroidInjector
    abstract fun contributeCustomerFeedbackSurveyFragment(): CustomerFeedbackSurveyFragment



    /**
     * A fragment class may appear only once across all modules installed in AppComponent, and a
     * second binding for the same class fails the Dagger build.
     */
    @ContributesAndroidInjector
    abstract fun contributeFriendReferFragment(): FriendReferFragment

}
