/*
 * Lets MaintenanceDefaultFragment receive injected members. A subcomponent builder is put into the
 * injector-factory map under the fragment's class, and every injection request for that class
 * creates a new subcomponent, so nothing is shared between fragment instances unless a parent
 * scope provides it.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.view.maintenance.MaintenanceDefaultFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeMaintenanceDefaultFragment.MaintenanceDefaultFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeMaintenanceDefaultFragment {

    /**
     * Never instantiated; the module consists of abstract bindings only.
     */
    private FragmentBuildersModule_ContributeMaintenanceDefaultFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(MaintenanceDefaultFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MaintenanceDefaultFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface MaintenanceDefaultFragmentSubcomponent extends AndroidInjector<MaintenanceDefaultFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MaintenanceDefaultFragment> {
        }
    }
}
