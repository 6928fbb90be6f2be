/*
 * Dagger module declaring a subcomponent that injects a SigninActivity; the private constructor
 * prevents instances of the abstract module.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.view.signin.SigninActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeSigninActivity.SigninActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeSigninActivity {

    private ActivityBuildersModule_ContributeSigninActivity() {
    }

    /**
     * Adds the subcomponent's Builder to the multibound AndroidInjector factory map under
     * SigninActivity.class, giving a dispatching injector a factory for that activity.
     */
    @Binds
    @IntoMap
    @ClassKey(SigninActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SigninActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface SigninActivitySubcomponent extends AndroidInjector<SigninActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SigninActivity> {
        }
    }
}
