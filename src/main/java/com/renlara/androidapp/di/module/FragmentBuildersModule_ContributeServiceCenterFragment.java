/*
 * Contributes ServiceCenterFragment to class-keyed member injection. A subcomponent builder is
 * bound as that class's AndroidInjector.Factory, and a new subcomponent is made for each fragment
 * instance.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.view.dashboard.servicecenter.ServiceCenterFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeServiceCenterFragment.ServiceCenterFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeServiceCenterFragment {

    /**
     * The private constructor keeps the module from being instantiated; nothing here needs state.
     */
    private FragmentBuildersModule_ContributeServiceCenterFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(ServiceCenterFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ServiceCenterFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface ServiceCenterFragmentSubcomponent extends AndroidInjector<ServiceCenterFragment> {
        /**
         * The builder is exposed only through the map binding above, not called directly.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ServiceCenterFragment> {
        }
    }
}
