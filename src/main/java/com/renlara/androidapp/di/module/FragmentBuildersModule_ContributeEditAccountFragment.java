/*
 * Dagger module that declares the subcomponent injecting an EditAccountFragment; it is abstract
 * and its private constructor blocks instantiation.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.view.dashboard.account.editaccount.EditAccountFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeEditAccountFragment.EditAccountFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeEditAccountFragment {

    private FragmentBuildersModule_ContributeEditAccountFragment() {
    }

    /**
     * Binds the subcomponent's Builder into the AndroidInjector factory map under
     * EditAccountFragment.class, so a dispatching injector can build an injector for that fragment
     * on request.
     */
    @Binds
    @IntoMap
    @ClassKey(EditAccountFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditAccountFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface EditAccountFragmentSubcomponent extends AndroidInjector<EditAccountFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EditAccountFragment> {
        }
    }
}
