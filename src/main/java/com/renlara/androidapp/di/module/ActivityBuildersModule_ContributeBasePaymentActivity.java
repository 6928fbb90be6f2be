/*
 * Dagger module that declares a subcomponent able to inject a BasePaymentActivity; the private
 * constructor keeps this abstract module from being instantiated.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.util.BasePaymentActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeBasePaymentActivity.BasePaymentActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeBasePaymentActivity {

    private ActivityBuildersModule_ContributeBasePaymentActivity() {
    }

    /**
     * Puts the subcomponent's Builder into the map of AndroidInjector factories under
     * BasePaymentActivity.class, which is where a dispatching injector looks the factory up when
     * that activity asks to be injected.
     */
    @Binds
    @IntoMap
    @ClassKey(BasePaymentActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BasePaymentActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface BasePaymentActivitySubcomponent extends AndroidInjector<BasePaymentActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BasePaymentActivity> {
        }
    }
}
