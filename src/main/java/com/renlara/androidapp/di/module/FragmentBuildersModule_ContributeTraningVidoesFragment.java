/*
 * Lets a TraningVidoesFragment receive its injected members: the nested subcomponent creates an
 * injector for that fragment, and the abstract binding puts the subcomponent's builder into a
 * class-keyed map of injector factories.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.view.dashboard.trianing_videos.TraningVidoesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeTraningVidoesFragment.TraningVidoesFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeTraningVidoesFragment {

    private FragmentBuildersModule_ContributeTraningVidoesFragment() {
    }

    /**
     * The map entry is keyed by TraningVidoesFragment.class, and lookups match the fragment's
     * exact runtime class, so a subclass would not resolve to this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(TraningVidoesFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TraningVidoesFragmentSubcomponent.Builder builder);


    @Subcomponent
    public interface TraningVidoesFragmentSubcomponent extends AndroidInjector<TraningVidoesFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TraningVidoesFragment> {
        }
    }
}
