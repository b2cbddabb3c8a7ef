/*
 * Hooks MapPausedFragment into Android injection. A subcomponent carrying MapPausedModule is
 * declared, and its Factory is put into the class-keyed injector map.
 */
package com.ixnonia.ondemanddriver.di.module;

import com.ixnonia.ondemanddriver.di.FragmentScope;
import com.ixnonia.ondemanddriver.ui.map_paused_fragment.MapPausedFragment;
import com.ixnonia.ondemanddriver.ui.map_paused_fragment.MapPausedModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_ContributeMapPausedFragment.MapPausedFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeMapPausedFragment {
  private FragmentModule_ContributeMapPausedFragment() {}

  /**
   * Entry key is MapPausedFragment.class. Without this binding, injecting that fragment would find
   * no factory in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(MapPausedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MapPausedFragmentSubcomponent.Factory builder);

  /**
   * One subcomponent per injected fragment, so FragmentScope objects from MapPausedModule are not
   * shared between fragments.
   */
  @FragmentScope
  @Subcomponent(modules = MapPausedModule.class)
  public interface MapPausedFragmentSubcomponent extends AndroidInjector<MapPausedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MapPausedFragment> {}
  }
}
