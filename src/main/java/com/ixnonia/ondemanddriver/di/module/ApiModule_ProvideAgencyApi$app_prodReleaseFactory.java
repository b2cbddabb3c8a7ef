/*
 * Adapts ApiModule's AgencyApi method to Dagger's Factory interface. get() takes a Retrofit from
 * its provider and forwards it to the static provide method. That method calls the module through
 * its static INSTANCE. This class keeps no result between calls.
 */
package com.ixnonia.ondemanddriver.di.module;

import com.ixnonia.ondemanddriver.api.AgencyApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module method on each get(); a null result throws NullPointerException here.
 */
public final class ApiModule_ProvideAgencyApi$app_prodReleaseFactory implements Factory<AgencyApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAgencyApi$app_prodReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AgencyApi get() {
    return provideAgencyApi$app_prodRelease(retrofitProvider.get());
  }

  public static ApiModule_ProvideAgencyApi$app_prodReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAgencyApi$app_prodReleaseFactory(retrofitProvider);
  }

  public static AgencyApi provideAgencyApi$app_prodRelease(Retrofit retrofit) {
    // Called through the static INSTANCE rather than an injected module object, so this factory
    // needs no module argument.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideAgencyApi$app_prodRelease(retrofit));
  }
}
