/*
 * Wires injection for PassengersLoadUnloadDialogFragment, not a fragment named after the module.
 * Its subcomponent uses PassengersLoadUnloadDialogModule and is reached through a Factory stored
 * in the class-keyed injector map.
 */
package com.ixnonia.ondemanddriver.di.module;

import com.ixnonia.ondemanddriver.di.FragmentScope;
import com.ixnonia.ondemanddriver.ui.dialog_passengers_load_unload.PassengersLoadUnloadDialogFragment;
import com.ixnonia.ondemanddriver.ui.dialog_passengers_load_unload.PassengersLoadUnloadDialogModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_ContributeLoadUnloadFragment.PassengersLoadUnloadDialogFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeLoadUnloadFragment {
  private FragmentModule_ContributeLoadUnloadFragment() {}

  /**
   * Keyed by PassengersLoadUnloadDialogFragment.class exactly. The lookup uses the fragment's
   * runtime class, so a subclass would find no entry here.
   */
  @Binds
  @IntoMap
  @ClassKey(PassengersLoadUnloadDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PassengersLoadUnloadDialogFragmentSubcomponent.Factory builder);

  /**
   * Each injected fragment gets its own subcomponent, so FragmentScope objects are shared within
   * one dialog but not across dialogs.
   */
  @FragmentScope
  @Subcomponent(modules = PassengersLoadUnloadDialogModule.class)
  public interface PassengersLoadUnloadDialogFragmentSubcomponent extends AndroidInjector<PassengersLoadUnloadDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PassengersLoadUnloadDialogFragment> {}
  }
}
