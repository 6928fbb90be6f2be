/*
 * Makes TutorialFragment injectable by declaring a child subcomponent for it and mapping
 * TutorialFragment.class to that subcomponent's builder in the injector-factory map.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.view.tutorial.TutorialFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeTutorialFragment.TutorialFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeTutorialFragment {

    private FragmentBuildersModule_ContributeTutorialFragment() {
    }

    /**
     * Has no body: it only aliases the subcomponent builder to the factory type and adds it to the
     * map under TutorialFragment.class.
     */
    @Binds
    @IntoMap
    @ClassKey(TutorialFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TutorialFragmentSubcomponent.Builder builder);


    @Subcomponent
    public interface TutorialFragmentSubcomponent extends AndroidInjector<TutorialFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TutorialFragment> {
        }
    }
}
