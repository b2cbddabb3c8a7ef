/*
 * Produces the night-mode Boolean for the paused map by passing a SharedPrefs from its provider to
 * MapPausedModule.provideIsNightMode. The module instance is fixed at construction, but
 * SharedPrefs is fetched again on every get.
 */
package com.ixnonia.ondemanddriver.ui.map_paused_fragment;

import com.ixnonia.ondemanddriver.utils.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapPausedModule_ProvideIsNightModeFactory implements Factory<Boolean> {
  private final MapPausedModule module;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public MapPausedModule_ProvideIsNightModeFactory(MapPausedModule module,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public Boolean get() {
    // A new sharedPrefsProvider.get() runs on each call before delegation, so no SharedPrefs is
    // cached here.
    return provideIsNightMode(module, sharedPrefsProvider.get());
  }

  public static MapPausedModule_ProvideIsNightModeFactory create(MapPausedModule module,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new MapPausedModule_ProvideIsNightModeFactory(module, sharedPrefsProvider);
  }

  /**
   * Returns a primitive boolean, which get autoboxes to satisfy the Boolean type of Factory.
   */
  public static boolean provideIsNightMode(MapPausedModule instance, SharedPrefs sharedPrefs) {
    return instance.provideIsNightMode(sharedPrefs);
  }
}
