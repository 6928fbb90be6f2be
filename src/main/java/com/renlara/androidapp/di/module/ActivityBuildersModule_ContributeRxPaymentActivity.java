/*
 * Dagger module declaring the subcomponent that injects an RxPaymentActivity; it is abstract, has
 * a private constructor, and only its annotations are used.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.util.RxPaymentActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeRxPaymentActivity.RxPaymentActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeRxPaymentActivity {

    private ActivityBuildersModule_ContributeRxPaymentActivity() {
    }

    /**
     * Binds the subcomponent's Builder into the AndroidInjector factory map under
     * RxPaymentActivity.class, the key a dispatching injector uses for that activity.
     */
    @Binds
    @IntoMap
    @ClassKey(RxPaymentActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RxPaymentActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface RxPaymentActivitySubcomponent extends AndroidInjector<RxPaymentActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RxPaymentActivity> {
        }
    }
}
