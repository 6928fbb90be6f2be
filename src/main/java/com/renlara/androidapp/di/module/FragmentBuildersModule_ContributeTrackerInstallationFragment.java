/*
 * Tells the injection framework how to fill a SurveyFragment's injected members: a nested
 * subcomponent builds an injector for that fragment, and its builder is bound into a map of
 * injector factories keyed by fragment class.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.view.survey.trackerinstallation.SurveyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeTrackerInstallationFragment.SurveyFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeTrackerInstallationFragment {

    /**
     * Private, so the module is never instantiated; it exists only to carry binding declarations.
     */
    private FragmentBuildersModule_ContributeTrackerInstallationFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(SurveyFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SurveyFragmentSubcomponent.Builder builder);


    @Subcomponent
    public interface SurveyFragmentSubcomponent extends AndroidInjector<SurveyFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SurveyFragment> {
        }
    }
}
