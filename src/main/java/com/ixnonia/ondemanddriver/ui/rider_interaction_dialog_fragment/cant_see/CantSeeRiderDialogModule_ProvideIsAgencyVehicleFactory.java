package com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.cant_see;

import com.ixnonia.ondemanddriver.models.local.AgencyVehicle;
import com.ixnonia.ondemanddriver.utils.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CantSeeRiderDialogModule_ProvideIsAgencyVehicleFactory implements Factory<AgencyVehicle> {
  private final CantSeeRiderDialogModule module;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public CantSeeRiderDialogModule_ProvideIsAgencyVehicleFactory(CantSeeRiderDialogModule module,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public AgencyVehicle get() {
    // SharedPrefs is taken from its provider on every call, and the module is asked again each
    // time.
    return provideIsAgencyVehicle(module, sharedPrefsProvider.get());
  }

  public static CantSeeRiderDialogModule_ProvideIsAgencyVehicleFactory create(
      CantSeeRiderDialogModule module, Provider<SharedPrefs> sharedPrefsProvider) {
    return new CantSeeRiderDialogModule_ProvideIsAgencyVehicleFactory(module, sharedPrefsProvider);
  }

  public static AgencyVehicle provideIsAgencyVehicle(CantSeeRiderDialogModule module,
      SharedPrefs sharedPrefs) {
    // The module result is returned without a null check, so a null vehicle passes straight to the
    // presenter constructor.
    return module.provideIsAgencyVehicle(sharedPrefs);
  }
}
