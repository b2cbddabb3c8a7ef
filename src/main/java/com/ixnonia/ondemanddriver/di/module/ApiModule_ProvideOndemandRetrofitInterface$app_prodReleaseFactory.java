/*
 * Supplies the Retrofit that ApiModule builds from SharedPrefs. get() resolves SharedPrefs and
 * passes it to the static method, which calls ApiModule.INSTANCE. No Retrofit is stored here, so
 * whether APIs share one instance depends on the component caching this binding.
 */
package com.ixnonia.ondemanddriver.di.module;

import com.ixnonia.ondemanddriver.utils.SharedPrefs;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module method on each get(); a null result throws NullPointerException here.
 */
public final class ApiModule_ProvideOndemandRetrofitInterface$app_prodReleaseFactory implements Factory<Retrofit> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public ApiModule_ProvideOndemandRetrofitInterface$app_prodReleaseFactory(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public Retrofit get() {
    return provideOndemandRetrofitInterface$app_prodRelease(sharedPrefsProvider.get());
  }

  public static ApiModule_ProvideOndemandRetrofitInterface$app_prodReleaseFactory create(Provider<SharedPrefs> sharedPrefsProvider) {
    return new ApiModule_ProvideOndemandRetrofitInterface$app_prodReleaseFactory(sharedPrefsProvider);
  }

  /**
   * Static so a caller that already holds SharedPrefs can build the Retrofit without a provider.
   */
  public static Retrofit provideOndemandRetrofitInterface$app_prodRelease(SharedPrefs sharedPrefs) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideOndemandRetrofitInterface$app_prodRelease(sharedPrefs));
  }
}
