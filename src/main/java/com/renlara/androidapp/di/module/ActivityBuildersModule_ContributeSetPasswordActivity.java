/*
 * Dagger module that declares a subcomponent for injecting a SetPasswordActivity; the private
 * constructor keeps the abstract module from being instantiated.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.view.setpassword.SetPasswordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeSetPasswordActivity.SetPasswordActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeSetPasswordActivity {

    private ActivityBuildersModule_ContributeSetPasswordActivity() {
    }

    /**
     * Registers the subcomponent's Builder, an AndroidInjector.Factory through
     * AndroidInjector.Builder, in the factory map keyed by SetPasswordActivity.class, so that
     * activity can be injected through a dispatching injector.
     */
    @Binds
    @IntoMap
    @ClassKey(SetPasswordActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SetPasswordActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface SetPasswordActivitySubcomponent extends AndroidInjector<SetPasswordActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SetPasswordActivity> {
        }
    }
}
