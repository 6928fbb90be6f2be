/*
 * Binds the injector factory for AddMaintenanceTypeFragment, keyed by that class, so each
 * injection of the fragment builds its own subcomponent and sets its injected members from the
 * enclosing graph.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.view.maintenance.add.AddMaintenanceTypeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeSetEngineOilFragment.AddMaintenanceTypeFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSetEngineOilFragment {

    private FragmentBuildersModule_ContributeSetEngineOilFragment() {
    }

    /**
     * The map entry is used only when the runtime class equals AddMaintenanceTypeFragment; a
     * subclass would need an entry of its own.
     */
    @Binds
    @IntoMap
    @ClassKey(AddMaintenanceTypeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddMaintenanceTypeFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface AddMaintenanceTypeFragmentSubcomponent extends AndroidInjector<AddMaintenanceTypeFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddMaintenanceTypeFragment> {
        }
    }
}
