/*
 * Produces a LocationService for Dagger from five dependencies: a SmartCompositeDisposable,
 * VehicleApi, ProdLocationApi, a Mapbox LocationEngine and SharedPrefs. get() resolves each
 * provider in declaration order and hands the values to the static provide method, which calls
 * ApiModule.INSTANCE. create() and the constructor only store providers, so nothing is resolved
 * until get() runs.
 */
package com.ixnonia.ondemanddriver.di.module;

import com.ixnonia.ondemanddriver.api.ProdLocationApi;
import com.ixnonia.ondemanddriver.api.VehicleApi;
import com.ixnonia.ondemanddriver.rx.SmartCompositeDisposable;
import com.ixnonia.ondemanddriver.services.LocationService;
import com.ixnonia.ondemanddriver.utils.SharedPrefs;
import com.mapbox.android.core.location.LocationEngine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module method on each get(); a null result throws NullPointerException here.
 */
public final class ApiModule_ProvideLocationService$app_prodReleaseFactory implements Factory<LocationService> {
  /**
   * The disposable container is injected too, so whether services share one depends on that
   * binding's scope, not on this factory.
   */
  private final Provider<SmartCompositeDisposable> disposableProvider;
  private final Provider<VehicleApi> vehicleApiProvider;
  private final Provider<ProdLocationApi> prodLocationApiProvider;
  /**
   * The Mapbox location source, fetched from its provider like the other inputs.
   */
  private final Provider<LocationEngine> locationEngineProvider;
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public ApiModule_ProvideLocationService$app_prodReleaseFactory(Provider<SmartCompositeDisposable> disposableProvider, Provider<VehicleApi> vehicleApiProvider, Provider<ProdLocationApi> prodLocationApiProvider, Provider<LocationEngine> locationEngineProvider, Provider<SharedPrefs> sharedPrefsProvider) {
    this.disposableProvider = disposableProvider;
    this.vehicleApiProvider = vehicleApiProvider;
    this.prodLocationApiProvider = prodLocationApiProvider;
    this.locationEngineProvider = locationEngineProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public LocationService get() {
    // Java evaluates arguments left to right, so the disposable is obtained before the APIs, the
    // engine and SharedPrefs.
    return provideLocationService$app_prodRelease(disposableProvider.get(), vehicleApiProvider.get(), prodLocationApiProvider.get(), locationEngineProvider.get(), sharedPrefsProvider.get());
  }

  public static ApiModule_ProvideLocationService$app_prodReleaseFactory create(Provider<SmartCompositeDisposable> disposableProvider, Provider<VehicleApi> vehicleApiProvider, Provider<ProdLocationApi> prodLocationApiProvider, Provider<LocationEngine> locationEngineProvider, Provider<SharedPrefs> sharedPrefsProvider) {
    return new ApiModule_ProvideLocationService$app_prodReleaseFactory(disposableProvider, vehicleApiProvider, prodLocationApiProvider, locationEngineProvider, sharedPrefsProvider);
  }

  public static LocationService provideLocationService$app_prodRelease(SmartCompositeDisposable disposable, VehicleApi vehicleApi, ProdLocationApi prodLocationApi, LocationEngine locationEngine, SharedPrefs sharedPrefs) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideLocationService$app_prodRelease(disposable, vehicleApi, prodLocationApi, locationEngine, sharedPrefs));
  }
}
