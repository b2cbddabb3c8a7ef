/*
 * Provides the injector for LoginDialogFragment. The fragment-scoped subcomponent, configured by
 * LoginDialogModule, is registered by class in the multibound map of injector factories.
 */
package com.ixnonia.ondemanddriver.di.module;

import com.ixnonia.ondemanddriver.di.FragmentScope;
import com.ixnonia.ondemanddriver.ui.login_select.login.LoginDialogFragment;
import com.ixnonia.ondemanddriver.ui.login_select.login.LoginDialogModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_ContributeLoginDialogFragment.LoginDialogFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeLoginDialogFragment {
  private FragmentModule_ContributeLoginDialogFragment() {}

  /**
   * Binds the subcomponent Factory as a wildcard AndroidInjector.Factory, so it can sit in one map
   * beside the other fragments' factories.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginDialogFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = LoginDialogModule.class)
  public interface LoginDialogFragmentSubcomponent extends AndroidInjector<LoginDialogFragment> {
    /**
     * create(fragment) takes the LoginDialogFragment being injected and builds a fresh
     * subcomponent around it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginDialogFragment> {}
  }
}
