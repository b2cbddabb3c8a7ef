/*
 * Produces the night-mode Boolean by passing a SharedPrefs from its provider to
 * MapActiveModule.provideIsNightMode. The module instance is fixed at construction, but
 * SharedPrefs is fetched from its provider on every get.
 */
package com.ixnonia.ondemanddriver.ui.map_active_fragment;

import com.ixnonia.ondemanddriver.utils.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapActiveModule_ProvideIsNightModeFactory implements Factory<Boolean> {
  private final MapActiveModule module;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public MapActiveModule_ProvideIsNightModeFactory(MapActiveModule module,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public Boolean get() {
    // A fresh sharedPrefsProvider.get() runs on each call, so the result reflects the preferences
    // object the provider hands out at that moment.
    return provideIsNightMode(module, sharedPrefsProvider.get());
  }

  public static MapActiveModule_ProvideIsNightModeFactory create(MapActiveModule module,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new MapActiveModule_ProvideIsNightModeFactory(module, sharedPrefsProvider);
  }

  /**
   * Returns a primitive boolean, which get autoboxes into the Boolean that the Factory interface
   * requires.
   */
  public static boolean provideIsNightMode(MapActiveModule instance, SharedPrefs sharedPrefs) {
    return instance.provideIsNightMode(sharedPrefs);
  }
}
