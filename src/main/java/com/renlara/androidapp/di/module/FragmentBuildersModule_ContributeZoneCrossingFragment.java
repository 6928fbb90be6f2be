/*
 * Registers ZoneCrossingFragment for member injection through a dedicated subcomponent whose
 * builder is placed in the class-keyed injector-factory map.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.view.dashboard.servicecenter.zonecrossing.ZoneCrossingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeZoneCrossingFragment.ZoneCrossingFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeZoneCrossingFragment {

  /**
   * Private constructor: the module holds only abstract declarations and is never instantiated.
   */
  private FragmentBuildersModule_ContributeZoneCrossingFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ZoneCrossingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ZoneCrossingFragmentSubcomponent.Builder builder);


  @Subcomponent
  public interface ZoneCrossingFragmentSubcomponent extends AndroidInjector<ZoneCrossingFragment> {
    /**
     * Abstract builder; the framework provides the concrete type that creates the
     * ZoneCrossingFragment injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ZoneCrossingFragment> {
    }
  }
}
