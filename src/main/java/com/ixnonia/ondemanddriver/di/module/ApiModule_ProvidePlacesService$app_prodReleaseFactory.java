/*
 * Supplies PlacesService to Dagger. Each get() takes a Context from its provider and asks
 * ApiModule.INSTANCE for a service, so the module is called once per request unless the component
 * caches the binding.
 */
package com.ixnonia.ondemanddriver.di.module;

import android.content.Context;

import com.ixnonia.ondemanddriver.services.PlacesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidePlacesService$app_prodReleaseFactory implements Factory<PlacesService> {
  private final Provider<Context> contextProvider;

  public ApiModule_ProvidePlacesService$app_prodReleaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlacesService get() {
    return providePlacesService$app_prodRelease(contextProvider.get());
  }

  public static ApiModule_ProvidePlacesService$app_prodReleaseFactory create(
      Provider<Context> contextProvider) {
    return new ApiModule_ProvidePlacesService$app_prodReleaseFactory(contextProvider);
  }

  /**
   * Static so that a component already holding a Context can call the module directly. A null
   * result throws a NullPointerException.
   */
  public static PlacesService providePlacesService$app_prodRelease(Context context) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providePlacesService$app_prodRelease(context));
  }
}
