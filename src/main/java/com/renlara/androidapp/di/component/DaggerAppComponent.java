/*
 * Builds and holds the dependency graph for the app, and injects the application, its activities
 * and its fragments. Four shared objects are each created once on first use through DoubleCheck
 * and then reused by every later injection: preferences, the HTTP client, the API service and the
 * data manager. Activities and fragments are reached through a map from class to builder provider.
 * A dispatching injector looks up the instance's class, gets a fresh builder, seeds it with the
 * instance, builds a subcomponent and calls its inject method, which writes preferences and
 * presenters into the instance. The component can only be made through builder(), which requires
 * an Application and runs initialize before any injection can happen.
 */
package com.renlara.androidapp.di.component;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

import com.renlara.androidapp.IGIApp;
import com.renlara.androidapp.IGIApp_MembersInjector;
import com.renlara.androidapp.di.module.ActivityBuildersModule_ContributeBasePaymentActivity;
import com.renlara.androidapp.di.module.ActivityBuildersModule_ContributeChangePasswordActivity;
import com.renlara.androidapp.di.module.ActivityBuildersModule_ContributeDashboardActivity;
import com.renlara.androidapp.di.module.ActivityBuildersModule_ContributeForgotPasswordActivity;
import com.renlara.androidapp.di.module.ActivityBuildersModule_ContributeImageLoaderActivity;
import com.renlara.androidapp.di.module.ActivityBuildersModule_ContributeLoading;
import com.renlara.androidapp.di.module.ActivityBuildersModule_ContributeOTPActivity;
import com.renlara.androidapp.di.module.ActivityBuildersModule_ContributeRxPaymentActivity;
import com.renlara.androidapp.di.module.ActivityBuildersModule_ContributeSetPasswordActivity;
import com.renlara.androidapp.di.module.ActivityBuildersModule_ContributeSignUpActivity;
import com.renlara.androidapp.di.module.ActivityBuildersModule_ContributeSigninActivity;
import com.renlara.androidapp.di.module.ActivityBuildersModule_ContributeSplashActivity;
import com.renlara.androidapp.di.module.ActivityBuildersModule_ContributeSuccessful;
import com.renlara.androidapp.di.module.ActivityBuildersModule_ContributeTemporaryPasswordActivity;
import com.renlara.androidapp.di.module.ActivityBuildersModule_ContributeTutorialActivity;
import com.renlara.androidapp.di.module.FragmentBuildersModule_ContributeBatteryTemperFragment;
import com.renlara.androidapp.di.module.FragmentBuildersModule_ContributeContactUsFragment;
import com.renlara.androidapp.di.module.FragmentBuildersModule_ContributeCustomerFeedbackFragment;
import com.renlara.androidapp.di.module.FragmentBuildersModule_ContributeCustomerFeedbackSurveyFragment;
import com.renlara.androidapp.di.module.FragmentBuildersModule_ContributeDashboardFragment;
import com.renlara.androidapp.di.module.FragmentBuildersModule_ContributeEditAccountFragment;
import com.renlara.androidapp.di.module.FragmentBuildersModule_ContributeEditSettingFragment;
import com.renlara.androidapp.di.module.FragmentBuildersModule_ContributeEngineOilChangeFragment;
import com.renlara.androidapp.di.module.FragmentBuildersModule_ContributeEventListFragment;
import com.renlara.androidapp.di.module.FragmentBuildersModule_ContributeEventMapFragment;
import com.renlara.androidapp.di.module.FragmentBuildersModule_ContributeEventTypeListFragment;
import com.renlara.androidapp.di.module.FragmentBuildersModule_ContributeFriendReferFragment;
import com.renlara.androidapp.di.module.FragmentBuildersModule_ContributeMaintenanceDefaultFragment;
import com.renlara.androidapp.di.module.FragmentBuildersModule_ContributeMyAccountFragment;
import com.renlara.androidapp.di.module.FragmentBuildersModule_ContributeNotificationFragment;
import com.renlara.androidapp.di.module.FragmentBuildersModule_ContributeOtherServiceRequestFragment;
import com.renlara.androidapp.di.module.FragmentBuildersModule_ContributePDFFragment;
import com.renlara.androidapp.di.module.FragmentBuildersModule_ContributePointOfInterest;
import com.renlara.androidapp.di.module.FragmentBuildersModule_ContributeRequestRemovalFragment;
import com.renlara.androidapp.di.module.FragmentBuildersModule_ContributeRequestUpdateFragment;
import com.renlara.androidapp.di.module.FragmentBuildersModule_ContributeServiceCenterFragment;
import com.renlara.androidapp.di.module.FragmentBuildersModule_ContributeSetEngineOilFragment;
import com.renlara.androidapp.di.module.FragmentBuildersModule_ContributeSettingFragment;
import com.renlara.androidapp.di.module.FragmentBuildersModule_ContributeSuccessfullyFragment;
import com.renlara.androidapp.di.module.FragmentBuildersModule_ContributeTrackerInstallationFragment;
import com.renlara.androidapp.di.module.FragmentBuildersModule_ContributeTraningVidoesFragment;
import com.renlara.androidapp.di.module.FragmentBuildersModule_ContributeTripFragment;
import com.renlara.androidapp.di.module.FragmentBuildersModule_ContributeTripMapFragment;
import com.renlara.androidapp.di.module.FragmentBuildersModule_ContributeTutorialFragment;
import com.renlara.androidapp.di.module.FragmentBuildersModule_ContributeVerificationFragment;
import com.renlara.androidapp.di.module.FragmentBuildersModule_ContributeZoneCrossingFragment;
import com.renlara.androidapp.di.module.IGIAppModule;
import com.renlara.androidapp.di.module.IGIAppModule_ProvideApiInterfaceFactory;
import com.renlara.androidapp.di.module.IGIAppModule_ProvideCompositeDisposable$app_igiReleaseFactory;
import com.renlara.androidapp.di.module.IGIAppModule_ProvideDataManagerFactory;
import com.renlara.androidapp.di.module.IGIAppModule_ProvideHttpClientFactory;
import com.renlara.androidapp.di.module.IGIAppModule_ProvidePrefsFactory;
import com.renlara.androidapp.di.module.IGIAppModule_ProvideSchedulerProvider$app_igiReleaseFactory;
import com.renlara.androidapp.di.module.PresenterBuildersModule;
import com.renlara.androidapp.di.module.PresenterBuildersModule_ProvideAccountPresenterFactory;
import com.renlara.androidapp.di.module.PresenterBuildersModule_ProvideAddMaintenancePresenterFactory;
import com.renlara.androidapp.di.module.PresenterBuildersModule_ProvideChangePasswordPresenterFactory;
import com.renlara.androidapp.di.module.PresenterBuildersModule_ProvideDashboardPresenterFactory;
import com.renlara.androidapp.di.module.PresenterBuildersModule_ProvideEditAccountPresenterFactory;
import com.renlara.androidapp.di.module.PresenterBuildersModule_ProvideEditSettingPresenterFactory;
import com.renlara.androidapp.di.module.PresenterBuildersModule_ProvideEventPresenterFactory;
import com.renlara.androidapp.di.module.PresenterBuildersModule_ProvideFeedBackPresenterFactory;
import com.renlara.androidapp.di.module.PresenterBuildersModule_ProvideForgotPasswordPresenterFactory;
import com.renlara.androidapp.di.module.PresenterBuildersModule_ProvideMaintenanceDefaultPresenterFactory;
import com.renlara.androidapp.di.module.PresenterBuildersModule_ProvideMaintenanceDetailPresenterFactory;
import com.renlara.androidapp.di.module.PresenterBuildersModule_ProvideNotificationPresenterFactory;
import com.renlara.androidapp.di.module.PresenterBuildersModule_ProvideOTPPresenterFactory;
import com.renlara.androidapp.di.module.PresenterBuildersModule_ProvideSignInPresenterFactory;
import com.renlara.androidapp.di.module.PresenterBuildersModule_ProvideTemporaryPasswordPresenterFactory;
import com.renlara.androidapp.di.module.PresenterBuildersModule_ProvideTrackerInstallationPresenterFactory;
import com.renlara.androidapp.di.module.PresenterBuildersModule_ProvideTripPresenterFactory;
import com.renlara.androidapp.di.module.PresenterBuildersModule_ProvideVerificationFactory;
import com.renlara.androidapp.di.module.PresenterBuildersModule_ProvideZoneCrossingFactory;
import com.renlara.androidapp.helper.ImageLoaderActivity;
import com.renlara.androidapp.mvp.data.DataManager;
import com.renlara.androidapp.mvp.data.local.PreferencesHelper;
import com.renlara.androidapp.mvp.data.remote.ApiService;
import com.renlara.androidapp.mvp.view.base.BaseActivity_MembersInjector;
import com.renlara.androidapp.mvp.view.changepassword.ChangePasswordActivity;
import com.renlara.androidapp.mvp.view.changepassword.ChangePasswordActivity_MembersInjector;
import com.renlara.androidapp.mvp.view.changepassword.ChangePasswordContract;
import com.renlara.androidapp.mvp.view.changepassword.ChangePasswordPresenter;
import com.renlara.androidapp.mvp.view.dashboard.DashboardActivity;
import com.renlara.androidapp.mvp.view.dashboard.DashboardActivity_MembersInjector;
import com.renlara.androidapp.mvp.view.dashboard.DashboardContract;
import com.renlara.androidapp.mvp.view.dashboard.DashboardFragment;
import com.renlara.androidapp.mvp.view.dashboard.DashboardFragment_MembersInjector;
import com.renlara.androidapp.mvp.view.dashboard.DashboardPresenter;
import com.renlara.androidapp.mvp.view.dashboard.account.AccountContract;
import com.renlara.androidapp.mvp.view.dashboard.account.AccountPresenter;
import com.renlara.androidapp.mvp.view.dashboard.account.MyAccountFragment;
import com.renlara.androidapp.mvp.view.dashboard.account.MyAccountFragment_MembersInjector;
import com.renlara.androidapp.mvp.view.dashboard.account.editaccount.EditAccountContract;
import com.renlara.androidapp.mvp.view.dashboard.account.editaccount.EditAccountFragment;
import com.renlara.androidapp.mvp.view.dashboard.account.editaccount.EditAccountFragment_MembersInjector;
import com.renlara.androidapp.mvp.view.dashboard.account.editaccount.EditAccountPresenter;
import com.renlara.androidapp.mvp.view.dashboard.event.EventContract;
import com.renlara.androidapp.mvp.view.dashboard.event.EventListFragment;
import com.renlara.androidapp.mvp.view.dashboard.event.EventListFragment_MembersInjector;
import com.renlara.androidapp.mvp.view.dashboard.event.EventPresenter;
import com.renlara.androidapp.mvp.view.dashboard.event.eventmap.EventMapContract;
import com.renlara.androidapp.mvp.view.dashboard.event.eventmap.EventMapFragment;
import com.renlara.androidapp.mvp.view.dashboard.event.eventmap.EventMapFragment_MembersInjector;
import com.renlara.androidapp.mvp.view.dashboard.event.eventmap.EventMapPresenter;
import com.renlara.androidapp.mvp.view.dashboard.eventtype.EventTypeContract;
import com.renlara.androidapp.mvp.view.dashboard.eventtype.EventTypeListFragment;
import com.renlara.androidapp.mvp.view.dashboard.eventtype.EventTypeListFragment_MembersInjector;
import com.renlara.androidapp.mvp.view.dashboard.eventtype.EventTypePresenter;
import com.renlara.androidapp.mvp.view.dashboard.servicecenter.ServiceCenterFragment;
import com.renlara.androidapp.mvp.view.dashboard.servicecenter.batterytemper.BatteryTemperFragment;
import com.renlara.androidapp.mvp.view.dashboard.servicecenter.batterytemper.BatteryTemperFragment_MembersInjector;
import com.renlara.androidapp.mvp.view.dashboard.servicecenter.contactus.ContactUsFragment;
import com.renlara.androidapp.mvp.view.dashboard.servicecenter.contactus.ContactUsFragment_MembersInjector;
import com.renlara.androidapp.mvp.view.dashboard.servicecenter.otherservice.OtherServiceRequestFragment;
import com.renlara.androidapp.mvp.view.dashboard.servicecenter.otherservice.OtherServiceRequestFragment_MembersInjector;
import com.renlara.androidapp.mvp.view.dashboard.servicecenter.pdfviewer.PDFFragment;
import com.renlara.androidapp.mvp.view.dashboard.servicecenter.requestremoval.RequestRemovalFragment;
import com.renlara.androidapp.mvp.view.dashboard.servicecenter.requestremoval.RequestRemovalFragment_MembersInjector;
import com.renlara.androidapp.mvp.view.dashboard.servicecenter.requestupdates.RequestUpdateFragment;
import com.renlara.androidapp.mvp.view.dashboard.servicecenter.requestupdates.RequestUpdateFragment_MembersInjector;
import com.renlara.androidapp.mvp.view.dashboard.servicecenter.zonecrossing.ZoneCrossingContract;
import com.renlara.androidapp.mvp.view.dashboard.servicecenter.zonecrossing.ZoneCrossingFragment;
import com.renlara.androidapp.mvp.view.dashboard.servicecenter.zonecrossing.ZoneCrossingFragment_MembersInjector;
import com.renlara.androidapp.mvp.view.dashboard.servicecenter.zonecrossing.ZoneCrossingPresenter;
import com.renlara.androidapp.mvp.view.dashboard.trianing_videos.TraningVidoesFragment;
import com.renlara.androidapp.mvp.view.dashboard.trianing_videos.TraningVidoesFragment_MembersInjector;
import com.renlara.androidapp.mvp.view.dashboard.trip.TripContract;
import com.renlara.androidapp.mvp.view.dashboard.trip.TripFragment;
import com.renlara.androidapp.mvp.view.dashboard.trip.TripFragment_MembersInjector;
import com.renlara.androidapp.mvp.view.dashboard.trip.TripPresenter;
import com.renlara.androidapp.mvp.view.dashboard.trip.tripmap.TripMapContract;
import com.renlara.androidapp.mvp.view.dashboard.trip.tripmap.TripMapFragment;
import com.renlara.androidapp.mvp.view.dashboard.trip.tripmap.TripMapFragment_MembersInjector;
import com.renlara.androidapp.mvp.view.dashboard.trip.tripmap.TripMapPresenter;
import com.renlara.androidapp.mvp.view.feedback.CustomerFeedbackFragment;
import com.renlara.androidapp.mvp.view.feedback.CustomerFeedbackFragment_MembersInjector;
import com.renlara.androidapp.mvp.view.feedback.FeedBackContract;
import com.renlara.androidapp.mvp.view.feedback.FeedBackPresenter;
import com.renlara.androidapp.mvp.view.forgotpassword.ForgotPasswordActivity;
import com.renlara.androidapp.mvp.view.forgotpassword.ForgotPasswordActivity_MembersInjector;
import com.renlara.androidapp.mvp.view.forgotpassword.ForgotPasswordContract;
import com.renlara.androidapp.mvp.view.forgotpassword.ForgotPasswordPresenter;
import com.renlara.androidapp.mvp.view.maintenance.MaintenanceDefaultContract;
import com.renlara.androidapp.mvp.view.maintenance.MaintenanceDefaultFragment;
import com.renlara.androidapp.mvp.view.maintenance.MaintenanceDefaultFragment_MembersInjector;
import com.renlara.androidapp.mvp.view.maintenance.MaintenanceDefaultPresenter;
import com.renlara.androidapp.mvp.view.maintenance.add.AddMaintenanceContract;
import com.renlara.androidapp.mvp.view.maintenance.add.AddMaintenancePresenter;
import com.renlara.androidapp.mvp.view.maintenance.add.AddMaintenanceTypeFragment;
import com.renlara.androidapp.mvp.view.maintenance.add.AddMaintenanceTypeFragment_MembersInjector;
import com.renlara.androidapp.mvp.view.maintenance.detail.MaintenanceDetailContract;
import com.renlara.androidapp.mvp.view.maintenance.detail.MaintenanceDetailFragment;
import com.renlara.androidapp.mvp.view.maintenance.detail.MaintenanceDetailFragment_MembersInjector;
import com.renlara.androidapp.mvp.view.maintenance.detail.MaintenanceDetailPresenter;
import com.renlara.androidapp.mvp.view.notifications.NotificationContract;
import com.renlara.androidapp.mvp.view.notifications.NotificationFragment;
import com.renlara.androidapp.mvp.view.notifications.NotificationFragment_MembersInjector;
import com.renlara.androidapp.mvp.view.notifications.NotificationPresenter;
import com.renlara.androidapp.mvp.view.otpverification.OTPActivity;
import com.renlara.androidapp.mvp.view.otpverification.OTPActivity_MembersInjector;
import com.renlara.androidapp.mvp.view.otpverification.OTPContract;
import com.renlara.androidapp.mvp.view.otpverification.OTPPresenter;
import com.renlara.androidapp.mvp.view.pointofinterest.PointOfInterest;
import com.renlara.androidapp.mvp.view.pointofinterest.PointOfInterestContract;
import com.renlara.androidapp.mvp.view.pointofinterest.PointOfInterestPresenter;
import com.renlara.androidapp.mvp.view.pointofinterest.PointOfInterest_MembersInjector;
import com.renlara.androidapp.mvp.view.referral.FriendReferContract;
import com.renlara.androidapp.mvp.view.referral.FriendReferFragment;
import com.renlara.androidapp.mvp.view.referral.FriendReferFragment_MembersInjector;
import com.renlara.androidapp.mvp.view.referral.FriendReferPresenter;
import com.renlara.androidapp.mvp.view.setpassword.SetPasswordActivity;
import com.renlara.androidapp.mvp.view.setpassword.SetPasswordActivity_MembersInjector;
import com.renlara.androidapp.mvp.view.setpassword.SetPasswordContract;
import com.renlara.androidapp.mvp.view.setpassword.SetPasswordPresenter;
import com.renlara.androidapp.mvp.view.setting.EditSetting.EditSettingContract;
import com.renlara.androidapp.mvp.view.setting.EditSetting.EditSettingFragment;
import com.renlara.androidapp.mvp.view.setting.EditSetting.EditSettingFragment_MembersInjector;
import com.renlara.androidapp.mvp.view.setting.EditSetting.EditSettingPresenter;
import com.renlara.androidapp.mvp.view.setting.SettingContract;
import com.renlara.androidapp.mvp.view.setting.SettingFragment;
import com.renlara.androidapp.mvp.view.setting.SettingFragment_MembersInjector;
import com.renlara.androidapp.mvp.view.setting.SettingPresenter;
import com.renlara.androidapp.mvp.view.signin.SignInContract;
import com.renlara.androidapp.mvp.view.signin.SignInPresenter;
import com.renlara.androidapp.mvp.view.signin.SigninActivity;
import com.renlara.androidapp.mvp.view.signin.SigninActivity_MembersInjector;
import com.renlara.androidapp.mvp.view.signup.SignUpActivity;
import com.renlara.androidapp.mvp.view.signup.SignUpActivity_MembersInjector;
import com.renlara.androidapp.mvp.view.signup.SignUpContract;
import com.renlara.androidapp.mvp.view.signup.SignUpPresenter;
import com.renlara.androidapp.mvp.view.splash.SplashActivity;
import com.renlara.androidapp.mvp.view.splash.SplashActivity_MembersInjector;
import com.renlara.androidapp.mvp.view.survey.CustomerFeedbackSurveyFragment;
import com.renlara.androidapp.mvp.view.survey.trackerinstallation.SurveyContract;
import com.renlara.androidapp.mvp.view.survey.trackerinstallation.SurveyFragment;
import com.renlara.androidapp.mvp.view.survey.trackerinstallation.SurveyFragment_MembersInjector;
import com.renlara.androidapp.mvp.view.survey.trackerinstallation.SurveyPresenter;
import com.renlara.androidapp.mvp.view.temporarypassword.TemporaryPasswordActivity;
import com.renlara.androidapp.mvp.view.temporarypassword.TemporaryPasswordActivity_MembersInjector;
import com.renlara.androidapp.mvp.view.temporarypassword.TemporaryPasswordContract;
import com.renlara.androidapp.mvp.view.temporarypassword.TemporaryPasswordPresenter;
import com.renlara.androidapp.mvp.view.tutorial.TutorialActivity;
import com.renlara.androidapp.mvp.view.tutorial.TutorialFragment;
import com.renlara.androidapp.mvp.view.ui.Loading;
import com.renlara.androidapp.mvp.view.ui.Successful;
import com.renlara.androidapp.mvp.view.verification.VerificationContract;
import com.renlara.androidapp.mvp.view.verification.VerificationFragment;
import com.renlara.androidapp.mvp.view.verification.VerificationFragment_MembersInjector;
import com.renlara.androidapp.mvp.view.verification.VerificationPresenter;
import com.renlara.androidapp.mvp.view.verification.successfully.SuccessfullyFragment;
import com.renlara.androidapp.util.BasePaymentActivity;
import com.renlara.androidapp.util.BasePaymentActivity_MembersInjector;
import com.renlara.androidapp.util.RxPaymentActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Root component behind AppComponent. Its fields are not final (apart from the two modules)
 * because initialize assigns them after construction. The inner Impl classes are non-static, so
 * every subcomponent reads the singleton providers and module fields of the one enclosing
 * instance. As a result, all activities and fragments injected through one component share the
 * same preferences helper and data manager.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Memoizing provider for the preferences helper, set in initialize. The first get() runs the
   * module's factory and caches the result, and later calls return that same object. Splash,
   * payment, dashboard, sign-in and most fragment injectors read it, so they all share one
   * PreferencesHelper per component. The data manager provider also takes this provider as an
   * input.
   */
  private Provider<PreferencesHelper> providePrefsProvider;

  /**
   * Memoizing provider for the OkHttpClient. Nothing in this class reads it directly. It is handed
   * to the API service factory in initialize, so it must be assigned before that factory is
   * created.
   */
  private Provider<OkHttpClient> provideHttpClientProvider;

  /**
   * Memoizing provider for the ApiService. It is built from the HTTP client provider and is in
   * turn fed to the data manager factory. The first get() on the data manager therefore pulls this
   * provider, and through it the HTTP client, in that order.
   */
  private Provider<ApiService> provideApiInterfaceProvider;

  /**
   * Memoizing provider for the DataManager. It is passed as the first argument to every presenter
   * this component builds. For example, the dashboard presenter given to DashboardActivity and the
   * trip presenter given to TripFragment receive the identical DataManager instance.
   */
  private Provider<DataManager> provideDataManagerProvider;

  private Provider<ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildersModule_ContributeDashboardActivity.DashboardActivitySubcomponent.Builder>
      dashboardActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildersModule_ContributeSigninActivity.SigninActivitySubcomponent.Builder>
      signinActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildersModule_ContributeRxPaymentActivity.RxPaymentActivitySubcomponent.Builder>
      rxPaymentActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildersModule_ContributeBasePaymentActivity.BasePaymentActivitySubcomponent.Builder>
      basePaymentActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildersModule_ContributeTutorialActivity.TutorialActivitySubcomponent.Builder>
      tutorialActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildersModule_ContributeSignUpActivity.SignUpActivitySubcomponent.Builder>
      signUpActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildersModule_ContributeOTPActivity.OTPActivitySubcomponent.Builder>
      oTPActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildersModule_ContributeSetPasswordActivity.SetPasswordActivitySubcomponent.Builder>
      setPasswordActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildersModule_ContributeSuccessful.SuccessfulSubcomponent.Builder>
      successfulSubcomponentBuilderProvider;

  private Provider<ActivityBuildersModule_ContributeLoading.LoadingSubcomponent.Builder>
      loadingSubcomponentBuilderProvider;

  private Provider<ActivityBuildersModule_ContributeImageLoaderActivity.ImageLoaderActivitySubcomponent.Builder>
      imageLoaderActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildersModule_ContributeTemporaryPasswordActivity.TemporaryPasswordActivitySubcomponent.Builder>
      temporaryPasswordActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildersModule_ContributeForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder>
      forgotPasswordActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildersModule_ContributeChangePasswordActivity.ChangePasswordActivitySubcomponent.Builder>
      changePasswordActivitySubcomponentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeTutorialFragment.TutorialFragmentSubcomponent.Builder>
      tutorialFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeTripFragment.TripFragmentSubcomponent.Builder>
      tripFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Builder>
      dashboardFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeServiceCenterFragment.ServiceCenterFragmentSubcomponent.Builder>
      serviceCenterFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeMyAccountFragment.MyAccountFragmentSubcomponent.Builder>
      myAccountFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeTripMapFragment.TripMapFragmentSubcomponent.Builder>
      tripMapFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeEventTypeListFragment.EventTypeListFragmentSubcomponent.Builder>
      eventTypeListFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeEventListFragment.EventListFragmentSubcomponent.Builder>
      eventListFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeEventMapFragment.EventMapFragmentSubcomponent.Builder>
      eventMapFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeMaintenanceDefaultFragment.MaintenanceDefaultFragmentSubcomponent.Builder>
      maintenanceDefaultFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeEditSettingFragment.EditSettingFragmentSubcomponent.Builder>
      editSettingFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeCustomerFeedbackSurveyFragment.CustomerFeedbackSurveyFragmentSubcomponent.Builder>
      customerFeedbackSurveyFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeSettingFragment.SettingFragmentSubcomponent.Builder>
      settingFragmentSubcomponentBuilderProvider;

  /**
   * The survey builder belongs to a module method named for tracker installation, while the map
   * key is SurveyFragment.class. A SurveyFragment instance is therefore what resolves to this
   * entry.
   */
  private Provider<FragmentBuildersModule_ContributeTrackerInstallationFragment.SurveyFragmentSubcomponent.Builder>
      surveyFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeCustomerFeedbackFragment.CustomerFeedbackFragmentSubcomponent.Builder>
      customerFeedbackFragmentSubcomponentBuilderProvider;

  /**
   * The key class is AddMaintenanceTypeFragment although the module member name refers to engine
   * oil. Dispatch goes by the key class, so only AddMaintenanceTypeFragment instances reach this
   * builder.
   */
  private Provider<FragmentBuildersModule_ContributeSetEngineOilFragment.AddMaintenanceTypeFragmentSubcomponent.Builder>
      addMaintenanceTypeFragmentSubcomponentBuilderProvider;

  /**
   * As with the entry above, the module member name differs from the key:
   * MaintenanceDetailFragment instances resolve here.
   */
  private Provider<FragmentBuildersModule_ContributeEngineOilChangeFragment.MaintenanceDetailFragmentSubcomponent.Builder>
      maintenanceDetailFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Builder>
      contactUsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Builder>
      notificationFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeZoneCrossingFragment.ZoneCrossingFragmentSubcomponent.Builder>
      zoneCrossingFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeBatteryTemperFragment.BatteryTemperFragmentSubcomponent.Builder>
      batteryTemperFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeRequestRemovalFragment.RequestRemovalFragmentSubcomponent.Builder>
      requestRemovalFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeRequestUpdateFragment.RequestUpdateFragmentSubcomponent.Builder>
      requestUpdateFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeOtherServiceRequestFragment.OtherServiceRequestFragmentSubcomponent.Builder>
      otherServiceRequestFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributePointOfInterest.PointOfInterestSubcomponent.Builder>
      pointOfInterestSubcomponentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeVerificationFragment.VerificationFragmentSubcomponent.Builder>
      verificationFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeEditAccountFragment.EditAccountFragmentSubcomponent.Builder>
      editAccountFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeTraningVidoesFragment.TraningVidoesFragmentSubcomponent.Builder>
      traningVidoesFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributePDFFragment.PDFFragmentSubcomponent.Builder>
      pDFFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeSuccessfullyFragment.SuccessfullyFragmentSubcomponent.Builder>
      successfullyFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeFriendReferFragment.FriendReferFragmentSubcomponent.Builder>
      friendReferFragmentSubcomponentBuilderProvider;

  /**
   * Module instance kept for later calls. Each presenter helper passes it to the scheduler and
   * composite-disposable proxies. Those proxies are called afresh for every presenter, and this
   * class does not cache their results.
   */
  private final IGIAppModule iGIAppModule;

  /**
   * Module passed to the PresenterBuildersModule proxy factories. Presenters built with a direct
   * new call in the inner classes (sign-up, set-password, trip map, event, event map, setting,
   * point of interest, friend refer) bypass it.
   */
  private final PresenterBuildersModule presenterBuildersModule;

  /**
   * Reachable only from Builder.build. The two module fields are assigned before initialize runs,
   * because the presenter helpers read the fields rather than the parameters. By the time any
   * injection can happen, the fields and all providers are set.
   */
  private DaggerAppComponent(
      IGIAppModule iGIAppModuleParam,
      PresenterBuildersModule presenterBuildersModuleParam,
      Application applicationParam) {
    this.iGIAppModule = iGIAppModuleParam;
    this.presenterBuildersModule = presenterBuildersModuleParam;
    initialize(iGIAppModuleParam, presenterBuildersModuleParam, applicationParam);
  }

  /**
   * Only public way to obtain a component. The caller must supply an Application through the
   * returned builder before calling build, or build throws IllegalStateException.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a fresh map on every call, keyed by screen class and valued with builder providers,
   * cast raw to the AndroidInjector.Factory provider type. Because each builder extends an
   * AndroidInjector.Factory type, a builder obtained through the map can seed and build its
   * subcomponent. The same map feeds both the Activity dispatcher and every Fragment dispatcher
   * given to activities.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // The expected size of 46 matches the puts below: 15 activity-type classes plus 31
    // fragment-type classes. Adding a screen means adding a field, assigning it in initialize and
    // adding a put here; otherwise that class has no entry and the dispatcher cannot inject it.
    // MapBuilder rejects nothing itself, so duplicate keys would be a concern only of the built
    // map.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(46)
        .put(
            SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(
            DashboardActivity.class, (Provider) dashboardActivitySubcomponentBuilderProvider)
        .put(
            SigninActivity.class, (Provider) signinActivitySubcomponentBuilderProvider)
        .put(
            RxPaymentActivity.class, (Provider) rxPaymentActivitySubcomponentBuilderProvider)
        .put(
            BasePaymentActivity.class, (Provider) basePaymentActivitySubcomponentBuilderProvider)
        .put(
            TutorialActivity.class, (Provider) tutorialActivitySubcomponentBuilderProvider)
        .put(
            SignUpActivity.class, (Provider) signUpActivitySubcomponentBuilderProvider)
        .put(
            OTPActivity.class, (Provider) oTPActivitySubcomponentBuilderProvider)
        .put(
            SetPasswordActivity.class,
            (Provider) setPasswordActivitySubcomponentBuilderProvider)
        .put(
            Successful.class, (Provider) successfulSubcomponentBuilderProvider)
        .put(
            Loading.class, (Provider) loadingSubcomponentBuilderProvider)
        .put(
            ImageLoaderActivity.class,
            (Provider) imageLoaderActivitySubcomponentBuilderProvider)
        .put(
            TemporaryPasswordActivity.class,
            (Provider) temporaryPasswordActivitySubcomponentBuilderProvider)
        .put(
            ForgotPasswordActivity.class,
            (Provider) forgotPasswordActivitySubcomponentBuilderProvider)
        .put(
            ChangePasswordActivity.class,
            (Provider) changePasswordActivitySubcomponentBuilderProvider)
        .put(
            TutorialFragment.class, (Provider) tutorialFragmentSubcomponentBuilderProvider)
        .put(
            TripFragment.class, (Provider) tripFragmentSubcomponentBuilderProvider)
        .put(
            DashboardFragment.class, (Provider) dashboardFragmentSubcomponentBuilderProvider)
        .put(
            ServiceCenterFragment.class,
            (Provider) serviceCenterFragmentSubcomponentBuilderProvider)
        .put(
            MyAccountFragment.class, (Provider) myAccountFragmentSubcomponentBuilderProvider)
        .put(
            TripMapFragment.class, (Provider) tripMapFragmentSubcomponentBuilderProvider)
        .put(
            EventTypeListFragment.class,
            (Provider) eventTypeListFragmentSubcomponentBuilderProvider)
        .put(
            EventListFragment.class, (Provider) eventListFragmentSubcomponentBuilderProvider)
        .put(
            EventMapFragment.class, (Provider) eventMapFragmentSubcomponentBuilderProvider)
        .put(
            MaintenanceDefaultFragment.class,
            (Provider) maintenanceDefaultFragmentSubcomponentBuilderProvider)
        .put(
            EditSettingFragment.class,
            (Provider) editSettingFragmentSubcomponentBuilderProvider)
        .put(
            CustomerFeedbackSurveyFragment.class,
            (Provider) customerFeedbackSurveyFragmentSubcomponentBuilderProvider)
        .put(
            SettingFragment.class, (Provider) settingFragmentSubcomponentBuilderProvider)
        .put(
            SurveyFragment.class, (Provider) surveyFragmentSubcomponentBuilderProvider)
        .put(
            CustomerFeedbackFragment.class,
            (Provider) customerFeedbackFragmentSubcomponentBuilderProvider)
        .put(
            AddMaintenanceTypeFragment.class,
            (Provider) addMaintenanceTypeFragmentSubcomponentBuilderProvider)
        .put(
            MaintenanceDetailFragment.class,
            (Provider) maintenanceDetailFragmentSubcomponentBuilderProvider)
        .put(
            ContactUsFragment.class,
            (Provider) contactUsFragmentSubcomponentBuilderProvider)
        .put(
            NotificationFragment.class,
            (Provider) notificationFragmentSubcomponentBuilderProvider)
        .put(
            ZoneCrossingFragment.class,
            (Provider) zoneCrossingFragmentSubcomponentBuilderProvider)
        .put(
            BatteryTemperFragment.class,
            (Provider) batteryTemperFragmentSubcomponentBuilderProvider)
        .put(
            RequestRemovalFragment.class,
            (Provider) requestRemovalFragmentSubcomponentBuilderProvider)
        .put(
            RequestUpdateFragment.class,
            (Provider) requestUpdateFragmentSubcomponentBuilderProvider)
        .put(
            OtherServiceRequestFragment.class,
            (Provider) otherServiceRequestFragmentSubcomponentBuilderProvider)
        .put(
            PointOfInterest.class, (Provider) pointOfInterestSubcomponentBuilderProvider)
        .put(
            VerificationFragment.class,
            (Provider) verificationFragmentSubcomponentBuilderProvider)
        .put(
            EditAccountFragment.class,
            (Provider) editAccountFragmentSubcomponentBuilderProvider)
        .put(
            TraningVidoesFragment.class,
            (Provider) traningVidoesFragmentSubcomponentBuilderProvider)
        .put(
            PDFFragment.class, (Provider) pDFFragmentSubcomponentBuilderProvider)
        .put(
            SuccessfullyFragment.class,
            (Provider) successfullyFragmentSubcomponentBuilderProvider)
        .put(
            FriendReferFragment.class,
            (Provider) friendReferFragmentSubcomponentBuilderProvider)
        .build();
  }

  /**
   * Dispatcher given to IGIApp. The first argument is the class-keyed map. The second, empty map
   * adds no further factories, so lookups rely entirely on the class keys. A fresh dispatcher and
   * map are built each time this is called.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Presenter for the dashboard view, reached through the PresenterBuildersModule proxy with the
   * shared data manager plus a scheduler and disposable from IGIAppModule. It is used by three
   * injectors: DashboardActivity's base presenter field, SigninActivity's dash presenter and
   * DashboardFragment's presenter. Each call asks the module again, so this class does not share
   * one presenter between those three.
   */
  private DashboardPresenter<DashboardContract.DashboardView> getDashboardPresenterOfDashboardView() {
    return PresenterBuildersModule_ProvideDashboardPresenterFactory.proxyProvideDashboardPresenter(
        presenterBuildersModule,
        provideDataManagerProvider.get(),
        IGIAppModule_ProvideSchedulerProvider$app_igiReleaseFactory
            .proxyProvideSchedulerProvider$app_igiRelease(iGIAppModule),
        IGIAppModule_ProvideCompositeDisposable$app_igiReleaseFactory
            .proxyProvideCompositeDisposable$app_igiRelease(iGIAppModule));
  }

  /**
   * Sign-in presenter, built the same way as the dashboard one. Only SigninActivity's main
   * presenter field receives it. The data manager argument is the cached singleton; the scheduler
   * and disposable come from fresh module calls.
   */
  private SignInPresenter<SignInContract.SignInView> getSignInPresenterOfSignInView() {
    return PresenterBuildersModule_ProvideSignInPresenterFactory.proxyProvideSignInPresenter(
        presenterBuildersModule,
        provideDataManagerProvider.get(),
        IGIAppModule_ProvideSchedulerProvider$app_igiReleaseFactory
            .proxyProvideSchedulerProvider$app_igiRelease(iGIAppModule),
        IGIAppModule_ProvideCompositeDisposable$app_igiReleaseFactory
            .proxyProvideCompositeDisposable$app_igiRelease(iGIAppModule));
  }

  /**
   * Presenter for OTPActivity. It is requested once per OTP injection, before that activity's
   * fragment dispatcher is set.
   */
  private OTPPresenter<OTPContract.OTPView> getOTPPresenterOfOTPView() {
    return PresenterBuildersModule_ProvideOTPPresenterFactory.proxyProvideOTPPresenter(
        presenterBuildersModule,
        provideDataManagerProvider.get(),
        IGIAppModule_ProvideSchedulerProvider$app_igiReleaseFactory
            .proxyProvideSchedulerProvider$app_igiRelease(iGIAppModule),
        IGIAppModule_ProvideCompositeDisposable$app_igiReleaseFactory
            .proxyProvideCompositeDisposable$app_igiRelease(iGIAppModule));
  }

  /**
   * Presenter for TemporaryPasswordActivity. It is injected after the preferences helper and the
   * fragment dispatcher in that subcomponent.
   */
  private TemporaryPasswordPresenter<TemporaryPasswordContract.TemporaryPasswordView>
      getTemporaryPasswordPresenterOfTemporaryPasswordView() {
    return PresenterBuildersModule_ProvideTemporaryPasswordPresenterFactory
        .proxyProvideTemporaryPasswordPresenter(
            presenterBuildersModule,
            provideDataManagerProvider.get(),
            IGIAppModule_ProvideSchedulerProvider$app_igiReleaseFactory
                .proxyProvideSchedulerProvider$app_igiRelease(iGIAppModule),
            IGIAppModule_ProvideCompositeDisposable$app_igiReleaseFactory
                .proxyProvideCompositeDisposable$app_igiRelease(iGIAppModule));
  }

  /**
   * Presenter for ForgotPasswordActivity, wired with the same three inputs as the other
   * presenters.
   */
  private ForgotPasswordPresenter<ForgotPasswordContract.ForgotPasswordView>
      getForgotPasswordPresenterOfForgotPasswordView() {
    return PresenterBuildersModule_ProvideForgotPasswordPresenterFactory
        .proxyProvideForgotPasswordPresenter(
            presenterBuildersModule,
            provideDataManagerProvider.get(),
            IGIAppModule_ProvideSchedulerProvider$app_igiReleaseFactory
                .proxyProvideSchedulerProvider$app_igiRelease(iGIAppModule),
            IGIAppModule_ProvideCompositeDisposable$app_igiReleaseFactory
                .proxyProvideCompositeDisposable$app_igiRelease(iGIAppModule));
  }

  /**
   * Presenter for ChangePasswordActivity. That subcomponent injects no preferences helper, only
   * this presenter and a fragment dispatcher.
   */
  private ChangePasswordPresenter<ChangePasswordContract.ChangePasswordView>
      getChangePasswordPresenterOfChangePasswordView() {
    return PresenterBuildersModule_ProvideChangePasswordPresenterFactory
        .proxyProvideChangePasswordPresenter(
            presenterBuildersModule,
            provideDataManagerProvider.get(),
            IGIAppModule_ProvideSchedulerProvider$app_igiReleaseFactory
                .proxyProvideSchedulerProvider$app_igiRelease(iGIAppModule),
            IGIAppModule_ProvideCompositeDisposable$app_igiReleaseFactory
                .proxyProvideCompositeDisposable$app_igiRelease(iGIAppModule));
  }

  /**
   * Presenter for TripFragment. TripMapFragment does not use this helper; its subcomponent
   * constructs a TripMapPresenter directly.
   */
  private TripPresenter<TripContract.TripView> getTripPresenterOfTripView() {
    return PresenterBuildersModule_ProvideTripPresenterFactory.proxyProvideTripPresenter(
        presenterBuildersModule,
        provideDataManagerProvider.get(),
        IGIAppModule_ProvideSchedulerProvider$app_igiReleaseFactory
            .proxyProvideSchedulerProvider$app_igiRelease(iGIAppModule),
        IGIAppModule_ProvideCompositeDisposable$app_igiReleaseFactory
            .proxyProvideCompositeDisposable$app_igiRelease(iGIAppModule));
  }

  /**
   * Presenter for MyAccountFragment. EditAccountFragment gets a separate EditAccountPresenter from
   * the helper further down.
   */
  private AccountPresenter<AccountContract.AccountView> getAccountPresenterOfAccountView() {
    return PresenterBuildersModule_ProvideAccountPresenterFactory.proxyProvideAccountPresenter(
        presenterBuildersModule,
        provideDataManagerProvider.get(),
        IGIAppModule_ProvideSchedulerProvider$app_igiReleaseFactory
            .proxyProvideSchedulerProvider$app_igiRelease(iGIAppModule),
        IGIAppModule_ProvideCompositeDisposable$app_igiReleaseFactory
            .proxyProvideCompositeDisposable$app_igiRelease(iGIAppModule));
  }

  /**
   * Returns an EventTypePresenter although the factory is named for an event presenter. Only
   * EventTypeListFragment receives it. EventListFragment gets an EventPresenter built directly in
   * its own subcomponent instead.
   */
  private EventTypePresenter<EventTypeContract.EventTypeView> getEventTypePresenterOfEventTypeView() {
    return PresenterBuildersModule_ProvideEventPresenterFactory.proxyProvideEventPresenter(
        presenterBuildersModule,
        provideDataManagerProvider.get(),
        IGIAppModule_ProvideSchedulerProvider$app_igiReleaseFactory
            .proxyProvideSchedulerProvider$app_igiRelease(iGIAppModule),
        IGIAppModule_ProvideCompositeDisposable$app_igiReleaseFactory
            .proxyProvideCompositeDisposable$app_igiRelease(iGIAppModule));
  }

  /**
   * Presenter for MaintenanceDefaultFragment, injected after that fragment's preferences helper.
   */
  private MaintenanceDefaultPresenter<MaintenanceDefaultContract.MaintenanceDefaultView>
      getMaintenanceDefaultPresenterOfMaintenanceDefaultView() {
    return PresenterBuildersModule_ProvideMaintenanceDefaultPresenterFactory
        .proxyProvideMaintenanceDefaultPresenter(
            presenterBuildersModule,
            provideDataManagerProvider.get(),
            IGIAppModule_ProvideSchedulerProvider$app_igiReleaseFactory
                .proxyProvideSchedulerProvider$app_igiRelease(iGIAppModule),
            IGIAppModule_ProvideCompositeDisposable$app_igiReleaseFactory
                .proxyProvideCompositeDisposable$app_igiRelease(iGIAppModule));
  }

  /**
   * Presenter for EditSettingFragment. SettingFragment gets a SettingPresenter built directly in
   * its subcomponent rather than through this module.
   */
  private EditSettingPresenter<EditSettingContract.EditSettingView>
      getEditSettingPresenterOfEditSettingView() {
    return PresenterBuildersModule_ProvideEditSettingPresenterFactory
        .proxyProvideEditSettingPresenter(
            presenterBuildersModule,
            provideDataManagerProvider.get(),
            IGIAppModule_ProvideSchedulerProvider$app_igiReleaseFactory
                .proxyProvideSchedulerProvider$app_igiRelease(iGIAppModule),
            IGIAppModule_ProvideCompositeDisposable$app_igiReleaseFactory
                .proxyProvideCompositeDisposable$app_igiRelease(iGIAppModule));
  }

  /**
   * SurveyPresenter typed to the tracker-installation view, obtained from the tracker-installation
   * proxy. Its only consumer is SurveyFragment.
   */
  private SurveyPresenter<SurveyContract.TrackerInstallationView>
      getSurveyPresenterOfTrackerInstallationView() {
    return PresenterBuildersModule_ProvideTrackerInstallationPresenterFactory
        .proxyProvideTrackerInstallationPresenter(
            presenterBuildersModule,
            provideDataManagerProvider.get(),
            IGIAppModule_ProvideSchedulerProvider$app_igiReleaseFactory
                .proxyProvideSchedulerProvider$app_igiRelease(iGIAppModule),
            IGIAppModule_ProvideCompositeDisposable$app_igiReleaseFactory
                .proxyProvideCompositeDisposable$app_igiRelease(iGIAppModule));
  }

  /**
   * Presenter for CustomerFeedbackFragment. CustomerFeedbackSurveyFragment receives nothing,
   * because its inject method is empty.
   */
  private FeedBackPresenter<FeedBackContract.FeedBackView> getFeedBackPresenterOfFeedBackView() {
    return PresenterBuildersModule_ProvideFeedBackPresenterFactory.proxyProvideFeedBackPresenter(
        presenterBuildersModule,
        provideDataManagerProvider.get(),
        IGIAppModule_ProvideSchedulerProvider$app_igiReleaseFactory
            .proxyProvideSchedulerProvider$app_igiRelease(iGIAppModule),
        IGIAppModule_ProvideCompositeDisposable$app_igiReleaseFactory
            .proxyProvideCompositeDisposable$app_igiRelease(iGIAppModule));
  }

  /**
   * Presenter for AddMaintenanceTypeFragment. That injector sets the presenter before the
   * preferences helper.
   */
  private AddMaintenancePresenter<AddMaintenanceContract.AddMaintenanceView>
      getAddMaintenancePresenterOfAddMaintenanceView() {
    return PresenterBuildersModule_ProvideAddMaintenancePresenterFactory
        .proxyProvideAddMaintenancePresenter(
            presenterBuildersModule,
            provideDataManagerProvider.get(),
            IGIAppModule_ProvideSchedulerProvider$app_igiReleaseFactory
                .proxyProvideSchedulerProvider$app_igiRelease(iGIAppModule),
            IGIAppModule_ProvideCompositeDisposable$app_igiReleaseFactory
                .proxyProvideCompositeDisposable$app_igiRelease(iGIAppModule));
  }

  /**
   * Presenter for MaintenanceDetailFragment. That injector sets the preferences helper first, then
   * this presenter.
   */
  private MaintenanceDetailPresenter<MaintenanceDetailContract.MaintenanceDetailView>
      getMaintenanceDetailPresenterOfMaintenanceDetailView() {
    return PresenterBuildersModule_ProvideMaintenanceDetailPresenterFactory
        .proxyProvideMaintenanceDetailPresenter(
            presenterBuildersModule,
            provideDataManagerProvider.get(),
            IGIAppModule_ProvideSchedulerProvider$app_igiReleaseFactory
                .proxyProvideSchedulerProvider$app_igiRelease(iGIAppModule),
            IGIAppModule_ProvideCompositeDisposable$app_igiReleaseFactory
                .proxyProvideCompositeDisposable$app_igiRelease(iGIAppModule));
  }

  /**
   * Presenter for NotificationFragment, wired with the shared data manager and fresh module calls
   * for scheduler and disposable.
   */
  private NotificationPresenter<NotificationContract.NotificationView>
      getNotificationPresenterOfNotificationView() {
    return PresenterBuildersModule_ProvideNotificationPresenterFactory
        .proxyProvideNotificationPresenter(
            presenterBuildersModule,
            provideDataManagerProvider.get(),
            IGIAppModule_ProvideSchedulerProvider$app_igiReleaseFactory
                .proxyProvideSchedulerProvider$app_igiRelease(iGIAppModule),
            IGIAppModule_ProvideCompositeDisposable$app_igiReleaseFactory
                .proxyProvideCompositeDisposable$app_igiRelease(iGIAppModule));
  }

  /**
   * ZoneCrossingPresenter comes from a proxy whose name lacks the Presenter suffix, but its
   * arguments follow the same pattern as the other helpers.
   */
  private ZoneCrossingPresenter<ZoneCrossingContract.ZoneCrossingView>
      getZoneCrossingPresenterOfZoneCrossingView() {
    return PresenterBuildersModule_ProvideZoneCrossingFactory.proxyProvideZoneCrossing(
        presenterBuildersModule,
        provideDataManagerProvider.get(),
        IGIAppModule_ProvideSchedulerProvider$app_igiReleaseFactory
            .proxyProvideSchedulerProvider$app_igiRelease(iGIAppModule),
        IGIAppModule_ProvideCompositeDisposable$app_igiReleaseFactory
            .proxyProvideCompositeDisposable$app_igiRelease(iGIAppModule));
  }

  /**
   * VerificationPresenter from the matching proxy. Only VerificationFragment consumes it, after
   * its preferences helper is set.
   */
  private VerificationPresenter<VerificationContract.VerificationView>
      getVerificationPresenterOfVerificationView() {
    return PresenterBuildersModule_ProvideVerificationFactory.proxyProvideVerification(
        presenterBuildersModule,
        provideDataManagerProvider.get(),
        IGIAppModule_ProvideSchedulerProvider$app_igiReleaseFactory
            .proxyProvideSchedulerProvider$app_igiRelease(iGIAppModule),
        IGIAppModule_ProvideCompositeDisposable$app_igiReleaseFactory
            .proxyProvideCompositeDisposable$app_igiRelease(iGIAppModule));
  }

  /**
   * Presenter for EditAccountFragment, set before that fragment's preferences helper.
   */
  private EditAccountPresenter<EditAccountContract.EditAccountView>
      getEditAccountPresenterOfEditAccountView() {
    return PresenterBuildersModule_ProvideEditAccountPresenterFactory
        .proxyProvideEditAccountPresenter(
            presenterBuildersModule,
            provideDataManagerProvider.get(),
            IGIAppModule_ProvideSchedulerProvider$app_igiReleaseFactory
                .proxyProvideSchedulerProvider$app_igiRelease(iGIAppModule),
            IGIAppModule_ProvideCompositeDisposable$app_igiReleaseFactory
                .proxyProvideCompositeDisposable$app_igiRelease(iGIAppModule));
  }

  /**
   * Assigns every provider field. The builder providers come first and need no inputs. The four
   * memoizing providers follow in dependency order: preferences and HTTP client, then the API
   * service from the client, then the data manager from preferences and API. Each factory's create
   * receives the provider field itself, so moving an assignment above the one it reads would pass
   * null into that factory. The unchecked suppression covers the raw provider casts.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final IGIAppModule iGIAppModuleParam,
      final PresenterBuildersModule presenterBuildersModuleParam,
      final Application applicationParam) {
    // Anonymous provider whose get() returns a new builder each time. Since builders hold a seeded
    // instance, sharing one across injections would let a later seed overwrite an earlier one. The
    // same shape repeats for every builder provider below.
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder
              get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    this.dashboardActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuildersModule_ContributeDashboardActivity.DashboardActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBuildersModule_ContributeDashboardActivity.DashboardActivitySubcomponent
                  .Builder
              get() {
            return new DashboardActivitySubcomponentBuilder();
          }
        };
    this.signinActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuildersModule_ContributeSigninActivity.SigninActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuildersModule_ContributeSigninActivity.SigninActivitySubcomponent.Builder
              get() {
            return new SigninActivitySubcomponentBuilder();
          }
        };
    this.rxPaymentActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuildersModule_ContributeRxPaymentActivity.RxPaymentActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBuildersModule_ContributeRxPaymentActivity.RxPaymentActivitySubcomponent
                  .Builder
              get() {
            return new RxPaymentActivitySubcomponentBuilder();
          }
        };
    this.basePaymentActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuildersModule_ContributeBasePaymentActivity.BasePaymentActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBuildersModule_ContributeBasePaymentActivity.BasePaymentActivitySubcomponent
                  .Builder
              get() {
            return new BasePaymentActivitySubcomponentBuilder();
          }
        };
    this.tutorialActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuildersModule_ContributeTutorialActivity.TutorialActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuildersModule_ContributeTutorialActivity.TutorialActivitySubcomponent
                  .Builder
              get() {
            return new TutorialActivitySubcomponentBuilder();
          }
        };
    this.signUpActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuildersModule_ContributeSignUpActivity.SignUpActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuildersModule_ContributeSignUpActivity.SignUpActivitySubcomponent.Builder
              get() {
            return new SignUpActivitySubcomponentBuilder();
          }
        };
    this.oTPActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuildersModule_ContributeOTPActivity.OTPActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuildersModule_ContributeOTPActivity.OTPActivitySubcomponent.Builder get() {
            return new OTPActivitySubcomponentBuilder();
          }
        };
    this.setPasswordActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuildersModule_ContributeSetPasswordActivity.SetPasswordActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBuildersModule_ContributeSetPasswordActivity.SetPasswordActivitySubcomponent
                  .Builder
              get() {
            return new SetPasswordActivitySubcomponentBuilder();
          }
        };
    // Key class is Successful, listed among the activity builders. Its subcomponent inject method
    // is empty, so this entry exists for dispatch lookup only.
    this.successfulSubcomponentBuilderProvider =
        new Provider<
            ActivityBuildersModule_ContributeSuccessful.SuccessfulSubcomponent.Builder>() {
          @Override
          public ActivityBuildersModule_ContributeSuccessful.SuccessfulSubcomponent.Builder get() {
            return new SuccessfulSubcomponentBuilder();
          }
        };
    this.loadingSubcomponentBuilderProvider =
        new Provider<
            ActivityBuildersModule_ContributeLoading.LoadingSubcomponent.Builder>() {
          @Override
          public ActivityBuildersModule_ContributeLoading.LoadingSubcomponent.Builder get() {
            return new LoadingSubcomponentBuilder();
          }
        };
    this.imageLoaderActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuildersModule_ContributeImageLoaderActivity.ImageLoaderActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBuildersModule_ContributeImageLoaderActivity.ImageLoaderActivitySubcomponent
                  .Builder
              get() {
            return new ImageLoaderActivitySubcomponentBuilder();
          }
        };
    this.temporaryPasswordActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuildersModule_ContributeTemporaryPasswordActivity
                .TemporaryPasswordActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuildersModule_ContributeTemporaryPasswordActivity
                  .TemporaryPasswordActivitySubcomponent.Builder
              get() {
            return new TemporaryPasswordActivitySubcomponentBuilder();
          }
        };
    this.forgotPasswordActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuildersModule_ContributeForgotPasswordActivity
                .ForgotPasswordActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuildersModule_ContributeForgotPasswordActivity
                  .ForgotPasswordActivitySubcomponent.Builder
              get() {
            return new ForgotPasswordActivitySubcomponentBuilder();
          }
        };
    this.changePasswordActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuildersModule_ContributeChangePasswordActivity
                .ChangePasswordActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuildersModule_ContributeChangePasswordActivity
                  .ChangePasswordActivitySubcomponent.Builder
              get() {
            return new ChangePasswordActivitySubcomponentBuilder();
          }
        };
    // Start of the fragment builder providers. Each provider creates a non-static inner builder,
    // so the builder it returns is tied to this component instance.
    this.tutorialFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentBuildersModule_ContributeTutorialFragment.TutorialFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentBuildersModule_ContributeTutorialFragment.TutorialFragmentSubcomponent
                  .Builder
              get() {
            return new TutorialFragmentSubcomponentBuilder();
          }
        };
    this.tripFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentBuildersModule_ContributeTripFragment.TripFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBuildersModule_ContributeTripFragment.TripFragmentSubcomponent.Builder
              get() {
            return new TripFragmentSubcomponentBuilder();
          }
        };
    this.dashboardFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent
                  .Builder
              get() {
            return new DashboardFragmentSubcomponentBuilder();
          }
        };
    this.serviceCenterFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentBuildersModule_ContributeServiceCenterFragment.ServiceCenterFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentBuildersModule_ContributeServiceCenterFragment
                  .ServiceCenterFragmentSubcomponent.Builder
              get() {
            return new ServiceCenterFragmentSubcomponentBuilder();
          }
        };
    this.myAccountFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentBuildersModule_ContributeMyAccountFragment.MyAccountFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentBuildersModule_ContributeMyAccountFragment.MyAccountFragmentSubcomponent
                  .Builder
              get() {
            return new MyAccountFragmentSubcomponentBuilder();
          }
        };
    this.tripMapFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentBuildersModule_ContributeTripMapFragment.TripMapFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBuildersModule_ContributeTripMapFragment.TripMapFragmentSubcomponent
                  .Builder
              get() {
            return new TripMapFragmentSubcomponentBuilder();
          }
        };
    this.eventTypeListFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentBuildersModule_ContributeEventTypeListFragment.EventTypeListFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentBuildersModule_ContributeEventTypeListFragment
                  .EventTypeListFragmentSubcomponent.Builder
              get() {
            return new EventTypeListFragmentSubcomponentBuilder();
          }
        };
    this.eventListFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentBuildersModule_ContributeEventListFragment.EventListFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentBuildersModule_ContributeEventListFragment.EventListFragmentSubcomponent
                  .Builder
              get() {
            return new EventListFragmentSubcomponentBuilder();
          }
        };
    this.eventMapFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentBuildersModule_ContributeEventMapFragment.EventMapFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentBuildersModule_ContributeEventMapFragment.EventMapFragmentSubcomponent
                  .Builder
              get() {
            return new EventMapFragmentSubcomponentBuilder();
          }
        };
    this.maintenanceDefaultFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentBuildersModule_ContributeMaintenanceDefaultFragment
                .MaintenanceDefaultFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBuildersModule_ContributeMaintenanceDefaultFragment
                  .MaintenanceDefaultFragmentSubcomponent.Builder
              get() {
            return new MaintenanceDefaultFragmentSubcomponentBuilder();
          }
        };
    this.editSettingFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentBuildersModule_ContributeEditSettingFragment.EditSettingFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentBuildersModule_ContributeEditSettingFragment
                  .EditSettingFragmentSubcomponent.Builder
              get() {
            return new EditSettingFragmentSubcomponentBuilder();
          }
        };
    this.customerFeedbackSurveyFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentBuildersModule_ContributeCustomerFeedbackSurveyFragment
                .CustomerFeedbackSurveyFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBuildersModule_ContributeCustomerFeedbackSurveyFragment
                  .CustomerFeedbackSurveyFragmentSubcomponent.Builder
              get() {
            return new CustomerFeedbackSurveyFragmentSubcomponentBuilder();
          }
        };
    this.settingFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentBuildersModule_ContributeSettingFragment.SettingFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentBuildersModule_ContributeSettingFragment.SettingFragmentSubcomponent
                  .Builder
              get() {
            return new SettingFragmentSubcomponentBuilder();
          }
        };
    this.surveyFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentBuildersModule_ContributeTrackerInstallationFragment.SurveyFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentBuildersModule_ContributeTrackerInstallationFragment
                  .SurveyFragmentSubcomponent.Builder
              get() {
            return new SurveyFragmentSubcomponentBuilder();
          }
        };
    this.customerFeedbackFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentBuildersModule_ContributeCustomerFeedbackFragment
                .CustomerFeedbackFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBuildersModule_ContributeCustomerFeedbackFragment
                  .CustomerFeedbackFragmentSubcomponent.Builder
              get() {
            return new CustomerFeedbackFragmentSubcomponentBuilder();
          }
        };
    this.addMaintenanceTypeFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentBuildersModule_ContributeSetEngineOilFragment.AddMaintenanceTypeFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentBuildersModule_ContributeSetEngineOilFragment
                  .AddMaintenanceTypeFragmentSubcomponent.Builder
              get() {
            return new AddMaintenanceTypeFragmentSubcomponentBuilder();
          }
        };
    this.maintenanceDetailFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentBuildersModule_ContributeEngineOilChangeFragment
                .MaintenanceDetailFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBuildersModule_ContributeEngineOilChangeFragment
                  .MaintenanceDetailFragmentSubcomponent.Builder
              get() {
            return new MaintenanceDetailFragmentSubcomponentBuilder();
          }
        };
    this.contactUsFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentBuildersModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentBuildersModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent
                  .Builder
              get() {
            return new ContactUsFragmentSubcomponentBuilder();
          }
        };
    this.notificationFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentBuildersModule_ContributeNotificationFragment
                  .NotificationFragmentSubcomponent.Builder
              get() {
            return new NotificationFragmentSubcomponentBuilder();
          }
        };
    this.zoneCrossingFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentBuildersModule_ContributeZoneCrossingFragment.ZoneCrossingFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentBuildersModule_ContributeZoneCrossingFragment
                  .ZoneCrossingFragmentSubcomponent.Builder
              get() {
            return new ZoneCrossingFragmentSubcomponentBuilder();
          }
        };
    this.batteryTemperFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentBuildersModule_ContributeBatteryTemperFragment.BatteryTemperFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentBuildersModule_ContributeBatteryTemperFragment
                  .BatteryTemperFragmentSubcomponent.Builder
              get() {
            return new BatteryTemperFragmentSubcomponentBuilder();
          }
        };
    this.requestRemovalFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentBuildersModule_ContributeRequestRemovalFragment.RequestRemovalFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentBuildersModule_ContributeRequestRemovalFragment
                  .RequestRemovalFragmentSubcomponent.Builder
              get() {
            return new RequestRemovalFragmentSubcomponentBuilder();
          }
        };
    this.requestUpdateFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentBuildersModule_ContributeRequestUpdateFragment.RequestUpdateFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentBuildersModule_ContributeRequestUpdateFragment
                  .RequestUpdateFragmentSubcomponent.Builder
              get() {
            return new RequestUpdateFragmentSubcomponentBuilder();
          }
        };
    this.otherServiceRequestFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentBuildersModule_ContributeOtherServiceRequestFragment
                .OtherServiceRequestFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBuildersModule_ContributeOtherServiceRequestFragment
                  .OtherServiceRequestFragmentSubcomponent.Builder
              get() {
            return new OtherServiceRequestFragmentSubcomponentBuilder();
          }
        };
    // PointOfInterest is keyed like a fragment. Its subcomponent, unlike most, builds its
    // presenter with a direct new call.
    this.pointOfInterestSubcomponentBuilderProvider =
        new Provider<
            FragmentBuildersModule_ContributePointOfInterest.PointOfInterestSubcomponent.Builder>() {
          @Override
          public FragmentBuildersModule_ContributePointOfInterest.PointOfInterestSubcomponent
                  .Builder
              get() {
            return new PointOfInterestSubcomponentBuilder();
          }
        };
    this.verificationFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentBuildersModule_ContributeVerificationFragment.VerificationFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentBuildersModule_ContributeVerificationFragment
                  .VerificationFragmentSubcomponent.Builder
              get() {
            return new VerificationFragmentSubcomponentBuilder();
          }
        };
    this.editAccountFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentBuildersModule_ContributeEditAccountFragment.EditAccountFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentBuildersModule_ContributeEditAccountFragment
                  .EditAccountFragmentSubcomponent.Builder
              get() {
            return new EditAccountFragmentSubcomponentBuilder();
          }
        };
    this.traningVidoesFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentBuildersModule_ContributeTraningVidoesFragment.TraningVidoesFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentBuildersModule_ContributeTraningVidoesFragment
                  .TraningVidoesFragmentSubcomponent.Builder
              get() {
            return new TraningVidoesFragmentSubcomponentBuilder();
          }
        };
    this.pDFFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentBuildersModule_ContributePDFFragment.PDFFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBuildersModule_ContributePDFFragment.PDFFragmentSubcomponent.Builder
              get() {
            return new PDFFragmentSubcomponentBuilder();
          }
        };
    this.successfullyFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentBuildersModule_ContributeSuccessfullyFragment.SuccessfullyFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentBuildersModule_ContributeSuccessfullyFragment
                  .SuccessfullyFragmentSubcomponent.Builder
              get() {
            return new SuccessfullyFragmentSubcomponentBuilder();
          }
        };
    this.friendReferFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentBuildersModule_ContributeFriendReferFragment.FriendReferFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentBuildersModule_ContributeFriendReferFragment.FriendReferFragmentSubcomponent
                  .Builder
              get() {
            return new FriendReferFragmentSubcomponentBuilder();
          }
        };
    // Wraps the module factory in DoubleCheck, which caches the first result and returns it on
    // every later get(), using locking so that concurrent first calls still produce one instance.
    // For example, the first splash injection creates the helper, and a later dashboard injection
    // gets the same object.
    this.providePrefsProvider =
        DoubleCheck.provider(IGIAppModule_ProvidePrefsFactory.create(iGIAppModuleParam));
    this.provideHttpClientProvider =
        DoubleCheck.provider(IGIAppModule_ProvideHttpClientFactory.create(iGIAppModuleParam));
    // The API service factory is handed the HTTP client provider itself, not a client. The client
    // is therefore created only when the API service is first requested.
    this.provideApiInterfaceProvider =
        DoubleCheck.provider(
            IGIAppModule_ProvideApiInterfaceFactory.create(
                iGIAppModuleParam, provideHttpClientProvider));
    // Data manager created last because its factory needs both the preferences and API providers.
    // A first get() triggers, in order, the data manager factory, then preferences and API as it
    // asks for them, and the API in turn asks for the HTTP client.
    this.provideDataManagerProvider =
        DoubleCheck.provider(
            IGIAppModule_ProvideDataManagerFactory.create(
                iGIAppModuleParam, providePrefsProvider, provideApiInterfaceProvider));
  }

  /**
   * Entry point for the Application subclass. It installs the Activity dispatcher into the app
   * instance; until it runs, this component has not set that field.
   */
  @Override
  public void inject(IGIApp app) {
    injectIGIApp(app);
  }

  /**
   * Writes a newly built Activity dispatcher into the app through IGIApp's members injector and
   * returns the same instance. Calling it twice builds and stores a second dispatcher over the
   * same providers.
   */
  private IGIApp injectIGIApp(IGIApp instance) {
    IGIApp_MembersInjector.injectDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * Builder for the splash subcomponent. Through the Factory contract, dispatch seeds it with the
   * activity and then calls build. The seed is stored only so that build can refuse to run without
   * one.
   */
  private final class SplashActivitySubcomponentBuilder
      extends ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public void seedInstance(SplashActivity instance) {
      // Rejects null with NullPointerException at seed time, so build's null check only triggers
      // when seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent build() {
      // Guard against building with no seed: the exception message names the canonical class name
      // followed by "must be set". Every builder below repeats this check for its own type.
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Splash subcomponent. The constructor keeps nothing; inject works on the instance passed to it
   * and reads only the enclosing component's providers.
   */
  private final class SplashActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity activity) {}

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // Splash receives only the shared preferences helper; it gets no presenter and no fragment
      // dispatcher.
      SplashActivity_MembersInjector.injectPreferencesHelper(
          instance, providePrefsProvider.get());
      return instance;
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }
  }

  /**
   * Builder for DashboardActivity. It follows the same seed-then-build contract and null handling
   * as the splash builder.
   */
  private final class DashboardActivitySubcomponentBuilder
      extends ActivityBuildersModule_ContributeDashboardActivity.DashboardActivitySubcomponent.Builder {
    private DashboardActivity seedInstance;

    @Override
    public void seedInstance(DashboardActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildersModule_ContributeDashboardActivity.DashboardActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DashboardActivity.class.getCanonicalName() + " must be set");
      }
      return new DashboardActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Dashboard activity subcomponent. It also owns a Fragment dispatcher, so fragments hosted by
   * this activity can be injected through the same class-keyed map.
   */
  private final class DashboardActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeDashboardActivity.DashboardActivitySubcomponent {
    private DashboardActivitySubcomponentImpl(DashboardActivity activity) {}

    /**
     * Same map as the Activity dispatcher, typed here for Fragment. A DashboardFragment attached
     * to this activity is looked up by its class, which finds
     * dashboardFragmentSubcomponentBuilderProvider. The map and dispatcher are rebuilt on each
     * call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * Members declared on the base activity are set first (fragment dispatcher, preferences, main
     * presenter), then DashboardActivity's own preferences field. Both preferences fields receive
     * the one cached helper. The presenter is a dashboard presenter, which the base field accepts.
     */
    private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectPreferencesHelper(
          instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectMMainPresenter(
          instance, getDashboardPresenterOfDashboardView());
      DashboardActivity_MembersInjector.injectPreferencesHelper(
          instance, providePrefsProvider.get());
      return instance;
    }

    @Override
    public void inject(DashboardActivity activity) {
      injectDashboardActivity(activity);
    }
  }

  /**
   * Builder for SigninActivity, with the standard seed-then-build checks.
   */
  private final class SigninActivitySubcomponentBuilder
      extends ActivityBuildersModule_ContributeSigninActivity.SigninActivitySubcomponent.Builder {
    private SigninActivity seedInstance;

    @Override
    public void seedInstance(SigninActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildersModule_ContributeSigninActivity.SigninActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SigninActivity.class.getCanonicalName() + " must be set");
      }
      return new SigninActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Sign-in subcomponent. It is one of the activity subcomponents that owns its own Fragment
   * dispatcher.
   */
  private final class SigninActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeSigninActivity.SigninActivitySubcomponent {
    private SigninActivitySubcomponentImpl(SigninActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * SigninActivity receives two presenters: a dashboard presenter in its dash field and a
     * sign-in presenter in its main field. The two come from separate helper calls, each with its
     * own scheduler and disposable from the module.
     */
    private SigninActivity injectSigninActivity(SigninActivity instance) {
      SigninActivity_MembersInjector.injectMDashPresenter(
          instance, getDashboardPresenterOfDashboardView());
      SigninActivity_MembersInjector.injectPreferencesHelper(instance, providePrefsProvider.get());
      SigninActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      SigninActivity_MembersInjector.injectMMainPresenter(
          instance, getSignInPresenterOfSignInView());
      return instance;
    }

    @Override
    public void inject(SigninActivity activity) {
      injectSigninActivity(activity);
    }
  }

  /**
   * Builder for RxPaymentActivity, same contract as the others.
   */
  private final class RxPaymentActivitySubcomponentBuilder
      extends ActivityBuildersModule_ContributeRxPaymentActivity.RxPaymentActivitySubcomponent.Builder {
    private RxPaymentActivity seedInstance;

    @Override
    public void seedInstance(RxPaymentActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildersModule_ContributeRxPaymentActivity.RxPaymentActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RxPaymentActivity.class.getCanonicalName() + " must be set");
      }
      return new RxPaymentActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Payment subcomponent keyed by RxPaymentActivity.
   */
  private final class RxPaymentActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeRxPaymentActivity.RxPaymentActivitySubcomponent {
    private RxPaymentActivitySubcomponentImpl(RxPaymentActivity activity) {}

    private RxPaymentActivity injectRxPaymentActivity(RxPaymentActivity instance) {
      // Uses the BasePaymentActivity members injector on an RxPaymentActivity, which compiles only
      // because the instance is assignable to BasePaymentActivity. The only member set is the
      // inherited preferences helper.
      BasePaymentActivity_MembersInjector.injectPreferencesHelper(
          instance, providePrefsProvider.get());
      return instance;
    }

    @Override
    public void inject(RxPaymentActivity activity) {
      injectRxPaymentActivity(activity);
    }
  }

  /**
   * Builder for BasePaymentActivity, which has its own map entry separate from the Rx one.
   */
  private final class BasePaymentActivitySubcomponentBuilder
      extends ActivityBuildersModule_ContributeBasePaymentActivity.BasePaymentActivitySubcomponent.Builder {
    private BasePaymentActivity seedInstance;

    @Override
    public void seedInstance(BasePaymentActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildersModule_ContributeBasePaymentActivity.BasePaymentActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BasePaymentActivity.class.getCanonicalName() + " must be set");
      }
      return new BasePaymentActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class BasePaymentActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeBasePaymentActivity.BasePaymentActivitySubcomponent {
    private BasePaymentActivitySubcomponentImpl(BasePaymentActivity activity) {}

    /**
     * Sets the same single member as the Rx variant, the shared preferences helper.
     */
    private BasePaymentActivity injectBasePaymentActivity(BasePaymentActivity instance) {
      BasePaymentActivity_MembersInjector.injectPreferencesHelper(
          instance, providePrefsProvider.get());
      return instance;
    }

    @Override
    public void inject(BasePaymentActivity activity) {
      injectBasePaymentActivity(activity);
    }
  }

  /**
   * Builder for TutorialActivity, which validates its seed like all the others.
   */
  private final class TutorialActivitySubcomponentBuilder
      extends ActivityBuildersModule_ContributeTutorialActivity.TutorialActivitySubcomponent.Builder {
    private TutorialActivity seedInstance;

    @Override
    public void seedInstance(TutorialActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildersModule_ContributeTutorialActivity.TutorialActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TutorialActivity.class.getCanonicalName() + " must be set");
      }
      return new TutorialActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Tutorial activity subcomponent.
   */
  private final class TutorialActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeTutorialActivity.TutorialActivitySubcomponent {
    private TutorialActivitySubcomponentImpl(TutorialActivity activity) {}

    /**
     * Nothing is written into the activity. The map entry still matters: without it, the
     * dispatcher would find no factory for TutorialActivity.
     */
    @Override
    public void inject(TutorialActivity activity) {}
  }

  /**
   * Builder for SignUpActivity, with the standard seed checks.
   */
  private final class SignUpActivitySubcomponentBuilder
      extends ActivityBuildersModule_ContributeSignUpActivity.SignUpActivitySubcomponent.Builder {
    private SignUpActivity seedInstance;

    @Override
    public void seedInstance(SignUpActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildersModule_ContributeSignUpActivity.SignUpActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SignUpActivity.class.getCanonicalName() + " must be set");
      }
      return new SignUpActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Sign-up subcomponent, which builds its presenter locally rather than through the module
   * helpers.
   */
  private final class SignUpActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeSignUpActivity.SignUpActivitySubcomponent {
    private SignUpActivitySubcomponentImpl(SignUpActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * Calls the SignUpPresenter constructor directly, so each injection gets a new presenter. It
     * still takes the cached data manager and fresh module calls for the scheduler and disposable.
     */
    private SignUpPresenter<SignUpContract.SignUpView> getSignUpPresenterOfSignUpView() {
      return new SignUpPresenter<SignUpContract.SignUpView>(
          provideDataManagerProvider.get(),
          IGIAppModule_ProvideSchedulerProvider$app_igiReleaseFactory
              .proxyProvideSchedulerProvider$app_igiRelease(iGIAppModule),
          IGIAppModule_ProvideCompositeDisposable$app_igiReleaseFactory
              .proxyProvideCompositeDisposable$app_igiRelease(iGIAppModule));
    }

    /**
     * Sets the fragment dispatcher first, then the presenter. No preferences helper is injected
     * into SignUpActivity.
     */
    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      SignUpActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      SignUpActivity_MembersInjector.injectMMainPresenter(
          instance, getSignUpPresenterOfSignUpView());
      return instance;
    }

    @Override
    public void inject(SignUpActivity activity) {
      injectSignUpActivity(activity);
    }
  }

  /**
   * Builder for OTPActivity.
   */
  private final class OTPActivitySubcomponentBuilder
      extends ActivityBuildersModule_ContributeOTPActivity.OTPActivitySubcomponent.Builder {
    private OTPActivity seedInstance;

    @Override
    public void seedInstance(OTPActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildersModule_ContributeOTPActivity.OTPActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OTPActivity.class.getCanonicalName() + " must be set");
      }
      return new OTPActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * OTP subcomponent with its own Fragment dispatcher.
   */
  private final class OTPActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeOTPActivity.OTPActivitySubcomponent {
    private OTPActivitySubcomponentImpl(OTPActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * Presenter first, then the fragment dispatcher. Both are plain field writes on the instance,
     * so neither depends on the other having been set.
     */
    private OTPActivity injectOTPActivity(OTPActivity instance) {
      OTPActivity_MembersInjector.injectMMainPresenter(instance, getOTPPresenterOfOTPView());
      OTPActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(OTPActivity activity) {
      injectOTPActivity(activity);
    }
  }

  /**
   * Builder for SetPasswordActivity.
   */
  private final class SetPasswordActivitySubcomponentBuilder
      extends ActivityBuildersModule_ContributeSetPasswordActivity.SetPasswordActivitySubcomponent.Builder {
    private SetPasswordActivity seedInstance;

    @Override
    public void seedInstance(SetPasswordActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildersModule_ContributeSetPasswordActivity.SetPasswordActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SetPasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new SetPasswordActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Set-password subcomponent. Its presenter is constructed here rather than in the component's
   * shared helpers.
   */
  private final class SetPasswordActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeSetPasswordActivity.SetPasswordActivitySubcomponent {
    private SetPasswordActivitySubcomponentImpl(SetPasswordActivity activity) {}

    /**
     * Direct constructor call: a fresh SetPasswordPresenter per injection, given the shared data
     * manager.
     */
    private SetPasswordPresenter<SetPasswordContract.SetPasswordView> getSetPasswordPresenterOfSetPasswordView() {
      return new SetPasswordPresenter<SetPasswordContract.SetPasswordView>(
          provideDataManagerProvider.get(),
          IGIAppModule_ProvideSchedulerProvider$app_igiReleaseFactory
              .proxyProvideSchedulerProvider$app_igiRelease(iGIAppModule),
          IGIAppModule_ProvideCompositeDisposable$app_igiReleaseFactory
              .proxyProvideCompositeDisposable$app_igiRelease(iGIAppModule));
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * Presenter then fragment dispatcher. As with OTP and change-password, no preferences helper
     * is set.
     */
    private SetPasswordActivity injectSetPasswordActivity(SetPasswordActivity instance) {
      SetPasswordActivity_MembersInjector.injectMMainPresenter(
          instance, getSetPasswordPresenterOfSetPasswordView());
      SetPasswordActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(SetPasswordActivity activity) {
      injectSetPasswordActivity(activity);
    }
  }

  /**
   * Builder for Successful, keyed among the activity-type entries.
   */
  private final class SuccessfulSubcomponentBuilder
      extends ActivityBuildersModule_ContributeSuccessful.SuccessfulSubcomponent.Builder {
    private Successful seedInstance;

    @Override
    public void seedInstance(Successful instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildersModule_ContributeSuccessful.SuccessfulSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(Successful.class.getCanonicalName() + " must be set");
      }
      return new SuccessfulSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for Successful; it carries no helpers.
   */
  private final class SuccessfulSubcomponentImpl
      implements ActivityBuildersModule_ContributeSuccessful.SuccessfulSubcomponent {
    private SuccessfulSubcomponentImpl(Successful successful) {}

    /**
     * Empty injection: the instance is left unchanged, and the entry only lets dispatch succeed
     * for this class.
     */
    @Override
    public void inject(Successful successful) {}
  }

  /**
   * Builder for Loading.
   */
  private final class LoadingSubcomponentBuilder
      extends ActivityBuildersModule_ContributeLoading.LoadingSubcomponent.Builder {
    private Loading seedInstance;

    @Override
    public void seedInstance(Loading instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildersModule_ContributeLoading.LoadingSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(Loading.class.getCanonicalName() + " must be set");
      }
      return new LoadingSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for Loading.
   */
  private final class LoadingSubcomponentImpl
      implements ActivityBuildersModule_ContributeLoading.LoadingSubcomponent {
    private LoadingSubcomponentImpl(Loading loading) {}

    /**
     * No members are written; dispatch finds a factory and then does nothing to the instance.
     */
    @Override
    public void inject(Loading loading) {}
  }

  /**
   * Builder for ImageLoaderActivity, the one activity whose class lives in the helper package.
   */
  private final class ImageLoaderActivitySubcomponentBuilder
      extends ActivityBuildersModule_ContributeImageLoaderActivity.ImageLoaderActivitySubcomponent.Builder {
    private ImageLoaderActivity seedInstance;

    @Override
    public void seedInstance(ImageLoaderActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildersModule_ContributeImageLoaderActivity.ImageLoaderActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ImageLoaderActivity.class.getCanonicalName() + " must be set");
      }
      return new ImageLoaderActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for ImageLoaderActivity.
   */
  private final class ImageLoaderActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeImageLoaderActivity.ImageLoaderActivitySubcomponent {
    private ImageLoaderActivitySubcomponentImpl(ImageLoaderActivity activity) {}

    /**
     * Empty inject. Without this entry in the map, the dispatcher would have no factory for
     * ImageLoaderActivity.
     */
    @Override
    public void inject(ImageLoaderActivity activity) {}
  }

  /**
   * Builder for TemporaryPasswordActivity.
   */
  private final class TemporaryPasswordActivitySubcomponentBuilder
      extends ActivityBuildersModule_ContributeTemporaryPasswordActivity.TemporaryPasswordActivitySubcomponent.Builder {
    private TemporaryPasswordActivity seedInstance;

    @Override
    public void seedInstance(TemporaryPasswordActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildersModule_ContributeTemporaryPasswordActivity.TemporaryPasswordActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TemporaryPasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new TemporaryPasswordActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Temporary-password subcomponent, which owns a Fragment dispatcher.
   */
  private final class TemporaryPasswordActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeTemporaryPasswordActivity.TemporaryPasswordActivitySubcomponent {
    private TemporaryPasswordActivitySubcomponentImpl(TemporaryPasswordActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * Writes the shared preferences helper, then a new fragment dispatcher, then the
     * temporary-password presenter from the component helper.
     */
    private TemporaryPasswordActivity injectTemporaryPasswordActivity(
        TemporaryPasswordActivity instance) {
      TemporaryPasswordActivity_MembersInjector.injectPreferencesHelper(
          instance, providePrefsProvider.get());
      TemporaryPasswordActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      TemporaryPasswordActivity_MembersInjector.injectMMainPresenter(
          instance, getTemporaryPasswordPresenterOfTemporaryPasswordView());
      return instance;
    }

    @Override
    public void inject(TemporaryPasswordActivity activity) {
      injectTemporaryPasswordActivity(activity);
    }
  }

  /**
   * Builder for ForgotPasswordActivity.
   */
  private final class ForgotPasswordActivitySubcomponentBuilder
      extends ActivityBuildersModule_ContributeForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder {
    private ForgotPasswordActivity seedInstance;

    @Override
    public void seedInstance(ForgotPasswordActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildersModule_ContributeForgotPasswordActivity.ForgotPasswordActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ForgotPasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ForgotPasswordActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Forgot-password subcomponent, with the same three-member shape as the temporary-password one.
   */
  private final class ForgotPasswordActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeForgotPasswordActivity.ForgotPasswordActivitySubcomponent {
    private ForgotPasswordActivitySubcomponentImpl(ForgotPasswordActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * Preferences helper, fragment dispatcher, then presenter, in the same order as
     * TemporaryPasswordActivity.
     */
    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      ForgotPasswordActivity_MembersInjector.injectPreferencesHelper(
          instance, providePrefsProvider.get());
      ForgotPasswordActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      ForgotPasswordActivity_MembersInjector.injectMMainPresenter(
          instance, getForgotPasswordPresenterOfForgotPasswordView());
      return instance;
    }

    @Override
    public void inject(ForgotPasswordActivity activity) {
      injectForgotPasswordActivity(activity);
    }
  }

  /**
   * Builder for ChangePasswordActivity.
   */
  private final class ChangePasswordActivitySubcomponentBuilder
      extends ActivityBuildersModule_ContributeChangePasswordActivity.ChangePasswordActivitySubcomponent.Builder {
    private ChangePasswordActivity seedInstance;

    @Override
    public void seedInstance(ChangePasswordActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildersModule_ContributeChangePasswordActivity.ChangePasswordActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ChangePasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ChangePasswordActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Change-password subcomponent.
   */
  private final class ChangePasswordActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeChangePasswordActivity.ChangePasswordActivitySubcomponent {
    private ChangePasswordActivitySubcomponentImpl(ChangePasswordActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * Presenter then fragment dispatcher; unlike the forgot and temporary password screens, there
     * is no preferences helper.
     */
    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
      ChangePasswordActivity_MembersInjector.injectMMainPresenter(
          instance, getChangePasswordPresenterOfChangePasswordView());
      ChangePasswordActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(ChangePasswordActivity activity) {
      injectChangePasswordActivity(activity);
    }
  }

  /**
   * Builder for TutorialFragment, the first fragment-type builder.
   */
  private final class TutorialFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeTutorialFragment.TutorialFragmentSubcomponent.Builder {
    private TutorialFragment seedInstance;

    @Override
    public void seedInstance(TutorialFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBuildersModule_ContributeTutorialFragment.TutorialFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TutorialFragment.class.getCanonicalName() + " must be set");
      }
      return new TutorialFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Tutorial fragment subcomponent.
   */
  private final class TutorialFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeTutorialFragment.TutorialFragmentSubcomponent {
    private TutorialFragmentSubcomponentImpl(TutorialFragment fragment) {}

    /**
     * Leaves the fragment untouched. The map entry only keeps dispatch from failing for
     * TutorialFragment.
     */
    @Override
    public void inject(TutorialFragment fragment) {}
  }

  /**
   * Builder for TripFragment.
   */
  private final class TripFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeTripFragment.TripFragmentSubcomponent.Builder {
    private TripFragment seedInstance;

    @Override
    public void seedInstance(TripFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBuildersModule_ContributeTripFragment.TripFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TripFragment.class.getCanonicalName() + " must be set");
      }
      return new TripFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Trip fragment subcomponent. It holds no dispatcher of its own, so fragments nested inside it
   * are not given one by this component.
   */
  private final class TripFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeTripFragment.TripFragmentSubcomponent {
    private TripFragmentSubcomponentImpl(TripFragment fragment) {}

    /**
     * Writes the shared preferences helper, then a trip presenter from the component-level helper.
     */
    private TripFragment injectTripFragment(TripFragment instance) {
      TripFragment_MembersInjector.injectPreferencesHelper(
          instance, providePrefsProvider.get());
      TripFragment_MembersInjector.injectMMainPresenter(
          instance, getTripPresenterOfTripView());
      return instance;
    }

    @Override
    public void inject(TripFragment fragment) {
      injectTripFragment(fragment);
    }
  }

  /**
   * Builder for DashboardFragment.
   */
  private final class DashboardFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Builder {
    private DashboardFragment seedInstance;

    @Override
    public void seedInstance(DashboardFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DashboardFragment.class.getCanonicalName() + " must be set");
      }
      return new DashboardFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Dashboard fragment subcomponent.
   */
  private final class DashboardFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent {
    private DashboardFragmentSubcomponentImpl(DashboardFragment fragment) {}

    /**
     * Preferences helper, then a dashboard presenter. That presenter comes from the same helper
     * that DashboardActivity and SigninActivity use, but each injection makes its own call.
     */
    private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      DashboardFragment_MembersInjector.injectPreferencesHelper(
          instance, providePrefsProvider.get());
      DashboardFragment_MembersInjector.injectMMainPresenter(
          instance, getDashboardPresenterOfDashboardView());
      return instance;
    }

    @Override
    public void inject(DashboardFragment fragment) {
      injectDashboardFragment(fragment);
    }
  }

  /**
   * Builder for ServiceCenterFragment.
   */
  private final class ServiceCenterFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeServiceCenterFragment.ServiceCenterFragmentSubcomponent.Builder {
    private ServiceCenterFragment seedInstance;

    @Override
    public void seedInstance(ServiceCenterFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBuildersModule_ContributeServiceCenterFragment.ServiceCenterFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ServiceCenterFragment.class.getCanonicalName() + " must be set");
      }
      return new ServiceCenterFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Service-center subcomponent.
   */
  private final class ServiceCenterFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeServiceCenterFragment.ServiceCenterFragmentSubcomponent {
    private ServiceCenterFragmentSubcomponentImpl(ServiceCenterFragment fragment) {}

    /**
     * No members are set on ServiceCenterFragment.
     */
    @Override
    public void inject(ServiceCenterFragment fragment) {}
  }

  /**
   * Builder for MyAccountFragment.
   */
  private final class MyAccountFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeMyAccountFragment.MyAccountFragmentSubcomponent.Builder {
    private MyAccountFragment seedInstance;

    @Override
    public void seedInstance(MyAccountFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBuildersModule_ContributeMyAccountFragment.MyAccountFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyAccountFragment.class.getCanonicalName() + " must be set");
      }
      return new MyAccountFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * My-account subcomponent.
   */
  private final class MyAccountFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeMyAccountFragment.MyAccountFragmentSubcomponent {
    private MyAccountFragmentSubcomponentImpl(MyAccountFragment fragment) {}

    /**
     * Preferences helper, then the account presenter from the component helper.
     */
    private MyAccountFragment injectMyAccountFragment(MyAccountFragment instance) {
      MyAccountFragment_MembersInjector.injectPreferencesHelper(
          instance, providePrefsProvider.get());
      MyAccountFragment_MembersInjector.injectMMainPresenter(
          instance, getAccountPresenterOfAccountView());
      return instance;
    }

    @Override
    public void inject(MyAccountFragment fragment) {
      injectMyAccountFragment(fragment);
    }
  }

  /**
   * Builder for TripMapFragment.
   */
  private final class TripMapFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeTripMapFragment.TripMapFragmentSubcomponent.Builder {
    private TripMapFragment seedInstance;

    @Override
    public void seedInstance(TripMapFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBuildersModule_ContributeTripMapFragment.TripMapFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TripMapFragment.class.getCanonicalName() + " must be set");
      }
      return new TripMapFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Trip-map subcomponent, which constructs its presenter locally.
   */
  private final class TripMapFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeTripMapFragment.TripMapFragmentSubcomponent {
    private TripMapFragmentSubcomponentImpl(TripMapFragment fragment) {}

    /**
     * New TripMapPresenter on each call, with the shared data manager and fresh module results for
     * the scheduler and disposable.
     */
    private TripMapPresenter<TripMapContract.TripMapView> getTripMapPresenterOfTripMapView() {
      return new TripMapPresenter<TripMapContract.TripMapView>(
          provideDataManagerProvider.get(),
          IGIAppModule_ProvideSchedulerProvider$app_igiReleaseFactory
              .proxyProvideSchedulerProvider$app_igiRelease(iGIAppModule),
          IGIAppModule_ProvideCompositeDisposable$app_igiReleaseFactory
              .proxyProvideCompositeDisposable$app_igiRelease(iGIAppModule));
    }

    /**
     * Preferences helper first, then the local trip-map presenter.
     */
    private TripMapFragment injectTripMapFragment(TripMapFragment instance) {
      TripMapFragment_MembersInjector.injectPreferencesHelper(
          instance, providePrefsProvider.get());
      TripMapFragment_MembersInjector.injectMMainPresenter(
          instance, getTripMapPresenterOfTripMapView());
      return instance;
    }

    @Override
    public void inject(TripMapFragment fragment) {
      injectTripMapFragment(fragment);
    }
  }

  /**
   * Builder for EventTypeListFragment.
   */
  private final class EventTypeListFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeEventTypeListFragment.EventTypeListFragmentSubcomponent.Builder {
    private EventTypeListFragment seedInstance;

    @Override
    public void seedInstance(EventTypeListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBuildersModule_ContributeEventTypeListFragment.EventTypeListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(EventTypeListFragment.class.getCanonicalName() + " must be set");
      }
      return new EventTypeListFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Event-type list subcomponent.
   */
  private final class EventTypeListFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeEventTypeListFragment.EventTypeListFragmentSubcomponent {
    private EventTypeListFragmentSubcomponentImpl(EventTypeListFragment fragment) {}

    /**
     * Presenter first (an EventTypePresenter from the event proxy), then the preferences helper.
     */
    private EventTypeListFragment injectEventTypeListFragment(EventTypeListFragment instance) {
      EventTypeListFragment_MembersInjector.injectMMainPresenter(
          instance, getEventTypePresenterOfEventTypeView());
      EventTypeListFragment_MembersInjector.injectPreferencesHelper(
          instance, providePrefsProvider.get());
      return instance;
    }

    @Override
    public void inject(EventTypeListFragment fragment) {
      injectEventTypeListFragment(fragment);
    }
  }

  /**
   * Builder for EventListFragment.
   */
  private final class EventListFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeEventListFragment.EventListFragmentSubcomponent.Builder {
    private EventListFragment seedInstance;

    @Override
    public void seedInstance(EventListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBuildersModule_ContributeEventListFragment.EventListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(EventListFragment.class.getCanonicalName() + " must be set");
      }
      return new EventListFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Event list subcomponent, which owns its presenter construction.
   */
  private final class EventListFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeEventListFragment.EventListFragmentSubcomponent {
    private EventListFragmentSubcomponentImpl(EventListFragment fragment) {}

    /**
     * Builds an EventPresenter directly rather than through PresenterBuildersModule; the
     * provideEventPresenter proxy above yields an EventTypePresenter, not this type.
     */
    private EventPresenter<EventContract.EventView> getEventPresenterOfEventView() {
      return new EventPresenter<EventContract.EventView>(
          provideDataManagerProvider.get(),
          IGIAppModule_ProvideSchedulerProvider$app_igiReleaseFactory
              .proxyProvideSchedulerProvider$app_igiRelease(iGIAppModule),
          IGIAppModule_ProvideCompositeDisposable$app_igiReleaseFactory
              .proxyProvideCompositeDisposable$app_igiRelease(iGIAppModule));
    }

    /**
     * Preferences helper, then the locally built event presenter.
     */
    private EventListFragment injectEventListFragment(EventListFragment instance) {
      EventListFragment_MembersInjector.injectPreferencesHelper(
          instance, providePrefsProvider.get());
      EventListFragment_MembersInjector.injectMMainPresenter(
          instance, getEventPresenterOfEventView());
      return instance;
    }

    @Override
    public void inject(EventListFragment fragment) {
      injectEventListFragment(fragment);
    }
  }

  /**
   * Builder for EventMapFragment.
   */
  private final class EventMapFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeEventMapFragment.EventMapFragmentSubcomponent.Builder {
    private EventMapFragment seedInstance;

    @Override
    public void seedInstance(EventMapFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBuildersModule_ContributeEventMapFragment.EventMapFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(EventMapFragment.class.getCanonicalName() + " must be set");
      }
      return new EventMapFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Event-map subcomponent.
   */
  private final class EventMapFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeEventMapFragment.EventMapFragmentSubcomponent {
    private EventMapFragmentSubcomponentImpl(EventMapFragment fragment) {}

    /**
     * New EventMapPresenter per injection, wired from the shared data manager.
     */
    private EventMapPresenter<EventMapContract.EventMapView> getEventMapPresenterOfEventMapView() {
      return new EventMapPresenter<EventMapContract.EventMapView>(
          provideDataManagerProvider.get(),
          IGIAppModule_ProvideSchedulerProvider$app_igiReleaseFactory
              .proxyProvideSchedulerProvider$app_igiRelease(iGIAppModule),
          IGIAppModule_ProvideCompositeDisposable$app_igiReleaseFactory
              .proxyProvideCompositeDisposable$app_igiRelease(iGIAppModule));
    }

    /**
     * Presenter, then preferences helper.
     */
    private EventMapFragment injectEventMapFragment(EventMapFragment instance) {
      EventMapFragment_MembersInjector.injectMMainPresenter(
          instance, getEventMapPresenterOfEventMapView());
      EventMapFragment_MembersInjector.injectPreferencesHelper(
          instance, providePrefsProvider.get());
      return instance;
    }

    @Override
    public void inject(EventMapFragment fragment) {
      injectEventMapFragment(fragment);
    }
  }

  /**
   * Builder for MaintenanceDefaultFragment.
   */
  private final class MaintenanceDefaultFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeMaintenanceDefaultFragment.MaintenanceDefaultFragmentSubcomponent.Builder {
    private MaintenanceDefaultFragment seedInstance;

    @Override
    public void seedInstance(MaintenanceDefaultFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBuildersModule_ContributeMaintenanceDefaultFragment.MaintenanceDefaultFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MaintenanceDefaultFragment.class.getCanonicalName() + " must be set");
      }
      return new MaintenanceDefaultFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Maintenance-default subcomponent.
   */
  private final class MaintenanceDefaultFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeMaintenanceDefaultFragment.MaintenanceDefaultFragmentSubcomponent {
    private MaintenanceDefaultFragmentSubcomponentImpl(MaintenanceDefaultFragment fragment) {}

    /**
     * Preferences helper, then the maintenance-default presenter from the module helper.
     */
    private MaintenanceDefaultFragment injectMaintenanceDefaultFragment(
        MaintenanceDefaultFragment instance) {
      MaintenanceDefaultFragment_MembersInjector.injectPreferencesHelper(
          instance, providePrefsProvider.get());
      MaintenanceDefaultFragment_MembersInjector.injectMMainPresenter(
          instance, getMaintenanceDefaultPresenterOfMaintenanceDefaultView());
      return instance;
    }

    @Override
    public void inject(MaintenanceDefaultFragment fragment) {
      injectMaintenanceDefaultFragment(fragment);
    }
  }

  /**
   * Builder for EditSettingFragment.
   */
  private final class EditSettingFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeEditSettingFragment.EditSettingFragmentSubcomponent.Builder {
    private EditSettingFragment seedInstance;

    @Override
    public void seedInstance(EditSettingFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBuildersModule_ContributeEditSettingFragment.EditSettingFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(EditSettingFragment.class.getCanonicalName() + " must be set");
      }
      return new EditSettingFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Edit-setting subcomponent.
   */
  private final class EditSettingFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeEditSettingFragment.EditSettingFragmentSubcomponent {
    private EditSettingFragmentSubcomponentImpl(EditSettingFragment fragment) {}

    /**
     * Preferences helper, then the edit-setting presenter.
     */
    private EditSettingFragment injectEditSettingFragment(EditSettingFragment instance) {
      EditSettingFragment_MembersInjector.injectPreferencesHelper(
          instance, providePrefsProvider.get());
      EditSettingFragment_MembersInjector.injectMMainPresenter(
          instance, getEditSettingPresenterOfEditSettingView());
      return instance;
    }

    @Override
    public void inject(EditSettingFragment fragment) {
      injectEditSettingFragment(fragment);
    }
  }

  /**
   * Builder for CustomerFeedbackSurveyFragment.
   */
  private final class CustomerFeedbackSurveyFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeCustomerFeedbackSurveyFragment.CustomerFeedbackSurveyFragmentSubcomponent.Builder {
    private CustomerFeedbackSurveyFragment seedInstance;

    @Override
    public void seedInstance(CustomerFeedbackSurveyFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBuildersModule_ContributeCustomerFeedbackSurveyFragment.CustomerFeedbackSurveyFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CustomerFeedbackSurveyFragment.class.getCanonicalName() + " must be set");
      }
      return new CustomerFeedbackSurveyFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for the feedback survey fragment.
   */
  private final class CustomerFeedbackSurveyFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeCustomerFeedbackSurveyFragment.CustomerFeedbackSurveyFragmentSubcomponent {
    private CustomerFeedbackSurveyFragmentSubcomponentImpl(CustomerFeedbackSurveyFragment fragment) {}

    /**
     * No members are written; the survey fragment receives neither preferences nor a presenter
     * from this component.
     */
    @Override
    public void inject(CustomerFeedbackSurveyFragment fragment) {}
  }

  /**
   * Builder for SettingFragment.
   */
  private final class SettingFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeSettingFragment.SettingFragmentSubcomponent.Builder {
    private SettingFragment seedInstance;

    @Override
    public void seedInstance(SettingFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBuildersModule_ContributeSettingFragment.SettingFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SettingFragment.class.getCanonicalName() + " must be set");
      }
      return new SettingFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Setting subcomponent, which builds its presenter locally.
   */
  private final class SettingFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeSettingFragment.SettingFragmentSubcomponent {
    private SettingFragmentSubcomponentImpl(SettingFragment fragment) {}

    /**
     * Direct construction of SettingPresenter, separate from the edit-setting presenter path
     * through the module.
     */
    private SettingPresenter<SettingContract.SettingView> getSettingPresenterOfSettingView() {
      return new SettingPresenter<SettingContract.SettingView>(
          provideDataManagerProvider.get(),
          IGIAppModule_ProvideSchedulerProvider$app_igiReleaseFactory
              .proxyProvideSchedulerProvider$app_igiRelease(iGIAppModule),
          IGIAppModule_ProvideCompositeDisposable$app_igiReleaseFactory
              .proxyProvideCompositeDisposable$app_igiRelease(iGIAppModule));
    }

    /**
     * Preferences helper, then the setting presenter.
     */
    private SettingFragment injectSettingFragment(SettingFragment instance) {
      SettingFragment_MembersInjector.injectPreferencesHelper(
          instance, providePrefsProvider.get());
      SettingFragment_MembersInjector.injectMMainPresenter(
          instance, getSettingPresenterOfSettingView());
      return instance;
    }

    @Override
    public void inject(SettingFragment fragment) {
      injectSettingFragment(fragment);
    }
  }

  /**
   * Builder for SurveyFragment under the tracker-installation module member.
   */
  private final class SurveyFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeTrackerInstallationFragment.SurveyFragmentSubcomponent.Builder {
    private SurveyFragment seedInstance;

    @Override
    public void seedInstance(SurveyFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBuildersModule_ContributeTrackerInstallationFragment.SurveyFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SurveyFragment.class.getCanonicalName() + " must be set");
      }
      return new SurveyFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Survey subcomponent.
   */
  private final class SurveyFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeTrackerInstallationFragment.SurveyFragmentSubcomponent {
    private SurveyFragmentSubcomponentImpl(SurveyFragment fragment) {}

    /**
     * Preferences helper, then the SurveyPresenter typed to the tracker-installation view.
     */
    private SurveyFragment injectSurveyFragment(SurveyFragment instance) {
      SurveyFragment_MembersInjector.injectPreferencesHelper(
          instance, providePrefsProvider.get());
      SurveyFragment_MembersInjector.injectMMainPresenter(
          instance, getSurveyPresenterOfTrackerInstallationView());
      return instance;
    }

    @Override
    public void inject(SurveyFragment fragment) {
      injectSurveyFragment(fragment);
    }
  }

  /**
   * Builder for CustomerFeedbackFragment.
   */
  private final class CustomerFeedbackFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeCustomerFeedbackFragment.CustomerFeedbackFragmentSubcomponent.Builder {
    private CustomerFeedbackFragment seedInstance;

    @Override
    public void seedInstance(CustomerFeedbackFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBuildersModule_ContributeCustomerFeedbackFragment.CustomerFeedbackFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CustomerFeedbackFragment.class.getCanonicalName() + " must be set");
      }
      return new CustomerFeedbackFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Customer feedback subcomponent.
   */
  private final class CustomerFeedbackFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeCustomerFeedbackFragment.CustomerFeedbackFragmentSubcomponent {
    private CustomerFeedbackFragmentSubcomponentImpl(CustomerFeedbackFragment fragment) {}

    /**
     * Preferences helper, then the feedback presenter from the module helper.
     */
    private CustomerFeedbackFragment injectCustomerFeedbackFragment(
        CustomerFeedbackFragment instance) {
      CustomerFeedbackFragment_MembersInjector.injectPreferencesHelper(
          instance, providePrefsProvider.get());
      CustomerFeedbackFragment_MembersInjector.injectMMainPresenter(
          instance, getFeedBackPresenterOfFeedBackView());
      return instance;
    }

    @Override
    public void inject(CustomerFeedbackFragment fragment) {
      injectCustomerFeedbackFragment(fragment);
    }
  }

  /**
   * Builder for AddMaintenanceTypeFragment.
   */
  private final class AddMaintenanceTypeFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeSetEngineOilFragment.AddMaintenanceTypeFragmentSubcomponent.Builder {
    private AddMaintenanceTypeFragment seedInstance;

    @Override
    public void seedInstance(AddMaintenanceTypeFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBuildersModule_ContributeSetEngineOilFragment.AddMaintenanceTypeFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AddMaintenanceTypeFragment.class.getCanonicalName() + " must be set");
      }
      return new AddMaintenanceTypeFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Add-maintenance subcomponent.
   */
  private final class AddMaintenanceTypeFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeSetEngineOilFragment.AddMaintenanceTypeFragmentSubcomponent {
    private AddMaintenanceTypeFragmentSubcomponentImpl(AddMaintenanceTypeFragment fragment) {}

    /**
     * Presenter first, then preferences helper; the reverse of the order used for the
     * maintenance-detail fragment.
     */
    private AddMaintenanceTypeFragment injectAddMaintenanceTypeFragment(
        AddMaintenanceTypeFragment instance) {
      AddMaintenanceTypeFragment_MembersInjector.injectMMainPresenter(
          instance, getAddMaintenancePresenterOfAddMaintenanceView());
      AddMaintenanceTypeFragment_MembersInjector.injectPreferencesHelper(
          instance, providePrefsProvider.get());
      return instance;
    }

    @Override
    public void inject(AddMaintenanceTypeFragment fragment) {
      injectAddMaintenanceTypeFragment(fragment);
    }
  }

  /**
   * Builder for MaintenanceDetailFragment.
   */
  private final class MaintenanceDetailFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeEngineOilChangeFragment.MaintenanceDetailFragmentSubcomponent.Builder {
    private MaintenanceDetailFragment seedInstance;

    @Override
    public void seedInstance(MaintenanceDetailFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBuildersModule_ContributeEngineOilChangeFragment.MaintenanceDetailFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MaintenanceDetailFragment.class.getCanonicalName() + " must be set");
      }
      return new MaintenanceDetailFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Maintenance-detail subcomponent.
   */
  private final class MaintenanceDetailFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeEngineOilChangeFragment.MaintenanceDetailFragmentSubcomponent {
    private MaintenanceDetailFragmentSubcomponentImpl(MaintenanceDetailFragment fragment) {}

    /**
     * Preferences helper, then the maintenance-detail presenter.
     */
    private MaintenanceDetailFragment injectMaintenanceDetailFragment(
        MaintenanceDetailFragment instance) {
      MaintenanceDetailFragment_MembersInjector.injectPreferencesHelper(
          instance, providePrefsProvider.get());
      MaintenanceDetailFragment_MembersInjector.injectMMainPresenter(
          instance, getMaintenanceDetailPresenterOfMaintenanceDetailView());
      return instance;
    }

    @Override
    public void inject(MaintenanceDetailFragment fragment) {
      injectMaintenanceDetailFragment(fragment);
    }
  }

  /**
   * Builder for ContactUsFragment.
   */
  private final class ContactUsFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Builder {
    private ContactUsFragment seedInstance;

    @Override
    public void seedInstance(ContactUsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBuildersModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ContactUsFragment.class.getCanonicalName() + " must be set");
      }
      return new ContactUsFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Contact-us subcomponent.
   */
  private final class ContactUsFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent {
    private ContactUsFragmentSubcomponentImpl(ContactUsFragment fragment) {}

    /**
     * Only the preferences helper is injected; no presenter is set.
     */
    private ContactUsFragment injectContactUsFragment(ContactUsFragment instance) {
      ContactUsFragment_MembersInjector.injectPreferencesHelper(
          instance, providePrefsProvider.get());
      return instance;
    }

    @Override
    public void inject(ContactUsFragment fragment) {
      injectContactUsFragment(fragment);
    }
  }

  /**
   * Builder for NotificationFragment.
   */
  private final class NotificationFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Builder {
    private NotificationFragment seedInstance;

    @Override
    public void seedInstance(NotificationFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NotificationFragment.class.getCanonicalName() + " must be set");
      }
      return new NotificationFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Notification subcomponent.
   */
  private final class NotificationFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent {
    private NotificationFragmentSubcomponentImpl(NotificationFragment fragment) {}

    /**
     * Presenter first, then preferences helper.
     */
    private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
      NotificationFragment_MembersInjector.injectMMainPresenter(
          instance, getNotificationPresenterOfNotificationView());
      NotificationFragment_MembersInjector.injectPreferencesHelper(
          instance, providePrefsProvider.get());
      return instance;
    }

    @Override
    public void inject(NotificationFragment fragment) {
      injectNotificationFragment(fragment);
    }
  }

  /**
   * Builder for ZoneCrossingFragment.
   */
  private final class ZoneCrossingFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeZoneCrossingFragment.ZoneCrossingFragmentSubcomponent.Builder {
    private ZoneCrossingFragment seedInstance;

    @Override
    public void seedInstance(ZoneCrossingFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBuildersModule_ContributeZoneCrossingFragment.ZoneCrossingFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ZoneCrossingFragment.class.getCanonicalName() + " must be set");
      }
      return new ZoneCrossingFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Zone-crossing subcomponent.
   */
  private final class ZoneCrossingFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeZoneCrossingFragment.ZoneCrossingFragmentSubcomponent {
    private ZoneCrossingFragmentSubcomponentImpl(ZoneCrossingFragment fragment) {}

    /**
     * Preferences helper, then the zone-crossing presenter from the helper whose proxy lacks the
     * Presenter suffix.
     */
    private ZoneCrossingFragment injectZoneCrossingFragment(ZoneCrossingFragment instance) {
      ZoneCrossingFragment_MembersInjector.injectPreferencesHelper(
          instance, providePrefsProvider.get());
      ZoneCrossingFragment_MembersInjector.injectMMainPresenter(
          instance, getZoneCrossingPresenterOfZoneCrossingView());
      return instance;
    }

    @Override
    public void inject(ZoneCrossingFragment fragment) {
      injectZoneCrossingFragment(fragment);
    }
  }

  /**
   * Builder for BatteryTemperFragment.
   */
  private final class BatteryTemperFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeBatteryTemperFragment.BatteryTemperFragmentSubcomponent.Builder {
    private BatteryTemperFragment seedInstance;

    @Override
    public void seedInstance(BatteryTemperFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBuildersModule_ContributeBatteryTemperFragment.BatteryTemperFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BatteryTemperFragment.class.getCanonicalName() + " must be set");
      }
      return new BatteryTemperFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Battery-temper subcomponent.
   */
  private final class BatteryTemperFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeBatteryTemperFragment.BatteryTemperFragmentSubcomponent {
    private BatteryTemperFragmentSubcomponentImpl(BatteryTemperFragment fragment) {}

    /**
     * Preferences helper only.
     */
    private BatteryTemperFragment injectBatteryTemperFragment(BatteryTemperFragment instance) {
      BatteryTemperFragment_MembersInjector.injectPreferencesHelper(
          instance, providePrefsProvider.get());
      return instance;
    }

    @Override
    public void inject(BatteryTemperFragment fragment) {
      injectBatteryTemperFragment(fragment);
    }
  }

  /**
   * Builder for RequestRemovalFragment.
   */
  private final class RequestRemovalFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeRequestRemovalFragment.RequestRemovalFragmentSubcomponent.Builder {
    private RequestRemovalFragment seedInstance;

    @Override
    public void seedInstance(RequestRemovalFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBuildersModule_ContributeRequestRemovalFragment.RequestRemovalFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RequestRemovalFragment.class.getCanonicalName() + " must be set");
      }
      return new RequestRemovalFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Request-removal subcomponent.
   */
  private final class RequestRemovalFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeRequestRemovalFragment.RequestRemovalFragmentSubcomponent {
    private RequestRemovalFragmentSubcomponentImpl(RequestRemovalFragment fragment) {}

    /**
     * Preferences helper only, like the other service-center request screens.
     */
    private RequestRemovalFragment injectRequestRemovalFragment(RequestRemovalFragment instance) {
      RequestRemovalFragment_MembersInjector.injectPreferencesHelper(
          instance, providePrefsProvider.get());
      return instance;
    }

    @Override
    public void inject(RequestRemovalFragment fragment) {
      injectRequestRemovalFragment(fragment);
    }
  }

  /**
   * Builder for RequestUpdateFragment.
   */
  private final class RequestUpdateFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeRequestUpdateFragment.RequestUpdateFragmentSubcomponent.Builder {
    private RequestUpdateFragment seedInstance;

    @Override
    public void seedInstance(RequestUpdateFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBuildersModule_ContributeRequestUpdateFragment.RequestUpdateFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RequestUpdateFragment.class.getCanonicalName() + " must be set");
      }
      return new RequestUpdateFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Request-update subcomponent.
   */
  private final class RequestUpdateFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeRequestUpdateFragment.RequestUpdateFragmentSubcomponent {
    private RequestUpdateFragmentSubcomponentImpl(RequestUpdateFragment fragment) {}

    /**
     * Preferences helper only.
     */
    private RequestUpdateFragment injectRequestUpdateFragment(RequestUpdateFragment instance) {
      RequestUpdateFragment_MembersInjector.injectPreferencesHelper(
          instance, providePrefsProvider.get());
      return instance;
    }

    @Override
    public void inject(RequestUpdateFragment fragment) {
      injectRequestUpdateFragment(fragment);
    }
  }

  /**
   * Builder for OtherServiceRequestFragment.
   */
  private final class OtherServiceRequestFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeOtherServiceRequestFragment.OtherServiceRequestFragmentSubcomponent.Builder {
    private OtherServiceRequestFragment seedInstance;

    @Override
    public void seedInstance(OtherServiceRequestFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBuildersModule_ContributeOtherServiceRequestFragment.OtherServiceRequestFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OtherServiceRequestFragment.class.getCanonicalName() + " must be set");
      }
      return new OtherServiceRequestFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Other-service-request subcomponent.
   */
  private final class OtherServiceRequestFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeOtherServiceRequestFragment.OtherServiceRequestFragmentSubcomponent {
    private OtherServiceRequestFragmentSubcomponentImpl(OtherServiceRequestFragment fragment) {}

    /**
     * Preferences helper only.
     */
    private OtherServiceRequestFragment injectOtherServiceRequestFragment(
        OtherServiceRequestFragment instance) {
      OtherServiceRequestFragment_MembersInjector.injectPreferencesHelper(
          instance, providePrefsProvider.get());
      return instance;
    }

    @Override
    public void inject(OtherServiceRequestFragment fragment) {
      injectOtherServiceRequestFragment(fragment);
    }
  }

  /**
   * Builder for PointOfInterest, keyed among the fragment-type entries.
   */
  private final class PointOfInterestSubcomponentBuilder
      extends FragmentBuildersModule_ContributePointOfInterest.PointOfInterestSubcomponent.Builder {
    private PointOfInterest seedInstance;

    @Override
    public void seedInstance(PointOfInterest instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBuildersModule_ContributePointOfInterest.PointOfInterestSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PointOfInterest.class.getCanonicalName() + " must be set");
      }
      return new PointOfInterestSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Point-of-interest subcomponent, which constructs its presenter locally.
   */
  private final class PointOfInterestSubcomponentImpl
      implements FragmentBuildersModule_ContributePointOfInterest.PointOfInterestSubcomponent {
    private PointOfInterestSubcomponentImpl(PointOfInterest interest) {}

    /**
     * New PointOfInterestPresenter per call, given the shared data manager and fresh module
     * results.
     */
    private PointOfInterestPresenter<PointOfInterestContract.PointOfInterestView>
        getPointOfInterestPresenterOfPointOfInterestView() {
      return new PointOfInterestPresenter<PointOfInterestContract.PointOfInterestView>(
          provideDataManagerProvider.get(),
          IGIAppModule_ProvideSchedulerProvider$app_igiReleaseFactory
              .proxyProvideSchedulerProvider$app_igiRelease(iGIAppModule),
          IGIAppModule_ProvideCompositeDisposable$app_igiReleaseFactory
              .proxyProvideCompositeDisposable$app_igiRelease(iGIAppModule));
    }

    /**
     * Preferences helper, then the local presenter.
     */
    private PointOfInterest injectPointOfInterest(PointOfInterest instance) {
      PointOfInterest_MembersInjector.injectPreferencesHelper(
          instance, providePrefsProvider.get());
      PointOfInterest_MembersInjector.injectMMainPresenter(
          instance, getPointOfInterestPresenterOfPointOfInterestView());
      return instance;
    }

    @Override
    public void inject(PointOfInterest interest) {
      injectPointOfInterest(interest);
    }
  }

  /**
   * Builder for VerificationFragment.
   */
  private final class VerificationFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeVerificationFragment.VerificationFragmentSubcomponent.Builder {
    private VerificationFragment seedInstance;

    @Override
    public void seedInstance(VerificationFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBuildersModule_ContributeVerificationFragment.VerificationFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(VerificationFragment.class.getCanonicalName() + " must be set");
      }
      return new VerificationFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Verification subcomponent.
   */
  private final class VerificationFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeVerificationFragment.VerificationFragmentSubcomponent {
    private VerificationFragmentSubcomponentImpl(VerificationFragment fragment) {}

    /**
     * Preferences helper, then the verification presenter from the component helper.
     */
    private VerificationFragment injectVerificationFragment(VerificationFragment instance) {
      VerificationFragment_MembersInjector.injectPreferencesHelper(
          instance, providePrefsProvider.get());
      VerificationFragment_MembersInjector.injectMMainPresenter(
          instance, getVerificationPresenterOfVerificationView());
      return instance;
    }

    @Override
    public void inject(VerificationFragment fragment) {
      injectVerificationFragment(fragment);
    }
  }

  /**
   * Builder for EditAccountFragment.
   */
  private final class EditAccountFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeEditAccountFragment.EditAccountFragmentSubcomponent.Builder {
    private EditAccountFragment seedInstance;

    @Override
    public void seedInstance(EditAccountFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBuildersModule_ContributeEditAccountFragment.EditAccountFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(EditAccountFragment.class.getCanonicalName() + " must be set");
      }
      return new EditAccountFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Edit-account subcomponent.
   */
  private final class EditAccountFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeEditAccountFragment.EditAccountFragmentSubcomponent {
    private EditAccountFragmentSubcomponentImpl(EditAccountFragment fragment) {}

    /**
     * Presenter first, then preferences helper.
     */
    private EditAccountFragment injectEditAccountFragment(EditAccountFragment instance) {
      EditAccountFragment_MembersInjector.injectMMainPresenter(
          instance, getEditAccountPresenterOfEditAccountView());
      EditAccountFragment_MembersInjector.injectPreferencesHelper(
          instance, providePrefsProvider.get());
      return instance;
    }

    @Override
    public void inject(EditAccountFragment fragment) {
      injectEditAccountFragment(fragment);
    }
  }

  /**
   * Builder for TraningVidoesFragment.
   */
  private final class TraningVidoesFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeTraningVidoesFragment.TraningVidoesFragmentSubcomponent.Builder {
    private TraningVidoesFragment seedInstance;

    @Override
    public void seedInstance(TraningVidoesFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBuildersModule_ContributeTraningVidoesFragment.TraningVidoesFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TraningVidoesFragment.class.getCanonicalName() + " must be set");
      }
      return new TraningVidoesFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for TraningVidoesFragment.
   */
  private final class TraningVidoesFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeTraningVidoesFragment.TraningVidoesFragmentSubcomponent {
    private TraningVidoesFragmentSubcomponentImpl(TraningVidoesFragment fragment) {}

    /**
     * Preferences helper only.
     */
    private TraningVidoesFragment injectTraningVidoesFragment(TraningVidoesFragment instance) {
      TraningVidoesFragment_MembersInjector.injectPreferencesHelper(
          instance, providePrefsProvider.get());
      return instance;
    }

    @Override
    public void inject(TraningVidoesFragment fragment) {
      injectTraningVidoesFragment(fragment);
    }
  }

  /**
   * Builder for PDFFragment.
   */
  private final class PDFFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributePDFFragment.PDFFragmentSubcomponent.Builder {
    private PDFFragment seedInstance;

    @Override
    public void seedInstance(PDFFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBuildersModule_ContributePDFFragment.PDFFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PDFFragment.class.getCanonicalName() + " must be set");
      }
      return new PDFFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * PDF subcomponent.
   */
  private final class PDFFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributePDFFragment.PDFFragmentSubcomponent {
    private PDFFragmentSubcomponentImpl(PDFFragment fragment) {}

    /**
     * Empty injection; dispatch finds the entry and leaves the instance as it is.
     */
    @Override
    public void inject(PDFFragment fragment) {}
  }

  /**
   * Builder for SuccessfullyFragment.
   */
  private final class SuccessfullyFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeSuccessfullyFragment.SuccessfullyFragmentSubcomponent.Builder {
    private SuccessfullyFragment seedInstance;

    @Override
    public void seedInstance(SuccessfullyFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBuildersModule_ContributeSuccessfullyFragment.SuccessfullyFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SuccessfullyFragment.class.getCanonicalName() + " must be set");
      }
      return new SuccessfullyFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for SuccessfullyFragment.
   */
  private final class SuccessfullyFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeSuccessfullyFragment.SuccessfullyFragmentSubcomponent {
    private SuccessfullyFragmentSubcomponentImpl(SuccessfullyFragment fragment) {}

    /**
     * No members are written.
     */
    @Override
    public void inject(SuccessfullyFragment fragment) {}
  }

  /**
   * Builder for FriendReferFragment, the last map entry.
   */
  private final class FriendReferFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeFriendReferFragment.FriendReferFragmentSubcomponent.Builder {
    private FriendReferFragment seedInstance;

    @Override
    public void seedInstance(FriendReferFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBuildersModule_ContributeFriendReferFragment.FriendReferFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FriendReferFragment.class.getCanonicalName() + " must be set");
      }
      return new FriendReferFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Friend-refer subcomponent, which builds its presenter locally.
   */
  private final class FriendReferFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeFriendReferFragment.FriendReferFragmentSubcomponent {
    private FriendReferFragmentSubcomponentImpl(FriendReferFragment fragment) {}

    /**
     * New FriendReferPresenter on each call, with the shared data manager.
     */
    private FriendReferPresenter<FriendReferContract.FriendReferView> getFriendReferPresenterOfFriendReferView() {
      return new FriendReferPresenter<FriendReferContract.FriendReferView>(
          provideDataManagerProvider.get(),
          IGIAppModule_ProvideSchedulerProvider$app_igiReleaseFactory
              .proxyProvideSchedulerProvider$app_igiRelease(iGIAppModule),
          IGIAppModule_ProvideCompositeDisposable$app_igiReleaseFactory
              .proxyProvideCompositeDisposable$app_igiRelease(iGIAppModule));
    }

    /**
     * Preferences helper, then the friend-refer presenter.
     */
    private FriendReferFragment injectFriendReferFragment(FriendReferFragment instance) {
      FriendReferFragment_MembersInjector.injectPreferencesHelper(
          instance, providePrefsProvider.get());
      FriendReferFragment_MembersInjector.injectMMainPresenter(
          instance, getFriendReferPresenterOfFriendReferView());
      return instance;
    }

    @Override
    public void inject(FriendReferFragment fragment) {
      injectFriendReferFragment(fragment);
    }
  }

  /**
   * Collects the inputs for DaggerAppComponent. Only the Application has a setter here; both
   * modules are filled with defaults at build time.
   */
  private static final class Builder implements AppComponent.Builder {
    private IGIAppModule iGIAppModule;

    private PresenterBuildersModule presenterBuildersModule;

    private Application application;

    @Override
    public Builder application(Application applicationParam) {
      // Null is rejected here with NullPointerException. Build separately throws if this setter
      // was never called.
      this.application = Preconditions.checkNotNull(applicationParam);
      return this;
    }

    @Override
    public AppComponent build() {
      // No setter for this module is defined on this builder, so the field is still null on the
      // first build and a default IGIAppModule is created. A second build on the same builder
      // reuses that module instance.
      if (iGIAppModule == null) {
        this.iGIAppModule = new IGIAppModule();
      }
      // Same defaulting for PresenterBuildersModule, which is then shared by every proxy-built
      // presenter in the new component.
      if (presenterBuildersModule == null) {
        this.presenterBuildersModule = new PresenterBuildersModule();
      }
      // The Application is the one required input. Without it, build fails before any providers
      // are created.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // Each call creates a separate component with its own memoizing providers. Two components
      // built from this builder would therefore not share preferences or a data manager.
      return new DaggerAppComponent(iGIAppModule, presenterBuildersModule, application);
    }
  }
}
