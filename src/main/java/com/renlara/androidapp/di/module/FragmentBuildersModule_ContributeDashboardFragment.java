/*
 * Dagger module declaring a subcomponent that injects a DashboardFragment; the private constructor
 * keeps the abstract module from being instantiated.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.view.dashboard.DashboardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeDashboardFragment {

    private FragmentBuildersModule_ContributeDashboardFragment() {
    }

    /**
     * Registers the subcomponent's Builder in the AndroidInjector factory map keyed by
     * DashboardFragment.class, giving a dispatching injector the factory it needs for that
     * fragment.
     */
    @Binds
    @IntoMap
    @ClassKey(DashboardFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DashboardFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface DashboardFragmentSubcomponent extends AndroidInjector<DashboardFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DashboardFragment> {
        }
    }
}
