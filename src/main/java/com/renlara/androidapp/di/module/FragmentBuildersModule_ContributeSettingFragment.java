/*
 * Enables member injection for SettingFragment by adding its subcomponent builder to the
 * class-keyed map of injector factories that a dispatching injector consults.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.view.setting.SettingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeSettingFragment.SettingFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSettingFragment {

    private FragmentBuildersModule_ContributeSettingFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(SettingFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingFragmentSubcomponent.Builder builder);

    /**
     * Each SettingFragment instance gets a new subcomponent, built through the inherited
     * create(instance) on the builder below.
     */
    @Subcomponent
    public interface SettingFragmentSubcomponent extends AndroidInjector<SettingFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SettingFragment> {
        }
    }
}
