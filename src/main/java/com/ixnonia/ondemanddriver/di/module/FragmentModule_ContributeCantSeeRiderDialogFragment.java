/*
 * Registers how CantSeeRiderDialogFragment gets its fields injected. A fragment-scoped
 * subcomponent built with CantSeeRiderDialogModule has its Factory placed in Dagger's multibound
 * map under the fragment's class, so Android injection can find it by that class at runtime.
 */
package com.ixnonia.ondemanddriver.di.module;

import com.ixnonia.ondemanddriver.di.FragmentScope;
import com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.cant_see.CantSeeRiderDialogFragment;
import com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.cant_see.CantSeeRiderDialogModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_ContributeCantSeeRiderDialogFragment.CantSeeRiderDialogFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeCantSeeRiderDialogFragment {
  /**
   * Private because the module is abstract and only declares bindings, so it is never
   * instantiated.
   */
  private FragmentModule_ContributeCantSeeRiderDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CantSeeRiderDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CantSeeRiderDialogFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = CantSeeRiderDialogModule.class)
  public interface CantSeeRiderDialogFragmentSubcomponent extends AndroidInjector<CantSeeRiderDialogFragment> {
    /**
     * The inherited create(fragment) binds the given fragment instance into the new subcomponent,
     * which then fills that fragment's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CantSeeRiderDialogFragment> {}
  }
}
