/*
 * Registers RequestUpdateFragment in the class-keyed injector-factory map. When the fragment is
 * injected, its builder is looked up by class, seeded with the instance and built, and the
 * resulting subcomponent fills the injected fields.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.view.dashboard.servicecenter.requestupdates.RequestUpdateFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeRequestUpdateFragment.RequestUpdateFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeRequestUpdateFragment {

    private FragmentBuildersModule_ContributeRequestUpdateFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(RequestUpdateFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RequestUpdateFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface RequestUpdateFragmentSubcomponent extends AndroidInjector<RequestUpdateFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RequestUpdateFragment> {
        }
    }
}
