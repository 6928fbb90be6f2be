/*
 * Dagger module declaring the subcomponent that injects an ImageLoaderActivity; the private
 * constructor stops the abstract module from being instantiated.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.helper.ImageLoaderActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeImageLoaderActivity.ImageLoaderActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeImageLoaderActivity {

    private ActivityBuildersModule_ContributeImageLoaderActivity() {
    }

    /**
     * Adds the subcomponent's Builder to the AndroidInjector factory map with
     * ImageLoaderActivity.class as key, so a dispatching injector can build an injector for that
     * activity.
     */
    @Binds
    @IntoMap
    @ClassKey(ImageLoaderActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ImageLoaderActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface ImageLoaderActivitySubcomponent extends AndroidInjector<ImageLoaderActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ImageLoaderActivity> {
        }
    }
}
