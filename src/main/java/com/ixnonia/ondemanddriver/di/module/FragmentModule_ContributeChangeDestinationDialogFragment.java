/*
 * Declares the injector used for ChangeDestinationDialogFragment. A subcomponent carrying
 * ChangeDestinationDialogModule is exposed through its Factory, which is contributed to the
 * class-keyed injector map that Android injection consults.
 */
package com.ixnonia.ondemanddriver.di.module;

import com.ixnonia.ondemanddriver.di.FragmentScope;
import com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.change_destination.ChangeDestinationDialogFragment;
import com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.change_destination.ChangeDestinationDialogModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_ContributeChangeDestinationDialogFragment.ChangeDestinationDialogFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeChangeDestinationDialogFragment {
  private FragmentModule_ContributeChangeDestinationDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChangeDestinationDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangeDestinationDialogFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings live as long as this subcomponent, and one subcomponent is created for
   * each fragment injected.
   */
  @FragmentScope
  @Subcomponent(modules = ChangeDestinationDialogModule.class)
  public interface ChangeDestinationDialogFragmentSubcomponent extends AndroidInjector<ChangeDestinationDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangeDestinationDialogFragment> {}
  }
}
