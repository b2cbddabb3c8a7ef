/*
 * Builds an AgencyService for Dagger from four dependencies. get() resolves the AgencyApi,
 * VehicleApi, OnDemandApi and SharedPrefs providers in that order and passes the values to the
 * static provide method, which delegates to ApiModule.INSTANCE. Callers that already hold the four
 * values can call the static method directly and skip the providers. Only providers are stored, so
 * the factory keeps no AgencyService of its own.
 */
package com.ixnonia.ondemanddriver.di.module;

import com.ixnonia.ondemanddriver.api.AgencyApi;
import com.ixnonia.ondemanddriver.api.OnDemandApi;
import com.ixnonia.ondemanddriver.api.VehicleApi;
import com.ixnonia.ondemanddriver.services.AgencyService;
import com.ixnonia.ondemanddriver.utils.SharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module method on each get(); a null result throws NullPointerException here.
 */
public final class ApiModule_ProvideAgencyService$app_prodReleaseFactory implements Factory<AgencyService> {
  /**
   * Stored unresolved, so any unscoped dependency is rebuilt each time get() asks for it.
   */
  private final Provider<AgencyApi> agencyApiProvider;
  private final Provider<VehicleApi> vehicleApiProvider;
  private final Provider<OnDemandApi> onDemandApiProvider;
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public ApiModule_ProvideAgencyService$app_prodReleaseFactory(Provider<AgencyApi> agencyApiProvider, Provider<VehicleApi> vehicleApiProvider, Provider<OnDemandApi> onDemandApiProvider, Provider<SharedPrefs> sharedPrefsProvider) {
    this.agencyApiProvider = agencyApiProvider;
    this.vehicleApiProvider = vehicleApiProvider;
    this.onDemandApiProvider = onDemandApiProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public AgencyService get() {
    // The four values are passed by position and must line up with the module method's parameter
    // order.
    return provideAgencyService$app_prodRelease(agencyApiProvider.get(), vehicleApiProvider.get(), onDemandApiProvider.get(), sharedPrefsProvider.get());
  }

  public static ApiModule_ProvideAgencyService$app_prodReleaseFactory create(Provider<AgencyApi> agencyApiProvider, Provider<VehicleApi> vehicleApiProvider, Provider<OnDemandApi> onDemandApiProvider, Provider<SharedPrefs> sharedPrefsProvider) {
    return new ApiModule_ProvideAgencyService$app_prodReleaseFactory(agencyApiProvider, vehicleApiProvider, onDemandApiProvider, sharedPrefsProvider);
  }

  public static AgencyService provideAgencyService$app_prodRelease(AgencyApi agencyApi, VehicleApi vehicleApi, OnDemandApi onDemandApi, SharedPrefs sharedPrefs) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideAgencyService$app_prodRelease(agencyApi, vehicleApi, onDemandApi, sharedPrefs));
  }
}
