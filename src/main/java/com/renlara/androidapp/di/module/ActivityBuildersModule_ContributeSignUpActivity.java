/*
 * Dagger module declaring the subcomponent that injects a SignUpActivity; it is abstract with a
 * private constructor.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.view.signup.SignUpActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeSignUpActivity.SignUpActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeSignUpActivity {

    private ActivityBuildersModule_ContributeSignUpActivity() {
    }

    /**
     * Maps SignUpActivity.class to the subcomponent's Builder in the AndroidInjector factory map;
     * a dispatching injector reads this map when that activity asks to be injected.
     */
    @Binds
    @IntoMap
    @ClassKey(SignUpActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignUpActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface SignUpActivitySubcomponent extends AndroidInjector<SignUpActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SignUpActivity> {
        }
    }
}
