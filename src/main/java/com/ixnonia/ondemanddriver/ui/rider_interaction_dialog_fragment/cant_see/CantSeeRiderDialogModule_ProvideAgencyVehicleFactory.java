/*
 * Produces the AgencyVehicle for the can't-see-rider dialog by passing a SharedPrefs from its
 * provider to the module's provideAgencyVehicle. Each get repeats that lookup rather than caching
 * a vehicle. No null check is applied, so a null vehicle from the module goes straight into
 * CantSeeRiderDialogPresenter's constructor.
 */
package com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.cant_see;

import com.ixnonia.ondemanddriver.models.local.AgencyVehicle;
import com.ixnonia.ondemanddriver.utils.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CantSeeRiderDialogModule_ProvideAgencyVehicleFactory implements Factory<AgencyVehicle> {
  private final CantSeeRiderDialogModule module;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public CantSeeRiderDialogModule_ProvideAgencyVehicleFactory(CantSeeRiderDialogModule module,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public AgencyVehicle get() {
    return provideAgencyVehicle(module, sharedPrefsProvider.get());
  }

  public static CantSeeRiderDialogModule_ProvideAgencyVehicleFactory create(
      CantSeeRiderDialogModule module, Provider<SharedPrefs> sharedPrefsProvider) {
    return new CantSeeRiderDialogModule_ProvideAgencyVehicleFactory(module, sharedPrefsProvider);
  }

  public static AgencyVehicle provideAgencyVehicle(CantSeeRiderDialogModule module,
      SharedPrefs sharedPrefs) {
    return module.provideAgencyVehicle(sharedPrefs);
  }
}
