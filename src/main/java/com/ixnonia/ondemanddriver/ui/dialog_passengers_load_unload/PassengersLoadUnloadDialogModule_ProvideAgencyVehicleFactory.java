/*
 * Supplies an AgencyVehicle by handing a SharedPrefs instance from its provider to
 * PassengersLoadUnloadDialogModule.provideAgencyVehicle each time get() is called.
 */
package com.ixnonia.ondemanddriver.ui.dialog_passengers_load_unload;

import com.ixnonia.ondemanddriver.models.local.AgencyVehicle;
import com.ixnonia.ondemanddriver.utils.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassengersLoadUnloadDialogModule_ProvideAgencyVehicleFactory implements Factory<AgencyVehicle> {
  private final PassengersLoadUnloadDialogModule module;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public PassengersLoadUnloadDialogModule_ProvideAgencyVehicleFactory(
      PassengersLoadUnloadDialogModule module, Provider<SharedPrefs> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public AgencyVehicle get() {
    // SharedPrefs is fetched on every call, so the module is handed the prefs instance that is
    // current at that call, not one captured when this factory was built.
    return provideAgencyVehicle(module, sharedPrefsProvider.get());
  }

  public static PassengersLoadUnloadDialogModule_ProvideAgencyVehicleFactory create(
      PassengersLoadUnloadDialogModule module, Provider<SharedPrefs> sharedPrefsProvider) {
    return new PassengersLoadUnloadDialogModule_ProvideAgencyVehicleFactory(module, sharedPrefsProvider);
  }

  public static AgencyVehicle provideAgencyVehicle(PassengersLoadUnloadDialogModule instance,
      SharedPrefs sharedPrefs) {
    // Unlike the list and disposable factories, no not-null check wraps this call, so a null
    // AgencyVehicle from the module passes straight through to consumers such as the presenter
    // factory.
    return instance.provideAgencyVehicle(sharedPrefs);
  }
}
