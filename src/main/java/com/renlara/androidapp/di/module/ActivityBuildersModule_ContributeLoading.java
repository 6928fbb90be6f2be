/*
 * Dagger module declaring a subcomponent that injects a Loading instance; it is abstract with a
 * private constructor.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.view.ui.Loading;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeLoading.LoadingSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeLoading {

    private ActivityBuildersModule_ContributeLoading() {
    }

    /**
     * Enters the subcomponent's Builder into the AndroidInjector factory map under Loading.class,
     * where a dispatching injector looks it up when a Loading is injected.
     */
    @Binds
    @IntoMap
    @ClassKey(Loading.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoadingSubcomponent.Builder builder);

    @Subcomponent
    public interface LoadingSubcomponent extends AndroidInjector<Loading> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Loading> {
        }
    }
}
