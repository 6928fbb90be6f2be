/*
 * Adds MyAccountFragment to the map of injector factories keyed by class. At injection time the
 * builder creates a subcomponent that fills the fragment's injected members from the enclosing
 * component's graph.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.view.dashboard.account.MyAccountFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeMyAccountFragment.MyAccountFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeMyAccountFragment {

    private FragmentBuildersModule_ContributeMyAccountFragment() {
    }

    /**
     * The class key must match the runtime class of the fragment being injected, or the lookup
     * finds no factory.
     */
    @Binds
    @IntoMap
    @ClassKey(MyAccountFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyAccountFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface MyAccountFragmentSubcomponent extends AndroidInjector<MyAccountFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MyAccountFragment> {
        }
    }
}
