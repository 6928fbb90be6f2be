/*
 * Supplies the injector factory for RequestRemovalFragment. The builder is added to the
 * class-keyed map, and a dispatching injector turns a lookup on this class into a new subcomponent
 * that injects the fragment's members.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.view.dashboard.servicecenter.requestremoval.RequestRemovalFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeRequestRemovalFragment.RequestRemovalFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeRequestRemovalFragment {

    private FragmentBuildersModule_ContributeRequestRemovalFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(RequestRemovalFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RequestRemovalFragmentSubcomponent.Builder builder);

    /**
     * The subcomponent sees every binding of its parent component, so anything the fragment
     * injects must be bound there or in modules added here.
     */
    @Subcomponent
    public interface RequestRemovalFragmentSubcomponent extends AndroidInjector<RequestRemovalFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RequestRemovalFragment> {
        }
    }
}
