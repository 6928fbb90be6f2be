/*
 * Registers MaintenanceDetailFragment for Android member injection: its subcomponent builder goes
 * into the class-keyed map of injector factories, so a dispatching injector can build a fresh
 * subcomponent for each fragment instance and fill its injected fields.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.view.maintenance.detail.MaintenanceDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeEngineOilChangeFragment.MaintenanceDetailFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeEngineOilChangeFragment {

    private FragmentBuildersModule_ContributeEngineOilChangeFragment() {
    }

    /**
     * The key is the exact fragment class, so a subclass gets no injector from this entry, and a
     * second binding with the same key stops the graph from compiling.
     */
    @Binds
    @IntoMap
    @ClassKey(MaintenanceDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MaintenanceDetailFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface MaintenanceDetailFragmentSubcomponent extends AndroidInjector<MaintenanceDetailFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MaintenanceDetailFragment> {
        }
    }
}
