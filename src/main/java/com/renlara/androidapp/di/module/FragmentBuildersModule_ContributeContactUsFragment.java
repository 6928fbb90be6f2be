/*
 * Dagger module that declares a subcomponent for injecting a ContactUsFragment; it is abstract,
 * with a private constructor that blocks instances.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.view.dashboard.servicecenter.contactus.ContactUsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeContactUsFragment {

    private FragmentBuildersModule_ContributeContactUsFragment() {
    }

    /**
     * Adds the subcomponent's Builder to the AndroidInjector factory map keyed by
     * ContactUsFragment.class, where a dispatching injector looks up the factory for that
     * fragment.
     */
    @Binds
    @IntoMap
    @ClassKey(ContactUsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactUsFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface ContactUsFragmentSubcomponent extends AndroidInjector<ContactUsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ContactUsFragment> {
        }
    }
}
