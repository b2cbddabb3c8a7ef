/*
 * Supplies the User to the graph. Each get() resolves SharedPrefs first and then lets
 * MainActivityModule.provideUser build the User from it, so every request makes a fresh module
 * call.
 */
package com.ixnonia.ondemanddriver.ui.main;

import com.ixnonia.ondemanddriver.models.User;
import com.ixnonia.ondemanddriver.utils.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityModule_ProvideUserFactory implements Factory<User> {
  private final MainActivityModule module;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public MainActivityModule_ProvideUserFactory(MainActivityModule module,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public User get() {
    return provideUser(module, sharedPrefsProvider.get());
  }

  public static MainActivityModule_ProvideUserFactory create(MainActivityModule module,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new MainActivityModule_ProvideUserFactory(module, sharedPrefsProvider);
  }

  public static User provideUser(MainActivityModule instance, SharedPrefs sharedPrefs) {
    // The result is returned without checkNotNullFromProvides, so a null User from the module
    // passes through to its consumer unchanged.
    return instance.provideUser(sharedPrefs);
  }
}
