/*
 * Provides member injection for NotificationFragment through a per-instance subcomponent whose
 * builder is registered under the fragment class in the multibound injector-factory map.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.view.notifications.NotificationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeNotificationFragment {

    private FragmentBuildersModule_ContributeNotificationFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(NotificationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationFragmentSubcomponent.Builder builder);

    /**
     * A new subcomponent is built for every injection of a NotificationFragment, so any scope it
     * declared would last only for that one fragment instance.
     */
    @Subcomponent
    public interface NotificationFragmentSubcomponent extends AndroidInjector<NotificationFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NotificationFragment> {
        }
    }
}
