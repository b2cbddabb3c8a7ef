/*
 * Produces PlacesService objects from a PlacesClient provider and a Double provider. get()
 * resolves both providers and passes them to newInstance, which constructs the service. create
 * only stores the providers for later calls.
 */
package com.ixnonia.ondemanddriver.services;

import com.google.android.libraries.places.api.net.PlacesClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlacesService_Factory implements Factory<PlacesService> {
  private final Provider<PlacesClient> placesClientProvider;

  private final Provider<Double> geographicDistanceProvider;

  public PlacesService_Factory(Provider<PlacesClient> placesClientProvider,
      Provider<Double> geographicDistanceProvider) {
    this.placesClientProvider = placesClientProvider;
    this.geographicDistanceProvider = geographicDistanceProvider;
  }

  @Override
  public PlacesService get() {
    return newInstance(placesClientProvider.get(), geographicDistanceProvider.get());
  }

  public static PlacesService_Factory create(Provider<PlacesClient> placesClientProvider,
      Provider<Double> geographicDistanceProvider) {
    return new PlacesService_Factory(placesClientProvider, geographicDistanceProvider);
  }

  /**
   * The Double from geographicDistanceProvider is unboxed to double when get() passes it here. A
   * provider that returns null therefore throws NullPointerException before PlacesService is
   * created.
   */
  public static PlacesService newInstance(PlacesClient placesClient, double geographicDistance) {
    return new PlacesService(placesClient, geographicDistance);
  }
}
