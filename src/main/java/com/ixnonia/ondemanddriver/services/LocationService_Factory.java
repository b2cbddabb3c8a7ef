/*
 * Builds LocationService objects from eight dependency providers: a disposable container, the
 * vehicle and location APIs, a location engine, two strings, the agency vehicle and the scheduler.
 * create stores the providers. Each get() resolves all of them in constructor order and passes the
 * results to newInstance, which constructs the service. Nothing is cached here, so repeated get()
 * calls produce separate services, each with whatever the providers hand out at that moment.
 */
package com.ixnonia.ondemanddriver.services;

import com.mapbox.android.core.location.LocationEngine;
import com.ixnonia.ondemanddriver.api.ProdLocationApi;
import com.ixnonia.ondemanddriver.api.VehicleApi;
import com.ixnonia.ondemanddriver.di.scheduler.BaseSchedulerProvider;
import com.ixnonia.ondemanddriver.models.local.AgencyVehicle;
import com.ixnonia.ondemanddriver.rx.SmartCompositeDisposable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationService_Factory implements Factory<LocationService> {
  private final Provider<SmartCompositeDisposable> compositeDisposableProvider;

  private final Provider<VehicleApi> vehicleApiProvider;

  private final Provider<ProdLocationApi> prodLocationApiProvider;

  private final Provider<LocationEngine> locationEngineProvider;

  /**
   * This provider and instanceIdProvider share the String type. Only their position in the
   * constructor, create and newInstance parameters tells them apart. Swapping them would still
   * compile but would put the username where the instance id belongs.
   */
  private final Provider<String> usernameProvider;

  private final Provider<AgencyVehicle> agencyVehicleProvider;

  private final Provider<String> instanceIdProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  /**
   * Parameter order here must stay in step with create and with the LocationService constructor,
   * because there are two String providers.
   */
  public LocationService_Factory(
      Provider<SmartCompositeDisposable> compositeDisposableProvider,
      Provider<VehicleApi> vehicleApiProvider, Provider<ProdLocationApi> prodLocationApiProvider,
      Provider<LocationEngine> locationEngineProvider, Provider<String> usernameProvider,
      Provider<AgencyVehicle> agencyVehicleProvider, Provider<String> instanceIdProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.vehicleApiProvider = vehicleApiProvider;
    this.prodLocationApiProvider = prodLocationApiProvider;
    this.locationEngineProvider = locationEngineProvider;
    this.usernameProvider = usernameProvider;
    this.agencyVehicleProvider = agencyVehicleProvider;
    this.instanceIdProvider = instanceIdProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LocationService get() {
    // All eight providers are called on every get(). If any of them throws, the exception
    // propagates and no LocationService is built.
    return newInstance(compositeDisposableProvider.get(), vehicleApiProvider.get(), prodLocationApiProvider.get(), locationEngineProvider.get(), usernameProvider.get(), agencyVehicleProvider.get(), instanceIdProvider.get(), schedulerProvider.get());
  }

  public static LocationService_Factory create(
      Provider<SmartCompositeDisposable> compositeDisposableProvider,
      Provider<VehicleApi> vehicleApiProvider, Provider<ProdLocationApi> prodLocationApiProvider,
      Provider<LocationEngine> locationEngineProvider, Provider<String> usernameProvider,
      Provider<AgencyVehicle> agencyVehicleProvider, Provider<String> instanceIdProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new LocationService_Factory(compositeDisposableProvider, vehicleApiProvider, prodLocationApiProvider, locationEngineProvider, usernameProvider, agencyVehicleProvider, instanceIdProvider, schedulerProvider);
  }

  /**
   * The username and instanceId arguments are both plain Strings, so callers must keep them in
   * this order.
   */
  public static LocationService newInstance(SmartCompositeDisposable compositeDisposable,
      VehicleApi vehicleApi, ProdLocationApi prodLocationApi, LocationEngine locationEngine,
      String username, AgencyVehicle agencyVehicle, String instanceId,
      BaseSchedulerProvider scheduler) {
    return new LocationService(compositeDisposable, vehicleApi, prodLocationApi, locationEngine, username, agencyVehicle, instanceId, scheduler);
  }
}
