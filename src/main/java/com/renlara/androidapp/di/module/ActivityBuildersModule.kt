/*
 * Declares, per activity class, a generated Dagger subcomponent and injector factory that
 * AndroidInjection.inject in AppInjector looks up by the activity's runtime class.
 */
package com.renlara.androidapp.di.module

import com.renlara.androidapp.helper.ImageLoaderActivity
import com.renlara.androidapp.mvp.view.changepassword.ChangePasswordActivity
import com.renlara.androidapp.mvp.view.dashboard.DashboardActivity
import com.renlara.androidapp.mvp.view.forgotpassword.ForgotPasswordActivity
import com.renlara.androidapp.mvp.view.otpverification.OTPActivity
import com.renlara.androidapp.mvp.view.setpassword.SetPasswordActivity
import com.renlara.androidapp.mvp.view.signin.SigninActivity
import com.renlara.androidapp.mvp.view.signup.SignUpActivity
import com.renlara.androidapp.mvp.view.splash.SplashActivity
import com.renlara.androidapp.mvp.view.temporarypassword.TemporaryPasswordActivity
import com.renlara.androidapp.mvp.view.tutorial.TutorialActivity
import com.renlara.androidapp.mvp.view.ui.Loading
import com.renlara.androidapp.mvp.view.ui.Successful
import com.renlara.androidapp.util.BasePaymentActivity
import com.renlara.androidapp.util.RxPaymentActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Each method's return type, not its name, is the map key; a class listed twice is a compile
 * error, and an activity created without an entry makes AndroidInjection.inject throw
 * IllegalArgumentException, because AppInjector injects every activity.
 */
@Module
abstract class ActivityBuildersModule {

    /**
     * These subcomponents declare no modules of their own, so injected members can use only
     * bindings from AppComponent.
     */
    @ContributesAndroidInjector
    abstract fun contributeSplashActivity(): SplashActivity

    @ContributesAndroidInjector
    abstract fun contributeSignUpActivity(): SignUpActivity

    @ContributesAndroidInjector
    abstract fun contributeSigninActivity(): SigninActivity

    @ContributesAndroidInjector
    abstract fun contributeDashboardActivity(): DashboardActivity

    @ContributesAndroidInjector
    abstract fun contributeTutorialActivity(): TutorialActivity

    @ContributesAndroidInjector
    abstract fun contributeTemporaryPasswordActivity(): TemporaryPasswordActivity

    @ContributesAndroidInjector
    abstract fun contributeForgotPasswordActivity(): ForgotPasswordActivity

    @ContributesAndroidInjector
    abstract fun contributeOTPActivity(): OTPActivity

    @ContributesAndroidInjector
    abstract fun contributeChangePasswordActivity(): ChangePasswordActivity

    @ContributesAndroidInjector
    abstract fun contributeLoading(): Loading

    @ContributesAndroidInjector
    abstract fun contributeSuccessful(): Successful

    @ContributesAndroidInjector
    abstract fun contributeImageLoaderActivity(): ImageLoaderActivity

    /**
     * Lookup is by exact runtime class, so a subclass is not covered by its parent's entry and
     * needs its own method.
     */
    @ContributesAndroidInjector
    abstract fun contributeRxPaymentActivity(): RxPaymentActivity

    @ContributesAndroidInjector
    abstract fun contributeBasePaymentActivity(): BasePaymentActivity
    /**
     * A new activity is added as another abstract method in this same form; injection needs no
     * other registration.
     */
    @ContributesAndroidInjector
    abstract fun contributeSetPasswordActivity(): SetPasswordActivity


}
