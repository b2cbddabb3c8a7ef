/*
 * Hooks MapActiveFragment into Android injection. A subcomponent using MapActiveModule is
 * declared, and its Factory is stored under MapActiveFragment.class in the injector map.
 */
package com.ixnonia.ondemanddriver.di.module;

import com.ixnonia.ondemanddriver.di.FragmentScope;
import com.ixnonia.ondemanddriver.ui.map_active_fragment.MapActiveFragment;
import com.ixnonia.ondemanddriver.ui.map_active_fragment.MapActiveModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_ContributeMapActiveFragment.MapActiveFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeMapActiveFragment {
  private FragmentModule_ContributeMapActiveFragment() {}

  /**
   * The class key links the fragment type to this Factory at build time, and the fragment's
   * runtime class selects it at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(MapActiveFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MapActiveFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope ties scoped objects from MapActiveModule to one fragment's subcomponent.
   */
  @FragmentScope
  @Subcomponent(modules = MapActiveModule.class)
  public interface MapActiveFragmentSubcomponent extends AndroidInjector<MapActiveFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MapActiveFragment> {}
  }
}
