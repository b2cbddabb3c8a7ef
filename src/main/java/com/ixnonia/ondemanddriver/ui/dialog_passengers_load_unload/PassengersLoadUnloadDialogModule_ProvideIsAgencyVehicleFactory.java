package com.ixnonia.ondemanddriver.ui.dialog_passengers_load_unload;

import com.ixnonia.ondemanddriver.models.local.AgencyVehicle;
import com.ixnonia.ondemanddriver.utils.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassengersLoadUnloadDialogModule_ProvideIsAgencyVehicleFactory implements Factory<AgencyVehicle> {
  private final PassengersLoadUnloadDialogModule module;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public PassengersLoadUnloadDialogModule_ProvideIsAgencyVehicleFactory(
      PassengersLoadUnloadDialogModule module, Provider<SharedPrefs> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public AgencyVehicle get() {
    // SharedPrefs is requested from its provider on every get() before the module is called.
    return provideIsAgencyVehicle(module, sharedPrefsProvider.get());
  }

  public static PassengersLoadUnloadDialogModule_ProvideIsAgencyVehicleFactory create(
      PassengersLoadUnloadDialogModule module, Provider<SharedPrefs> sharedPrefsProvider) {
    return new PassengersLoadUnloadDialogModule_ProvideIsAgencyVehicleFactory(module, sharedPrefsProvider);
  }

  /**
   * Unlike the list and CompositeDisposable factories, this applies no null check, so a null
   * AgencyVehicle from the module reaches the presenter constructor unchanged.
   */
  public static AgencyVehicle provideIsAgencyVehicle(PassengersLoadUnloadDialogModule instance,
      SharedPrefs sharedPrefs) {
    return instance.provideIsAgencyVehicle(sharedPrefs);
  }
}
