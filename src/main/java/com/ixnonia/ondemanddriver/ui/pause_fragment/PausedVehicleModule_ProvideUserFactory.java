/*
 * Produces the User for the paused-vehicle screen by handing a SharedPrefs instance to the
 * module's provideUser. Each get first asks sharedPrefsProvider for SharedPrefs and then calls the
 * module, so the User comes from those prefs at that moment. No null check wraps the result, so a
 * null User passes through unchanged.
 */
package com.ixnonia.ondemanddriver.ui.pause_fragment;

import com.ixnonia.ondemanddriver.models.User;
import com.ixnonia.ondemanddriver.utils.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PausedVehicleModule_ProvideUserFactory implements Factory<User> {
  private final PausedVehicleModule module;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public PausedVehicleModule_ProvideUserFactory(PausedVehicleModule module,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public User get() {
    return provideUser(module, sharedPrefsProvider.get());
  }

  public static PausedVehicleModule_ProvideUserFactory create(PausedVehicleModule module,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new PausedVehicleModule_ProvideUserFactory(module, sharedPrefsProvider);
  }

  public static User provideUser(PausedVehicleModule module, SharedPrefs sharedPrefs) {
    return module.provideUser(sharedPrefs);
  }
}
