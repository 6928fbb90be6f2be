/*
 * Wires FriendReferFragment into class-keyed member injection through a subcomponent whose builder
 * is exposed as an AndroidInjector.Factory entry.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.view.referral.FriendReferFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeFriendReferFragment.FriendReferFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeFriendReferFragment {

    private FragmentBuildersModule_ContributeFriendReferFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(FriendReferFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FriendReferFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface FriendReferFragmentSubcomponent extends AndroidInjector<FriendReferFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FriendReferFragment> {
        }
    }
}
