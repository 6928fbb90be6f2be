/*
 * Dagger module declaring a subcomponent that injects a Successful instance; it is abstract with a
 * private constructor.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.view.ui.Successful;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeSuccessful.SuccessfulSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeSuccessful {

    private ActivityBuildersModule_ContributeSuccessful() {
    }

    /**
     * Puts the subcomponent's Builder into the AndroidInjector factory map under Successful.class,
     * so a dispatching injector can produce an injector for a Successful.
     */
    @Binds
    @IntoMap
    @ClassKey(Successful.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SuccessfulSubcomponent.Builder builder);

    @Subcomponent
    public interface SuccessfulSubcomponent extends AndroidInjector<Successful> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Successful> {
        }
    }
}
