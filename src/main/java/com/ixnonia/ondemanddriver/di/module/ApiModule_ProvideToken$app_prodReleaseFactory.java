/*
 * Supplies a String token to Dagger. Each get() resolves a SharedPrefs from its provider and
 * passes it to ApiModule.INSTANCE, so every request calls the module again unless the component
 * caches the binding.
 */
package com.ixnonia.ondemanddriver.di.module;

import com.ixnonia.ondemanddriver.utils.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiModule_ProvideToken$app_prodReleaseFactory implements Factory<String> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public ApiModule_ProvideToken$app_prodReleaseFactory(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public String get() {
    return provideToken$app_prodRelease(sharedPrefsProvider.get());
  }

  public static ApiModule_ProvideToken$app_prodReleaseFactory create(
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new ApiModule_ProvideToken$app_prodReleaseFactory(sharedPrefsProvider);
  }

  public static String provideToken$app_prodRelease(SharedPrefs sharedPrefs) {
    // No null check is applied here, unlike the other ApiModule factories, so a null returned by
    // the module reaches the injection site unchanged.
    return ApiModule.INSTANCE.provideToken$app_prodRelease(sharedPrefs);
  }
}
