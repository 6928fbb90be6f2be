/*
 * Contributes injection support for EventTypeListFragment. The builder is bound into a map keyed
 * by the fragment class, and looking up that class at injection time yields the factory that
 * creates a subcomponent and injects the fragment.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.view.dashboard.eventtype.EventTypeListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeEventTypeListFragment.EventTypeListFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeEventTypeListFragment {

    private FragmentBuildersModule_ContributeEventTypeListFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(EventTypeListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EventTypeListFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface EventTypeListFragmentSubcomponent extends AndroidInjector<EventTypeListFragment> {
        /**
         * The inherited create(instance) seeds the fragment into the builder and then calls
         * build(), so the fragment is also available as a binding inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EventTypeListFragment> {
        }
    }
}
