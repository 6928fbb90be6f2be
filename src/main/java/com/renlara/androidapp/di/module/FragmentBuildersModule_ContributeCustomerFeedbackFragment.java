/*
 * Dagger module declaring the subcomponent that injects a CustomerFeedbackFragment; the private
 * constructor prevents instances of this abstract module.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.view.feedback.CustomerFeedbackFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeCustomerFeedbackFragment.CustomerFeedbackFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeCustomerFeedbackFragment {

    private FragmentBuildersModule_ContributeCustomerFeedbackFragment() {
    }

    /**
     * Places the subcomponent's Builder, an AndroidInjector.Factory through
     * AndroidInjector.Builder, in the factory map under CustomerFeedbackFragment.class, so a
     * dispatching injector can inject that fragment.
     */
    @Binds
    @IntoMap
    @ClassKey(CustomerFeedbackFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CustomerFeedbackFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface CustomerFeedbackFragmentSubcomponent extends AndroidInjector<CustomerFeedbackFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CustomerFeedbackFragment> {
        }
    }
}
