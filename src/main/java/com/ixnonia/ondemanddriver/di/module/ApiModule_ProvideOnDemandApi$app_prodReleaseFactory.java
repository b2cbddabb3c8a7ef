/*
 * Exposes ApiModule's OnDemandApi as a Dagger Factory. get() pulls a Retrofit and hands it to the
 * static provide method, which invokes ApiModule.INSTANCE. Which Retrofit arrives, and whether it
 * is shared, is decided by the provider passed to create().
 */
package com.ixnonia.ondemanddriver.di.module;

import com.ixnonia.ondemanddriver.api.OnDemandApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module method on each get(); a null result throws NullPointerException here.
 */
public final class ApiModule_ProvideOnDemandApi$app_prodReleaseFactory implements Factory<OnDemandApi> {
  /**
   * Resolved anew on every get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideOnDemandApi$app_prodReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnDemandApi get() {
    return provideOnDemandApi$app_prodRelease(retrofitProvider.get());
  }

  public static ApiModule_ProvideOnDemandApi$app_prodReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideOnDemandApi$app_prodReleaseFactory(retrofitProvider);
  }

  public static OnDemandApi provideOnDemandApi$app_prodRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideOnDemandApi$app_prodRelease(retrofit));
  }
}
