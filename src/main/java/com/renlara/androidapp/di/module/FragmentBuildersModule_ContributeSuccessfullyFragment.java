/*
 * Registers SuccessfullyFragment for injection. The class key selects this builder in the
 * injector-factory map, and the builder creates a per-instance subcomponent that injects the
 * fragment's members.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.view.verification.successfully.SuccessfullyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeSuccessfullyFragment.SuccessfullyFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSuccessfullyFragment {

    private FragmentBuildersModule_ContributeSuccessfullyFragment() {
    }

    /**
     * A missing entry here means injecting a SuccessfullyFragment finds no factory; a duplicate
     * entry means the graph fails to compile.
     */
    @Binds
    @IntoMap
    @ClassKey(SuccessfullyFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SuccessfullyFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface SuccessfullyFragmentSubcomponent extends AndroidInjector<SuccessfullyFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SuccessfullyFragment> {
        }
    }
}
