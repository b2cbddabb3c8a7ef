/*
 * Builds OnDemandServicesSource objects for Dagger by pulling an OnDemandApi from the held
 * provider on each get() and passing it to the constructor through newInstance.
 */
package com.ixnonia.ondemanddriver.sources;

import com.ixnonia.ondemanddriver.api.OnDemandApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnDemandServicesSource_Factory implements Factory<OnDemandServicesSource> {
  private final Provider<OnDemandApi> apiProvider;

  public OnDemandServicesSource_Factory(Provider<OnDemandApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public OnDemandServicesSource get() {
    // Each call builds a new source; whether the api object is shared between sources depends on
    // the provider.
    return newInstance(apiProvider.get());
  }

  public static OnDemandServicesSource_Factory create(Provider<OnDemandApi> apiProvider) {
    return new OnDemandServicesSource_Factory(apiProvider);
  }

  public static OnDemandServicesSource newInstance(OnDemandApi api) {
    return new OnDemandServicesSource(api);
  }
}
