/*
 * Binds an injector factory keyed by PointOfInterest, so instances of that class can have their
 * members injected through a subcomponent built for each one.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.view.pointofinterest.PointOfInterest;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributePointOfInterest.PointOfInterestSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePointOfInterest {

    private FragmentBuildersModule_ContributePointOfInterest() {
    }

    /**
     * PointOfInterest is both the map key and the injected type; the two must stay in step for the
     * dispatching lookup to succeed.
     */
    @Binds
    @IntoMap
    @ClassKey(PointOfInterest.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PointOfInterestSubcomponent.Builder builder);

    @Subcomponent
    public interface PointOfInterestSubcomponent extends AndroidInjector<PointOfInterest> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PointOfInterest> {
        }
    }
}
