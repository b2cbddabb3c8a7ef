/*
 * Wraps Android's SharedPreferences in the app's SharedPrefs for Dagger. get() resolves the
 * SharedPreferences from its provider and passes it to AppModule.Companion. The Retrofit and token
 * factories both take SharedPrefs as input, so this binding must resolve before either of them
 * can.
 */
package com.ixnonia.ondemanddriver.di.module;

import android.content.SharedPreferences;

import com.ixnonia.ondemanddriver.utils.SharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideSharedPrefsFactory implements Factory<SharedPrefs> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_Companion_ProvideSharedPrefsFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPrefs get() {
    return provideSharedPrefs(sharedPreferencesProvider.get());
  }

  public static AppModule_Companion_ProvideSharedPrefsFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_Companion_ProvideSharedPrefsFactory(sharedPreferencesProvider);
  }

  public static SharedPrefs provideSharedPrefs(SharedPreferences sharedPreferences) {
    // A null from the module raises a NullPointerException instead of handing a null SharedPrefs
    // onward.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideSharedPrefs(sharedPreferences));
  }
}
