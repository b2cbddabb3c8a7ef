package com.ixnonia.ondemanddriver.ui.rider_interaction_dialog_fragment.change_destination;

import com.ixnonia.ondemanddriver.models.local.AgencyVehicle;
import com.ixnonia.ondemanddriver.utils.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the dialog's AgencyVehicle by passing the current SharedPrefs to the module.
 */
public final class ChangeDestinationDialogModule_ProvideIsAgencyVehicleFactory implements Factory<AgencyVehicle> {
  private final ChangeDestinationDialogModule module;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public ChangeDestinationDialogModule_ProvideIsAgencyVehicleFactory(
      ChangeDestinationDialogModule module, Provider<SharedPrefs> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public AgencyVehicle get() {
    // SharedPrefs is fetched on each get() rather than held, so each call sees whatever instance
    // that provider returns at the time.
    return provideIsAgencyVehicle(module, sharedPrefsProvider.get());
  }

  public static ChangeDestinationDialogModule_ProvideIsAgencyVehicleFactory create(
      ChangeDestinationDialogModule module, Provider<SharedPrefs> sharedPrefsProvider) {
    return new ChangeDestinationDialogModule_ProvideIsAgencyVehicleFactory(module, sharedPrefsProvider);
  }

  public static AgencyVehicle provideIsAgencyVehicle(ChangeDestinationDialogModule instance,
      SharedPrefs sharedPrefs) {
    // There is no null check here, unlike the CompositeDisposable factory, so a null from the
    // module passes straight through.
    return instance.provideIsAgencyVehicle(sharedPrefs);
  }
}
