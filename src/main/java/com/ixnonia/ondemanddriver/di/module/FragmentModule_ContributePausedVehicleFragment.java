/*
 * Sets up injection for PausedVehicleFragment. Its fragment-scoped subcomponent is built with
 * PausedVehicleModule, and its Factory is added under the fragment's class to the injector map
 * used at runtime.
 */
package com.ixnonia.ondemanddriver.di.module;

import com.ixnonia.ondemanddriver.di.FragmentScope;
import com.ixnonia.ondemanddriver.ui.pause_fragment.PausedVehicleFragment;
import com.ixnonia.ondemanddriver.ui.pause_fragment.PausedVehicleModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_ContributePausedVehicleFragment.PausedVehicleFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributePausedVehicleFragment {
  /**
   * Private constructor: the abstract module only declares bindings and is never instantiated.
   */
  private FragmentModule_ContributePausedVehicleFragment() {}

  /**
   * Maps PausedVehicleFragment.class to the subcomponent Factory. A duplicate key anywhere in the
   * same map would fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(PausedVehicleFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PausedVehicleFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = PausedVehicleModule.class)
  public interface PausedVehicleFragmentSubcomponent extends AndroidInjector<PausedVehicleFragment> {
    /**
     * The inherited create(instance) receives the fragment and returns the subcomponent that
     * injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PausedVehicleFragment> {}
  }
}
