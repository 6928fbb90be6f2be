/*
 * Dagger module that declares the subcomponent injecting a CustomerFeedbackSurveyFragment; it is
 * abstract with a private constructor, so only its annotations are used.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.view.survey.CustomerFeedbackSurveyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeCustomerFeedbackSurveyFragment.CustomerFeedbackSurveyFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeCustomerFeedbackSurveyFragment {

    private FragmentBuildersModule_ContributeCustomerFeedbackSurveyFragment() {
    }

    /**
     * Maps CustomerFeedbackSurveyFragment.class to the subcomponent's Builder in the multibound
     * AndroidInjector factory map, which a dispatching injector reads when that fragment is
     * injected.
     */
    @Binds
    @IntoMap
    @ClassKey(CustomerFeedbackSurveyFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CustomerFeedbackSurveyFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface CustomerFeedbackSurveyFragmentSubcomponent extends AndroidInjector<CustomerFeedbackSurveyFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CustomerFeedbackSurveyFragment> {
        }
    }
}
