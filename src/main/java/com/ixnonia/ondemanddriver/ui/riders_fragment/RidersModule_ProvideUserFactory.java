/*
 * Supplies a User. Each get fetches a SharedPrefs from the stored provider and passes it to
 * RidersModule.provideUser.
 */
package com.ixnonia.ondemanddriver.ui.riders_fragment;

import com.ixnonia.ondemanddriver.models.User;
import com.ixnonia.ondemanddriver.utils.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RidersModule_ProvideUserFactory implements Factory<User> {
  private final RidersModule module;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public RidersModule_ProvideUserFactory(RidersModule module,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public User get() {
    // SharedPrefs is requested per call, so the module reads from whatever instance that binding
    // returns at the time.
    return provideUser(module, sharedPrefsProvider.get());
  }

  public static RidersModule_ProvideUserFactory create(RidersModule module,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new RidersModule_ProvideUserFactory(module, sharedPrefsProvider);
  }

  /**
   * No non-null check surrounds this call, so a null User from the module is returned unchanged.
   */
  public static User provideUser(RidersModule instance, SharedPrefs sharedPrefs) {
    return instance.provideUser(sharedPrefs);
  }
}
