/*
 * Supplies ProdLocationApi to Dagger by resolving Retrofit from its provider and handing it to
 * ApiModule.INSTANCE. Retrofit is fetched only inside get(), so building this factory never builds
 * Retrofit, and that cost falls on the first request for the API.
 */
package com.ixnonia.ondemanddriver.di.module;

import com.ixnonia.ondemanddriver.api.ProdLocationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideProdLocationApi$app_prodReleaseFactory implements Factory<ProdLocationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideProdLocationApi$app_prodReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProdLocationApi get() {
    return provideProdLocationApi$app_prodRelease(retrofitProvider.get());
  }

  public static ApiModule_ProvideProdLocationApi$app_prodReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideProdLocationApi$app_prodReleaseFactory(retrofitProvider);
  }

  public static ProdLocationApi provideProdLocationApi$app_prodRelease(Retrofit retrofit) {
    // A null from the module is rejected with a NullPointerException, so a missing API object
    // fails here rather than at its point of use.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideProdLocationApi$app_prodRelease(retrofit));
  }
}
