/*
 * Dagger module declaring the subcomponent that injects an EditSettingFragment; it is abstract
 * with a private constructor.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.view.setting.EditSetting.EditSettingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeEditSettingFragment.EditSettingFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeEditSettingFragment {

    private FragmentBuildersModule_ContributeEditSettingFragment() {
    }

    /**
     * Adds the subcomponent's Builder to the AndroidInjector factory map with
     * EditSettingFragment.class as key; a dispatching injector finds the factory there when that
     * fragment asks to be injected.
     */
    @Binds
    @IntoMap
    @ClassKey(EditSettingFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditSettingFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface EditSettingFragmentSubcomponent extends AndroidInjector<EditSettingFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EditSettingFragment> {
        }
    }
}
