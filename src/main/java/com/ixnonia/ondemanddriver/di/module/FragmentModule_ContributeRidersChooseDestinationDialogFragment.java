/*
 * Declares how RidersChooseDestinationDialogFragment is injected. A subcomponent using
 * RidersChooseDestinationDialogModule is named in the module's subcomponents list, and its Factory
 * is contributed to the map of injector factories keyed by fragment class.
 */
package com.ixnonia.ondemanddriver.di.module;

import com.ixnonia.ondemanddriver.di.FragmentScope;
import com.ixnonia.ondemanddriver.ui.dialog_riders_choose_destination.RidersChooseDestinationDialogFragment;
import com.ixnonia.ondemanddriver.ui.dialog_riders_choose_destination.RidersChooseDestinationDialogModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_ContributeRidersChooseDestinationDialogFragment.RidersChooseDestinationDialogFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeRidersChooseDestinationDialogFragment {
  private FragmentModule_ContributeRidersChooseDestinationDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RidersChooseDestinationDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RidersChooseDestinationDialogFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope marks bindings that live for this subcomponent's lifetime, so scoped objects are
   * made once per injected dialog.
   */
  @FragmentScope
  @Subcomponent(modules = RidersChooseDestinationDialogModule.class)
  public interface RidersChooseDestinationDialogFragmentSubcomponent extends AndroidInjector<RidersChooseDestinationDialogFragment> {
    /**
     * The Factory's create(fragment) supplies the dialog instance to the subcomponent it builds.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RidersChooseDestinationDialogFragment> {}
  }
}
