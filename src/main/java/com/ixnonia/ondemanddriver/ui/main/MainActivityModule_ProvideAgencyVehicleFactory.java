/*
 * Builds an AgencyVehicle for the Dagger graph. get() first pulls a SharedPrefs from its provider
 * and then passes it to MainActivityModule.provideAgencyVehicle, so the vehicle reflects whatever
 * those preferences hold at the moment of each call.
 */
package com.ixnonia.ondemanddriver.ui.main;

import com.ixnonia.ondemanddriver.models.local.AgencyVehicle;
import com.ixnonia.ondemanddriver.utils.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityModule_ProvideAgencyVehicleFactory implements Factory<AgencyVehicle> {
  private final MainActivityModule module;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public MainActivityModule_ProvideAgencyVehicleFactory(MainActivityModule module,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public AgencyVehicle get() {
    return provideAgencyVehicle(module, sharedPrefsProvider.get());
  }

  public static MainActivityModule_ProvideAgencyVehicleFactory create(MainActivityModule module,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new MainActivityModule_ProvideAgencyVehicleFactory(module, sharedPrefsProvider);
  }

  public static AgencyVehicle provideAgencyVehicle(MainActivityModule instance,
      SharedPrefs sharedPrefs) {
    // Unlike the factories that wrap results in checkNotNullFromProvides, this returns the
    // module's value unchecked, so a null AgencyVehicle reaches the consumer as is.
    return instance.provideAgencyVehicle(sharedPrefs);
  }
}
