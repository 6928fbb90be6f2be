/*
 * Dagger module declaring the subcomponent that injects a DashboardActivity; the private
 * constructor keeps the abstract module from being instantiated.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.view.dashboard.DashboardActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeDashboardActivity.DashboardActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeDashboardActivity {

    private ActivityBuildersModule_ContributeDashboardActivity() {
    }

    /**
     * Maps DashboardActivity.class to the subcomponent's Builder in the multibound AndroidInjector
     * factory map, which is how a dispatching injector obtains an injector for that activity.
     */
    @Binds
    @IntoMap
    @ClassKey(DashboardActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DashboardActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface DashboardActivitySubcomponent extends AndroidInjector<DashboardActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DashboardActivity> {
        }
    }
}
