/*
 * Dagger module declaring the subcomponent that injects a ChangePasswordActivity; it is abstract
 * with a private constructor, so Dagger only reads its annotations.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.view.changepassword.ChangePasswordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeChangePasswordActivity.ChangePasswordActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeChangePasswordActivity {

    private ActivityBuildersModule_ContributeChangePasswordActivity() {
    }

    /**
     * Registers the subcomponent's Builder, which is an AndroidInjector.Factory through
     * AndroidInjector.Builder, in the factory map keyed by ChangePasswordActivity.class, so a
     * dispatching injector can find it for that activity.
     */
    @Binds
    @IntoMap
    @ClassKey(ChangePasswordActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangePasswordActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface ChangePasswordActivitySubcomponent extends AndroidInjector<ChangePasswordActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ChangePasswordActivity> {
        }
    }
}
