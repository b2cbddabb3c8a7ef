/*
 * Supplies the VehicleStatus for the graph by reading SharedPrefs from its provider and handing
 * them to MainActivityModule.provideVehicleStatus; the SharedPrefs instance is requested anew on
 * every get() call.
 */
package com.ixnonia.ondemanddriver.ui.main;

import com.ixnonia.ondemanddriver.models.VehicleStatus;
import com.ixnonia.ondemanddriver.utils.SharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideVehicleStatusFactory implements Factory<VehicleStatus> {
  private final MainActivityModule module;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public MainActivityModule_ProvideVehicleStatusFactory(MainActivityModule module,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public VehicleStatus get() {
    // SharedPrefs is resolved before the module method runs, so any failure from that provider
    // surfaces here, before the module is consulted.
    return provideVehicleStatus(module, sharedPrefsProvider.get());
  }

  public static MainActivityModule_ProvideVehicleStatusFactory create(MainActivityModule module,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new MainActivityModule_ProvideVehicleStatusFactory(module, sharedPrefsProvider);
  }

  public static VehicleStatus provideVehicleStatus(MainActivityModule instance,
      SharedPrefs sharedPrefs) {
    // checkNotNullFromProvides throws on a null status, so injected VehicleStatus values are never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleStatus(sharedPrefs));
  }
}
