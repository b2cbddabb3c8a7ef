/*
 * Supplies the night-mode flag as a boxed Boolean. Each get() fetches SharedPrefs from its
 * provider and asks MainActivityModule.provideIsNightMode for the value, so the answer reflects
 * the preferences at the time of the call.
 */
package com.ixnonia.ondemanddriver.ui.main;

import com.ixnonia.ondemanddriver.utils.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityModule_ProvideIsNightModeFactory implements Factory<Boolean> {
  private final MainActivityModule module;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public MainActivityModule_ProvideIsNightModeFactory(MainActivityModule module,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public Boolean get() {
    return provideIsNightMode(module, sharedPrefsProvider.get());
  }

  public static MainActivityModule_ProvideIsNightModeFactory create(MainActivityModule module,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new MainActivityModule_ProvideIsNightModeFactory(module, sharedPrefsProvider);
  }

  /**
   * This returns a primitive boolean, and get() autoboxes it into the Boolean that
   * Factory<Boolean> requires, so the value handed out can never be null.
   */
  public static boolean provideIsNightMode(MainActivityModule instance, SharedPrefs sharedPrefs) {
    return instance.provideIsNightMode(sharedPrefs);
  }
}
