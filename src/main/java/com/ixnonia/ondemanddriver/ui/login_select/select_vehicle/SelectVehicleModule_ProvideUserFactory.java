/*
 * Supplies the User for the vehicle-selection screen by taking SharedPrefs from its provider and
 * passing it to the module's provideUser on each get().
 */
package com.ixnonia.ondemanddriver.ui.login_select.select_vehicle;

import com.ixnonia.ondemanddriver.models.User;
import com.ixnonia.ondemanddriver.utils.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectVehicleModule_ProvideUserFactory implements Factory<User> {
  private final SelectVehicleModule module;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public SelectVehicleModule_ProvideUserFactory(SelectVehicleModule module,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public User get() {
    return provideUser(module, sharedPrefsProvider.get());
  }

  public static SelectVehicleModule_ProvideUserFactory create(SelectVehicleModule module,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new SelectVehicleModule_ProvideUserFactory(module, sharedPrefsProvider);
  }

  /**
   * The module's result is returned as is, with no checkNotNullFromProvides call, so a null User
   * from the module is handed on to whoever asked for it.
   */
  public static User provideUser(SelectVehicleModule instance, SharedPrefs sharedPrefs) {
    return instance.provideUser(sharedPrefs);
  }
}
