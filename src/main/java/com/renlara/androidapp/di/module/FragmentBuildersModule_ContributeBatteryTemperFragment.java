/*
 * Dagger module declaring the subcomponent that injects a BatteryTemperFragment; the private
 * constructor keeps the abstract module from being instantiated.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.view.dashboard.servicecenter.batterytemper.BatteryTemperFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeBatteryTemperFragment.BatteryTemperFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeBatteryTemperFragment {

    private FragmentBuildersModule_ContributeBatteryTemperFragment() {
    }

    /**
     * Binds the subcomponent's Builder into the AndroidInjector factory map under
     * BatteryTemperFragment.class, so a dispatching fragment injector can find the factory when
     * that fragment asks to be injected.
     */
    @Binds
    @IntoMap
    @ClassKey(BatteryTemperFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BatteryTemperFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface BatteryTemperFragmentSubcomponent extends AndroidInjector<BatteryTemperFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BatteryTemperFragment> {
        }
    }
}
