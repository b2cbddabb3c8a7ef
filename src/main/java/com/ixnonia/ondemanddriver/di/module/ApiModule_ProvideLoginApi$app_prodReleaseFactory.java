/*
 * Turns ApiModule's LoginApi method into a Dagger Factory. get() takes a Retrofit from its
 * provider and passes it to the static provide method, which calls the module through
 * ApiModule.INSTANCE. Nothing is cached here.
 */
package com.ixnonia.ondemanddriver.di.module;

import com.ixnonia.ondemanddriver.api.LoginApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module method on each get(); a null result throws NullPointerException here.
 */
public final class ApiModule_ProvideLoginApi$app_prodReleaseFactory implements Factory<LoginApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideLoginApi$app_prodReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginApi get() {
    return provideLoginApi$app_prodRelease(retrofitProvider.get());
  }

  public static ApiModule_ProvideLoginApi$app_prodReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideLoginApi$app_prodReleaseFactory(retrofitProvider);
  }

  /**
   * Static so a component can call it with a Retrofit it has already resolved, skipping the
   * Provider.
   */
  public static LoginApi provideLoginApi$app_prodRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideLoginApi$app_prodRelease(retrofit));
  }
}
