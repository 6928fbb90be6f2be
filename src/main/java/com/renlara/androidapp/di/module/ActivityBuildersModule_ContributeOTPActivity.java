/*
 * Dagger module that declares the subcomponent injecting an OTPActivity; the private constructor
 * keeps this abstract module from being created.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.view.otpverification.OTPActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeOTPActivity.OTPActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeOTPActivity {

    private ActivityBuildersModule_ContributeOTPActivity() {
    }

    /**
     * Places the subcomponent's Builder in the AndroidInjector factory map keyed by
     * OTPActivity.class, so a dispatching injector can find the factory for that activity.
     */
    @Binds
    @IntoMap
    @ClassKey(OTPActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OTPActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface OTPActivitySubcomponent extends AndroidInjector<OTPActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OTPActivity> {
        }
    }
}
