/*
 * Supplies the night-mode flag by taking SharedPrefs from its provider and letting the module's
 * provideIsNightMode derive the value. The factory keeps no cached result and works the flag out
 * again on every get().
 */
package com.ixnonia.ondemanddriver.ui.login_select;

import com.ixnonia.ondemanddriver.utils.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginVehicleSelectModule_ProvideIsNightModeFactory implements Factory<Boolean> {
  private final LoginVehicleSelectModule module;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public LoginVehicleSelectModule_ProvideIsNightModeFactory(LoginVehicleSelectModule module,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public Boolean get() {
    return provideIsNightMode(module, sharedPrefsProvider.get());
  }

  public static LoginVehicleSelectModule_ProvideIsNightModeFactory create(
      LoginVehicleSelectModule module, Provider<SharedPrefs> sharedPrefsProvider) {
    return new LoginVehicleSelectModule_ProvideIsNightModeFactory(module, sharedPrefsProvider);
  }

  /**
   * The primitive boolean is autoboxed by get(), so no null check is needed, unlike the factories
   * that return objects.
   */
  public static boolean provideIsNightMode(LoginVehicleSelectModule instance, SharedPrefs sharedPrefs) {
    return instance.provideIsNightMode(sharedPrefs);
  }
}
