/*
 * Dagger module that declares a subcomponent for injecting a TutorialActivity; it is abstract with
 * a private constructor.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.view.tutorial.TutorialActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeTutorialActivity.TutorialActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeTutorialActivity {

    private ActivityBuildersModule_ContributeTutorialActivity() {
    }

    /**
     * Enters the subcomponent's Builder into the AndroidInjector factory map keyed by
     * TutorialActivity.class, which a dispatching injector consults when that activity is
     * injected.
     */
    @Binds
    @IntoMap
    @ClassKey(TutorialActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TutorialActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface TutorialActivitySubcomponent extends AndroidInjector<TutorialActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TutorialActivity> {
        }
    }
}
