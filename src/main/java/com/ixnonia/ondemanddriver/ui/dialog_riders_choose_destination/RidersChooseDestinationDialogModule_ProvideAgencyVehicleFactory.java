/*
 * Supplies the AgencyVehicle for the destination dialog. get() resolves SharedPrefs and passes it,
 * together with the module instance held here, to the static provideAgencyVehicle, which asks the
 * module to build the vehicle. Unlike the ApiModule factories, this one needs a module object
 * because the method it calls is an instance method.
 */
package com.ixnonia.ondemanddriver.ui.dialog_riders_choose_destination;

import com.ixnonia.ondemanddriver.models.local.AgencyVehicle;
import com.ixnonia.ondemanddriver.utils.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RidersChooseDestinationDialogModule_ProvideAgencyVehicleFactory implements Factory<AgencyVehicle> {
  /**
   * Given at construction; every get() calls into this same module object.
   */
  private final RidersChooseDestinationDialogModule module;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public RidersChooseDestinationDialogModule_ProvideAgencyVehicleFactory(
      RidersChooseDestinationDialogModule module, Provider<SharedPrefs> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public AgencyVehicle get() {
    return provideAgencyVehicle(module, sharedPrefsProvider.get());
  }

  public static RidersChooseDestinationDialogModule_ProvideAgencyVehicleFactory create(
      RidersChooseDestinationDialogModule module, Provider<SharedPrefs> sharedPrefsProvider) {
    return new RidersChooseDestinationDialogModule_ProvideAgencyVehicleFactory(module, sharedPrefsProvider);
  }

  /**
   * Unlike the other providers for this dialog, this result is not null-checked, so a null
   * AgencyVehicle from the module is passed on unchanged.
   */
  public static AgencyVehicle provideAgencyVehicle(RidersChooseDestinationDialogModule module,
      SharedPrefs sharedPrefs) {
    return module.provideAgencyVehicle(sharedPrefs);
  }
}
