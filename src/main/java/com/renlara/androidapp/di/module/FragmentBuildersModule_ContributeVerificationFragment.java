/*
 * Wires injection for VerificationFragment: a nested subcomponent produces its injector, and the
 * builder of that subcomponent is contributed to a map of injector factories keyed by fragment
 * class.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.view.verification.VerificationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module, so
 * its injector can reach that parent's bindings.
 */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeVerificationFragment.VerificationFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeVerificationFragment {

    private FragmentBuildersModule_ContributeVerificationFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(VerificationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VerificationFragmentSubcomponent.Builder builder);


    @Subcomponent
    public interface VerificationFragmentSubcomponent extends AndroidInjector<VerificationFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VerificationFragment> {
        }
    }
}
