/*
 * Dagger module that declares a subcomponent for injecting a ForgotPasswordActivity; it is
 * abstract with a private constructor and is only read through its annotations.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.view.forgotpassword.ForgotPasswordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeForgotPasswordActivity.ForgotPasswordActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeForgotPasswordActivity {

    private ActivityBuildersModule_ContributeForgotPasswordActivity() {
    }

    /**
     * Binds the subcomponent's Builder into the AndroidInjector factory map under
     * ForgotPasswordActivity.class; without this entry a dispatching injector would have no
     * factory for that activity.
     */
    @Binds
    @IntoMap
    @ClassKey(ForgotPasswordActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ForgotPasswordActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface ForgotPasswordActivitySubcomponent extends AndroidInjector<ForgotPasswordActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ForgotPasswordActivity> {
        }
    }
}
