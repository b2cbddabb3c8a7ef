package com.ixnonia.ondemanddriver.di.module;

import com.ixnonia.ondemanddriver.api.OnDemandApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module method on each get(); a null result throws NullPointerException here.
 */
public final class ApiModule_ProvideOnDemandLocationApi$app_prodReleaseFactory implements Factory<OnDemandApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideOnDemandLocationApi$app_prodReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnDemandApi get() {
    return provideOnDemandLocationApi$app_prodRelease(retrofitProvider.get());
  }

  public static ApiModule_ProvideOnDemandLocationApi$app_prodReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideOnDemandLocationApi$app_prodReleaseFactory(retrofitProvider);
  }

  public static OnDemandApi provideOnDemandLocationApi$app_prodRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideOnDemandLocationApi$app_prodRelease(retrofit));
  }
}
