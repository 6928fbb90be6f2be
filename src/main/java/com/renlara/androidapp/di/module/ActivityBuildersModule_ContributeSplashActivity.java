/*
 * Dagger module that declares the subcomponent injecting a SplashActivity; it is abstract and its
 * private constructor blocks instantiation.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.view.splash.SplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeSplashActivity {

    private ActivityBuildersModule_ContributeSplashActivity() {
    }

    /**
     * Binds the subcomponent's Builder into the AndroidInjector factory map keyed by
     * SplashActivity.class, where a dispatching injector finds it when that activity is injected.
     */
    @Binds
    @IntoMap
    @ClassKey(SplashActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SplashActivity> {
        }
    }
}
