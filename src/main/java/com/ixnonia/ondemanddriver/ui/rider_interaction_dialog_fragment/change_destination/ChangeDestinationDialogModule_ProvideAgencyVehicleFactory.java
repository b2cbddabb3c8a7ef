/*
 * Supplies an AgencyVehicle for injection. Each get call fetches a SharedPrefs from the stored
 * provider and hands it to ChangeDestinationDialogModule.provideAgencyVehicle. No caching happens
 * here, so every call reaches the module again.
 */
package com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.change_destination;

import com.ixnonia.ondemanddriver.models.local.AgencyVehicle;
import com.ixnonia.ondemanddriver.utils.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeDestinationDialogModule_ProvideAgencyVehicleFactory implements Factory<AgencyVehicle> {
  private final ChangeDestinationDialogModule module;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public ChangeDestinationDialogModule_ProvideAgencyVehicleFactory(
      ChangeDestinationDialogModule module, Provider<SharedPrefs> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public AgencyVehicle get() {
    // SharedPrefs is requested on each get rather than once in the constructor, so the module
    // always receives whatever that binding yields at call time.
    return provideAgencyVehicle(module, sharedPrefsProvider.get());
  }

  public static ChangeDestinationDialogModule_ProvideAgencyVehicleFactory create(
      ChangeDestinationDialogModule module, Provider<SharedPrefs> sharedPrefsProvider) {
    return new ChangeDestinationDialogModule_ProvideAgencyVehicleFactory(module, sharedPrefsProvider);
  }

  /**
   * No non-null check wraps this call, unlike the disposable factory, so whatever the module
   * returns is passed on unchanged.
   */
  public static AgencyVehicle provideAgencyVehicle(ChangeDestinationDialogModule instance,
      SharedPrefs sharedPrefs) {
    return instance.provideAgencyVehicle(sharedPrefs);
  }
}
