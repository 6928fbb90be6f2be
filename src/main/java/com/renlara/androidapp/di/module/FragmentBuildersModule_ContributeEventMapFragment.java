/*
 * Binds an injector factory for EventMapFragment into the class-keyed map, so each
 * EventMapFragment handed to the dispatching injector gets its own subcomponent and member
 * injection.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.view.dashboard.event.eventmap.EventMapFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeEventMapFragment.EventMapFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeEventMapFragment {

    private FragmentBuildersModule_ContributeEventMapFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(EventMapFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EventMapFragmentSubcomponent.Builder builder);

    /**
     * Extends AndroidInjector, so its only job is inject(EventMapFragment); it can reach the
     * bindings of whatever component includes this module.
     */
    @Subcomponent
    public interface EventMapFragmentSubcomponent extends AndroidInjector<EventMapFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EventMapFragment> {
        }
    }
}
