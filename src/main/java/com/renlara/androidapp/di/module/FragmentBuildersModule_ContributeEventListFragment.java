/*
 * Makes EventListFragment injectable: the subcomponent builder below is bound into the class-keyed
 * injector-factory map. Injecting a fragment of this class builds one new subcomponent, which then
 * sets the fragment's injected members.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.view.dashboard.event.EventListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeEventListFragment.EventListFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeEventListFragment {

    /**
     * The private constructor blocks instantiation; every binding here is abstract, so no module
     * instance is ever needed.
     */
    private FragmentBuildersModule_ContributeEventListFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(EventListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EventListFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface EventListFragmentSubcomponent extends AndroidInjector<EventListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EventListFragment> {
        }
    }
}
