/*
 * Supplies AgencyService objects to the dependency graph. The graph calls create once with
 * providers for the agency, vehicle and on-demand APIs, shared preferences and the scheduler. Each
 * get() then pulls one value from every provider and hands them to newInstance, which calls the
 * AgencyService constructor. The factory keeps no instance of its own, so every get() returns a
 * newly built service.
 */
package com.ixnonia.ondemanddriver.services;

import com.ixnonia.ondemanddriver.api.AgencyApi;
import com.ixnonia.ondemanddriver.api.OnDemandApi;
import com.ixnonia.ondemanddriver.api.VehicleApi;
import com.ixnonia.ondemanddriver.di.scheduler.BaseSchedulerProvider;
import com.ixnonia.ondemanddriver.utils.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgencyService_Factory implements Factory<AgencyService> {
  private final Provider<AgencyApi> agencyApiProvider;

  private final Provider<VehicleApi> vehicleApiProvider;

  private final Provider<OnDemandApi> onDemandApiProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public AgencyService_Factory(Provider<AgencyApi> agencyApiProvider,
      Provider<VehicleApi> vehicleApiProvider, Provider<OnDemandApi> onDemandApiProvider,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    // Only the providers are stored here; nothing is resolved until get() is called.
    this.agencyApiProvider = agencyApiProvider;
    this.vehicleApiProvider = vehicleApiProvider;
    this.onDemandApiProvider = onDemandApiProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AgencyService get() {
    return newInstance(agencyApiProvider.get(), vehicleApiProvider.get(), onDemandApiProvider.get(), sharedPrefsProvider.get(), schedulerProvider.get());
  }

  public static AgencyService_Factory create(Provider<AgencyApi> agencyApiProvider,
      Provider<VehicleApi> vehicleApiProvider, Provider<OnDemandApi> onDemandApiProvider,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new AgencyService_Factory(agencyApiProvider, vehicleApiProvider, onDemandApiProvider, sharedPrefsProvider, schedulerProvider);
  }

  /**
   * Arguments must be passed in the same order as the AgencyService constructor. This lets callers
   * build a service from ready-made values, bypassing the providers.
   */
  public static AgencyService newInstance(AgencyApi agencyApi, VehicleApi vehicleApi,
      OnDemandApi onDemandApi, SharedPrefs sharedPrefs, BaseSchedulerProvider scheduler) {
    return new AgencyService(agencyApi, vehicleApi, onDemandApi, sharedPrefs, scheduler);
  }
}
