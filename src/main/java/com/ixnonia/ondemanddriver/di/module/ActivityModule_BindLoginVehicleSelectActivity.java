/*
 * Links LoginVehicleSelectActivity to a per-activity subcomponent. The module annotation lists the
 * subcomponent, and the binding below puts that subcomponent's Factory into the class-keyed map
 * the dispatching injector reads when the activity asks to be injected. Each injection request
 * builds a new subcomponent from LoginVehicleSelectModule.
 */
package com.ixnonia.ondemanddriver.di.module;

import com.ixnonia.ondemanddriver.di.ActivityScope;
import com.ixnonia.ondemanddriver.ui.login_select.LoginVehicleSelectActivity;
import com.ixnonia.ondemanddriver.ui.login_select.LoginVehicleSelectModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers how dagger.android injects LoginVehicleSelectActivity, keyed by its exact runtime class.
 */
@dagger.Module(
    subcomponents = ActivityModule_BindLoginVehicleSelectActivity.LoginVehicleSelectActivitySubcomponent.class
)
public abstract class ActivityModule_BindLoginVehicleSelectActivity {
  /**
   * Private because only the module's annotations and its abstract binding are read.
   */
  private ActivityModule_BindLoginVehicleSelectActivity() {}

  /**
   * The Factory is handed over as it is, widened to the wildcard type the map holds.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginVehicleSelectActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginVehicleSelectActivitySubcomponent.Factory builder);

  /**
   * Bindings from LoginVehicleSelectModule that are marked ActivityScope are created once per
   * injected activity instance.
   */
  @ActivityScope
  @Subcomponent(modules = LoginVehicleSelectModule.class)
  public interface LoginVehicleSelectActivitySubcomponent extends AndroidInjector<LoginVehicleSelectActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginVehicleSelectActivity> {}
  }
}
