/*
 * Supplies Retrofit to Dagger. On every call, get() resolves a SharedPrefs from the stored
 * provider and passes it through the static helper to ApiModule.INSTANCE. The factory holds only
 * the provider, so whether one Retrofit is shared is left to the component that wraps it.
 */
package com.ixnonia.ondemanddriver.di.module;

import com.ixnonia.ondemanddriver.utils.SharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideIxnoniaRetrofitInterface$app_prodReleaseFactory implements Factory<Retrofit> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public ApiModule_ProvideIxnoniaRetrofitInterface$app_prodReleaseFactory(
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public Retrofit get() {
    return provideIxnoniaRetrofitInterface$app_prodRelease(sharedPrefsProvider.get());
  }

  public static ApiModule_ProvideIxnoniaRetrofitInterface$app_prodReleaseFactory create(
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new ApiModule_ProvideIxnoniaRetrofitInterface$app_prodReleaseFactory(sharedPrefsProvider);
  }

  public static Retrofit provideIxnoniaRetrofitInterface$app_prodRelease(
      SharedPrefs sharedPrefs) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // here, before any caller sees it.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideIxnoniaRetrofitInterface$app_prodRelease(sharedPrefs));
  }
}
