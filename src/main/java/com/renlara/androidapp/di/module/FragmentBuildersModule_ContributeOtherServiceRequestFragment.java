/*
 * Registers OtherServiceRequestFragment for injection by putting its subcomponent builder into the
 * class-keyed injector-factory map. The dispatching injector picks this entry by the fragment's
 * class, creates the subcomponent and injects the fragment's fields.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.view.dashboard.servicecenter.otherservice.OtherServiceRequestFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeOtherServiceRequestFragment.OtherServiceRequestFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeOtherServiceRequestFragment {

    private FragmentBuildersModule_ContributeOtherServiceRequestFragment() {
    }

    /**
     * Only one binding per key is allowed: another module binding OtherServiceRequestFragment here
     * would cause a duplicate-key compile error.
     */
    @Binds
    @IntoMap
    @ClassKey(OtherServiceRequestFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OtherServiceRequestFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface OtherServiceRequestFragmentSubcomponent extends AndroidInjector<OtherServiceRequestFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OtherServiceRequestFragment> {
        }
    }
}
