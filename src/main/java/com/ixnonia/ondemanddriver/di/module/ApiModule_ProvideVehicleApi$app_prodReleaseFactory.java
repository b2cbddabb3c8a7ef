/*
 * Supplies VehicleApi to Dagger along the same path as the other Retrofit-based factories: get()
 * takes Retrofit from the provider, then ApiModule.INSTANCE turns it into the API object.
 */
package com.ixnonia.ondemanddriver.di.module;

import com.ixnonia.ondemanddriver.api.VehicleApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideVehicleApi$app_prodReleaseFactory implements Factory<VehicleApi> {
  /**
   * Held as a provider rather than a value, so Retrofit is obtained only when a VehicleApi is
   * actually requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideVehicleApi$app_prodReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VehicleApi get() {
    return provideVehicleApi$app_prodRelease(retrofitProvider.get());
  }

  public static ApiModule_ProvideVehicleApi$app_prodReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideVehicleApi$app_prodReleaseFactory(retrofitProvider);
  }

  public static VehicleApi provideVehicleApi$app_prodRelease(Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideVehicleApi$app_prodRelease(retrofit));
  }
}
