/*
 * Declares how TripMapFragment gets its dependencies: a subcomponent scoped to that fragment,
 * whose builder is added to the class-keyed map of injector factories.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.view.dashboard.trip.tripmap.TripMapFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeTripMapFragment.TripMapFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeTripMapFragment {

    private FragmentBuildersModule_ContributeTripMapFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(TripMapFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TripMapFragmentSubcomponent.Builder builder);


    @Subcomponent
    public interface TripMapFragmentSubcomponent extends AndroidInjector<TripMapFragment> {
        /**
         * Left abstract so the framework supplies the implementation; since
         * AndroidInjector.Builder is itself an AndroidInjector.Factory, the binding above can
         * expose it as Factory<?>.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TripMapFragment> {
        }
    }
}
