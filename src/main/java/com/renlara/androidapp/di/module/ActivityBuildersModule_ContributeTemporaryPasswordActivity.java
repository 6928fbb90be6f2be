/*
 * Dagger module declaring the subcomponent that injects a TemporaryPasswordActivity; the private
 * constructor keeps the abstract module from being instantiated, so only its annotations matter.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.view.temporarypassword.TemporaryPasswordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeTemporaryPasswordActivity.TemporaryPasswordActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeTemporaryPasswordActivity {

    private ActivityBuildersModule_ContributeTemporaryPasswordActivity() {
    }

    /**
     * Registers the subcomponent's Builder in the AndroidInjector factory map with
     * TemporaryPasswordActivity.class as key; a dispatching injector without this entry could not
     * inject that activity.
     */
    @Binds
    @IntoMap
    @ClassKey(TemporaryPasswordActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TemporaryPasswordActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface TemporaryPasswordActivitySubcomponent extends AndroidInjector<TemporaryPasswordActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TemporaryPasswordActivity> {
        }
    }
}
