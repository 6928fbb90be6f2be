/*
 * Registers injection for TripFragment by declaring a child subcomponent for it and adding that
 * subcomponent's builder to a class-keyed map of injector factories.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.view.dashboard.trip.TripFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeTripFragment.TripFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeTripFragment {

    private FragmentBuildersModule_ContributeTripFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(TripFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TripFragmentSubcomponent.Builder builder);


    /**
     * Extending AndroidInjector<TripFragment> gives this subcomponent an inject method that fills
     * TripFragment's injected members.
     */
    @Subcomponent
    public interface TripFragmentSubcomponent extends AndroidInjector<TripFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TripFragment> {
        }
    }
}
