/*
 * Supplies UserApi to Dagger. get() resolves Retrofit from its provider and passes it to
 * ApiModule.INSTANCE, which returns the API object. The static helper lets a component skip the
 * factory when it already holds a Retrofit.
 */
package com.ixnonia.ondemanddriver.di.module;

import com.ixnonia.ondemanddriver.api.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideUserApi$app_prodReleaseFactory implements Factory<UserApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideUserApi$app_prodReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    return provideUserApi$app_prodRelease(retrofitProvider.get());
  }

  public static ApiModule_ProvideUserApi$app_prodReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideUserApi$app_prodReleaseFactory(retrofitProvider);
  }

  public static UserApi provideUserApi$app_prodRelease(Retrofit retrofit) {
    // A null API object from the module makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideUserApi$app_prodRelease(retrofit));
  }
}
